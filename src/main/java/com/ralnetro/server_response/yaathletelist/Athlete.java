/*
 * Maps one athlete entry in a list reply: its ID, an evaluation flag and a list of ShowIn items.
 */
package com.ralnetro.server_response.yaathletelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Athlete {

    @SerializedName("yaAthleteId")
    @Expose
    private String yaAthleteId;
    @SerializedName("evaluationDone")
    @Expose
    private Boolean evaluationDone;
    /**
     * Starts null and stays null without a showInList key, while an empty JSON array gives an
     * empty list, so check for null before iterating.
     */
    @SerializedName("showInList")
    @Expose
    private List<ShowIn> showInList = null;

    public String getYaAthleteId() {
        return yaAthleteId;
    }

    public void setYaAthleteId(String yaAthleteId) {
        this.yaAthleteId = yaAthleteId;
    }

    public Boolean getEvaluationDone() {
        return evaluationDone;
    }

    public void setEvaluationDone(Boolean evaluationDone) {
        this.evaluationDone = evaluationDone;
    }

    public List<ShowIn> getShowInList() {
        return showInList;
    }

    public void setShowInList(List<ShowIn> showInList) {
        this.showInList = showInList;
    }

}
