/*
 * Parses the replies of the calls named in the class comment into status, message, responseString
 * and a Response of this package. Because one type serves several calls, read status first and
 * treat response as null whenever its key is absent.
 */
package com.ralnetro.server_response.yaunlockitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope shared by the unlock, delete athlete and remove application calls.
 */
public class YAUnlockItemsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private Response response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
