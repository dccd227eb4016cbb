/*
 * Names one athlete by yaAthleteId for deletion; the id starts as an empty string rather than
 * null, so the key is present even when it is never set.
 */
package com.ralnetro.server_request.yaatheletelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAthleteRequest {

//    {
//        "yaAthleteId" : "<yaAthleteId>"
//    }


    @SerializedName("yaAthleteId")
    @Expose
    private String yaAthleteId = "";

    public String getYaAthleteId() {
        return yaAthleteId;
    }

    public void setYaAthleteId(String yaAthleteId) {
        this.yaAthleteId = yaAthleteId;
    }
}
