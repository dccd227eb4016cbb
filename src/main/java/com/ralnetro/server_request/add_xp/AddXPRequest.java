/*
 * Carries one XP amount under the "xp" key; it stays null until setXp is called.
 */
package com.ralnetro.server_request.add_xp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddXPRequest {

//    {
//        'xp':<value>}

    @SerializedName("xp")
    @Expose
    private Integer xp;

    public void setXp(Integer xp) {
        this.xp = xp;
    }
}
