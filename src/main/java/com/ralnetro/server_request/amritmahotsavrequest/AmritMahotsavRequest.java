/*
 * Request body with the participant type, event id and participant id, each filled through its
 * setter before Gson writes it.
 */
package com.ralnetro.server_request.amritmahotsavrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All three keys start empty, so they are always present in the body.
 */
public class AmritMahotsavRequest {

    @SerializedName("participantType")
    @Expose
    private String participantType = "";
    @SerializedName("eventId")
    @Expose
    private String eventId = "";
    @SerializedName("participantId")
    @Expose
    private String participantId = "";

    /**
     * Passing null to any of these setters drops that key from the body, since Gson omits null
     * fields by default.
     */
    public void setParticipantType(String participantType) {
        this.participantType = participantType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }
}
