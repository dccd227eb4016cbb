/*
 * One Fit 5 entry: its id, display name, color and lock flag.
 */
package com.ralnetro.server_response.fit5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    /**
     * Gson reads either isFitfivelock or fitfivelock into this field. If neither key appears, the
     * initializer leaves it true, so an item counts as locked by default.
     */
    @SerializedName(value = "isFitfivelock", alternate = {"fitfivelock"})
    @Expose
    private Boolean isFitfivelock = true;
    @SerializedName("color")
    @Expose
    private String color;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public Boolean getFitfivelock() {
        return isFitfivelock;
    }

    public String getColor() {
        return color;
    }
}
