/*
 * Wraps the participants array of the list reply. getParticipants returns the parsed list, or null
 * when the key is missing.
 */
package com.ralnetro.server_response.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParticipantListsResponseData {

    @SerializedName("participants")
    @Expose
    private List<Participant> participants = null;

    public List<Participant> getParticipants() {
        return participants;
    }
}
