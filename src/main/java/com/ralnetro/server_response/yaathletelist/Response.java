/*
 * Holds the athleteList array, one Athlete per entry, or null when the reply omits the key.
 */
package com.ralnetro.server_response.yaathletelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("athleteList")
    @Expose
    private List<Athlete> athleteList = null;

    public List<Athlete> getAthleteList() {
        return athleteList;
    }
}
