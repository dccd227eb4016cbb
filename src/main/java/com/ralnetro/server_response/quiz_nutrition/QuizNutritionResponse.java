/*
 * Top-level envelope for the quiz-nutrition reply, with a status flag, a message, the payload
 * under "response" and a "responseString", each set by Gson from its key. The payload is
 * QuizNutritionResponseData, whose contents list leads down to each Content.
 */
package com.ralnetro.server_response.quiz_nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizNutritionResponse {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private QuizNutritionResponseData response;
    @SerializedName("responseString")
    @Expose
    private String responseString;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public QuizNutritionResponseData getResponse() {
        return response;
    }

    public String getResponseString() {
        return responseString;
    }
}
