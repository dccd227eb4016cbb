/*
 * Holds the contents array of this package's Content entries, or null when the reply omits it.
 */
package com.ralnetro.server_response.yacontentresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;

    public List<Content> getContents() {
        return contents;
    }
}
