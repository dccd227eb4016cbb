/*
 * One ranked entry with a user id, rank, xp and display details, matching User field for field but
 * with its own details type.
 */
package com.ralnetro.server_response.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyStanding {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("xp")
    @Expose
    private Integer xp;
    /**
     * Typed UserDetails__1, not UserDetails, so code shared with User entries has to handle both
     * classes.
     */
    @SerializedName("userDetails")
    @Expose
    private UserDetails__1 userDetails;

    public String getUserId() {
        return userId;
    }

    public Integer getXp() {
        return xp;
    }

    public UserDetails__1 getUserDetails() {
        return userDetails;
    }

    public Integer getRank() {
        return rank;
    }
}
