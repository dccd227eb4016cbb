/*
 * Wraps a single participant id, written as "participant_id", for deleting a participant
 * application.
 */
package com.ralnetro.server_request.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipantApplicationDeleteRequest {

    @SerializedName("participant_id")
    @Expose
    private String participant_id = "";

    /**
     * The id is set only here, since the class has no setter.
     */
    public ParticipantApplicationDeleteRequest(String participant_id) {
        this.participant_id = participant_id;
    }
}
