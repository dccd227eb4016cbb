/*
 * Holds the single pages object of a question reply. getPages returns null when that key is
 * absent.
 */
package com.ralnetro.server_response.yaprogramquestion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("pages")
    @Expose
    private Pages pages;

    public Pages getPages() {
        return pages;
    }
}
