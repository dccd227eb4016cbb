/*
 * Describes one participant rejection: the rejection id, a rejected flag and a free-text comment,
 * each mapped to JSON through its annotation.
 */
package com.ralnetro.server_request.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipantRejectRequest {

    @SerializedName("participant_rejection_id")
    @Expose
    private String participant_rejection_id = "";

    /**
     * Defaults to false, so the body marks a rejection only after setRejected(true); as a
     * primitive it is always serialized.
     */
    @SerializedName("isRejected")
    @Expose
    private boolean isRejected = false;

    /**
     * Empty by default, so a rejection with no comment still sends the key with "".
     */
    @SerializedName("rejectComment")
    @Expose
    private String rejectComment = "";

    public String getParticipant_rejection_id() {
        return participant_rejection_id;
    }

    public void setParticipant_rejection_id(String participant_rejection_id) {
        this.participant_rejection_id = participant_rejection_id;
    }

    public boolean isRejected() {
        return isRejected;
    }

    public void setRejected(boolean rejected) {
        isRejected = rejected;
    }

    public String getRejectComment() {
        return rejectComment;
    }

    public void setRejectComment(String rejectComment) {
        this.rejectComment = rejectComment;
    }
}
