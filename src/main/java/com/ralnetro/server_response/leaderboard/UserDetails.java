/*
 * Display details of a leaderboard user as Gson reads them: name, profile picture, user type and
 * the isFitfivelock flag.
 */
package com.ralnetro.server_response.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails {

    /**
     * getFitfivelock() returns this boxed value as is, so it is null when the key is absent. Test
     * it with Boolean.TRUE.equals rather than unboxing it.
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
