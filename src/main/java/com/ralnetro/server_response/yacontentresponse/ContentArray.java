/*
 * Maps one content item with an ID, a name, a multimedia string and a name colour, all Strings
 * with getters and setters.
 */
package com.ralnetro.server_response.yacontentresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentArray {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("multimedia")
    @Expose
    private String multimedia;

    /**
     * Gson uses the implicit no-arg constructor, so this default survives when the key is missing;
     * an explicit null in the JSON replaces it with null.
     */
    @SerializedName("name_color")
    @Expose
    private String name_color="#FFFFFF";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMultimedia() {
        return multimedia;
    }

    public void setMultimedia(String multimedia) {
        this.multimedia = multimedia;
    }

    public String getName_color() {
        return name_color;
    }

    public void setName_color(String name_color) {
        this.name_color = name_color;
    }


}
