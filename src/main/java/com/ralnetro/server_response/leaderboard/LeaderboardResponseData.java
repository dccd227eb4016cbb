/*
 * Leaderboard payload: a list of ranked User entries plus a separate MyStanding entry.
 */
package com.ralnetro.server_response.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderboardResponseData {

    /**
     * Explicitly null, so an absent key gives null rather than an empty list.
     */
    @SerializedName("userList")
    @Expose
    private List<User> userList = null;
    @SerializedName("myStanding")
    @Expose
    private MyStanding myStanding;

    public List<User> getUserList() {
        return userList;
    }

    public MyStanding getMyStanding() {
        return myStanding;
    }
}
