/*
 * Top-level leaderboard reply, with the same status, message and responseString envelope as the
 * other responses here. Its payload, LeaderboardResponseData, holds the ranked list and the
 * caller's own standing.
 */
package com.ralnetro.server_response.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no "response" key, so check it before calling getUserList() or
     * getMyStanding().
     */
    @SerializedName("response")
    @Expose
    private LeaderboardResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LeaderboardResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }

}
