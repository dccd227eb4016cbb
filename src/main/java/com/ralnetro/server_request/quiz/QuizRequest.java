/*
 * Names one quiz item by id under "itemId", set through the single setter; the id is null until
 * that setter runs.
 */
package com.ralnetro.server_request.quiz;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizRequest {

//    {
//  "itemId":"<quiz-item-id>"
//}

    @SerializedName("itemId")
    @Expose
    private String itemId;


    public QuizRequest() {
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
