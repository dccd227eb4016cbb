package com.ralnetro.dynamic_form.statedistrict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One state of india_state_district.json with the names of its districts.
 */
public class StatesWithDistrict {
    @SerializedName("state")
    @Expose
    private String state = "";
    @SerializedName("districts")
    @Expose
    private List<String> districts = null;

    public String getState() {
        return state;
    }
}
