/*
 * Expresses a length of experience as separate year and month counts.
 */
package com.ralnetro.server_request.edit_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExperienceRequest {

    @SerializedName("years")
    @Expose
    private Integer years;

    /**
     * There is no range check or carry, so 14 months is sent as 14 rather than 1 year and 2
     * months; values that are never set stay null.
     */
    @SerializedName("months")
    @Expose
    private Integer months;


    public void setMonths(Integer months) {
        this.months = months;
    }

    public void setYears(Integer years) {
        this.years = years;
    }
}
