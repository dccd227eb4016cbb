/*
 * Request body carrying one athlete id, set through the constructor and sent under the key
 * yaAthleteId.
 */
package com.ralnetro.server_request.yaquesrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YAProgramQuestionRequest {

    /**
     * The field initializer below runs before this body despite its position, so the passed id
     * replaces the empty string; there is no no-argument constructor.
     */
    public YAProgramQuestionRequest(String yaAthleteId) {
        this.yaAthleteId = yaAthleteId;
    }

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
