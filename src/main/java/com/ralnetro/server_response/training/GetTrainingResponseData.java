/*
 * Wraps the "traning" array, which Gson turns into a list of Traning entries; an absent key gives
 * null.
 */
package com.ralnetro.server_response.training;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrainingResponseData {

    @SerializedName("traning")
    @Expose
    private List<Traning> traning = null;

    public List<Traning> getTraning() {
        return traning;
    }
}
