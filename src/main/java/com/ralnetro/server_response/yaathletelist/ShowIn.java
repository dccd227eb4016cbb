/*
 * Maps an object with an image reference and a name. Both are strings read through getters, and
 * each is null if its key is absent.
 */
package com.ralnetro.server_response.yaathletelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowIn {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
