/*
 * Wraps the innerContents array of the reply as a list of InnerContent pages.
 */
package com.ralnetro.server_response.yainnercontent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("innerContents")
    @Expose
    private List<InnerContent> innerContents = null;

    public List<InnerContent> getInnerContents() {
        return innerContents;
    }

    public void setInnerContents(List<InnerContent> innerContents) {
        this.innerContents = innerContents;
    }

}
