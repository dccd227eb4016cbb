/*
 * Has the same four keys and getters as UserDetails and is the details type of MyStanding.
 * Changing the fields of one class does not change the other.
 */
package com.ralnetro.server_response.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails__1 {

    /**
     * Exposed through getFitfivelock() and null when the key is missing, so test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("isFitfivelock")
    @Expose
    private Boolean isFitfivelock;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("userType")
    @Expose
    private String userType;

    public String getName() {
        return name;
    }

    public String getUserType() {
        return userType;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Boolean getFitfivelock() {
        return isFitfivelock;
    }

}
