/*
 * Maps the reply to adding an athlete: whether evaluation is done and the athlete's ID, each with
 * a getter and setter.
 */
package com.ralnetro.server_response.yaaddatheleteresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * Gson calls the implicit no-arg constructor, so a missing key keeps false here and the empty
     * string below, but an explicit JSON null overwrites either with null.
     */
    @SerializedName("evaluationDone")
    @Expose
    private Boolean evaluationDone=false;




    public Boolean getEvaluationDone() {
        return evaluationDone;
    }
    public void setEvaluationDone(Boolean evaluationDone) {
        this.evaluationDone = evaluationDone;
    }

    @SerializedName("yaAthleteId")
    @Expose
    private String yaAthleteId="";



    public String getYaAthleteId() {
        return yaAthleteId;
    }

    public void setYaAthleteId(String yaAthleteId) {
        this.yaAthleteId = yaAthleteId;
    }

}
