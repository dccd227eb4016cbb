/*
 * Request body with a single training id, sent under the key spelled yaTraningId, which must match
 * exactly.
 */
package com.ralnetro.server_request.youngathletedashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoungAthleteDashboardRequest {
    @SerializedName("yaTraningId")
    @Expose
    private String yaTraningId;

    public String getYaTraningId() {
        return yaTraningId;
    }

    public void setYaTraningId(String yaTraningId) {
        this.yaTraningId = yaTraningId;
    }
}
