/*
 * Request body that names one participant approval by id together with an approval flag, both read
 * and written through plain accessors.
 */
package com.ralnetro.server_request.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipantApproveRequest {
    @SerializedName("participant_approval_id")
    @Expose
    private String participant_approval_id = "";


    /**
     * Defaults to true, so a request built without calling setApproved sends an approval; as a
     * primitive it is always present in the JSON.
     */
    @SerializedName("isApproved")
    @Expose
    private boolean isApproved= true;

    public String getParticipant_approval_id() {
        return participant_approval_id;
    }

    public void setParticipant_approval_id(String participant_approval_id) {
        this.participant_approval_id = participant_approval_id;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }
}
