/*
 * Identifies one training by its id in a Fit5 request body.
 */
package com.ralnetro.server_request.fit5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fit5Request {




//    {
//        "traningId":"<traning-id>"
//    }


    @SerializedName("traningId")
    @Expose
    private String traningId;


    public Fit5Request() {
    }

    /**
     * The value goes out under the key spelled traningId.
     */
    public void setTraningId(String traningId) {
        this.traningId = traningId;
    }
}
