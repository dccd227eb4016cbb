/*
 * Gson fills the one list from the statesWithDistricts key; without that key it stays null, not
 * empty.
 */
package com.ralnetro.dynamic_form.statedistrict;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of assets/india_state_district.json: the states in display order.
 */
public class AMStateWithDistrict {
    @SerializedName("statesWithDistricts")
    @Expose
    private List<StatesWithDistrict> statesWithDistricts = null;

    public List<StatesWithDistrict> getStatesWithDistricts() {
        return statesWithDistricts;
    }
}
