/*
 * Parses the participant list reply: status and message at the top level, and the list one level
 * down under response. Reach the list through getResponse().getParticipants(), checking each step
 * for null, because a missing key leaves its field null.
 */
package com.ralnetro.server_response.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope for the participant list.
 */
public class ParticipantListsResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private ParticipantListsResponseData response;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ParticipantListsResponseData getResponse() {
        return response;
    }
}
