/*
 * Request body carrying two ids, bound by Gson to the keys yaItemId and yaContentId.
 */
package com.ralnetro.server_request.yacontent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YAContentRequest {
    /**
     * Both ids start as empty strings, so an unset id is sent as "" rather than dropped, as Gson's
     * default settings do for null fields.
     */
    @SerializedName("yaItemId")
    @Expose
    private String yaItemId = "";
    @SerializedName("yaContentId")
    @Expose
    private String yaContentId = "";

    public String getYaItemId() {
        return yaItemId;
    }

    public void setYaItemId(String yaItemId) {
        this.yaItemId = yaItemId;
    }

    public String getYaContentId() {
        return yaContentId;
    }

    public void setYaContentId(String yaContentId) {
        this.yaContentId = yaContentId;
    }
}
