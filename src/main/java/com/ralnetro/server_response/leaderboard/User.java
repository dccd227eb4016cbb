/*
 * One row of the leaderboard list: user id, rank and xp as boxed values, plus a nested UserDetails
 * with display data.
 */
package com.ralnetro.server_response.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * rank and xp are Integer, so an entry lacking either key returns null, and unboxing it for
     * sorting or arithmetic throws NullPointerException.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("xp")
    @Expose
    private Integer xp;
    @SerializedName("userDetails")
    @Expose
    private UserDetails userDetails;

    public String getUserId() {
        return userId;
    }

    public Integer getXp() {
        return xp;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public Integer getRank() {
        return rank;
    }
}
