/*
 * Gson reads only the state name into this model; without a state key the field keeps its empty
 * default.
 */
package com.ralnetro.dynamic_form.statedistrict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state of india_state_district.json.
 */
public class StatesWithDistrict {
    @SerializedName("state")
    @Expose
    private String state = "";

    public String getState() {
        return state;
    }
}
