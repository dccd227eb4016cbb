/*
 * Holds a length of experience as whole months and whole years, read from JSON by Gson.
 */
package com.ralnetro.server_response.get_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Experience {

    @SerializedName("months")
    @Expose
    private Integer months = 0;
    /**
     * The initializer copies the value 0 from months when the object is constructed. Later parsing
     * of months never changes years.
     */
    @SerializedName("years")
    @Expose
    private Integer years = months;

    public Integer getMonths() {
        return months;
    }

    public Integer getYears() {
        return years;
    }

}
