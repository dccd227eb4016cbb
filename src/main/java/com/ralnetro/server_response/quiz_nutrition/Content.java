/*
 * Holds one entry of the quiz-nutrition contents list as Gson fills it from JSON, each field bound
 * to its key by @SerializedName and read back through plain getters. The nesting runs from
 * QuizNutritionResponse to QuizNutritionResponseData, then to this class, ContentDetails and Quiz.
 */
package com.ralnetro.server_response.quiz_nutrition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("contentDetails")
    @Expose
    private ContentDetails contentDetails;
    /**
     * Boxed Boolean, so getActive returns null, not false, when the key is absent.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("itemId")
    @Expose
    private String itemId;
    @SerializedName("contentType")
    @Expose
    private String contentType;
    /**
     * Boxed like isActive, so an absent "order" key leaves null, and unboxing that to int would
     * throw NullPointerException.
     */
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("__v")
    @Expose
    private Integer v;

    public ContentDetails getContentDetails() {
        return contentDetails;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getItemId() {
        return itemId;
    }

    public String getContentType() {
        return contentType;
    }

    public Integer getOrder() {
        return order;
    }

    public String getColor() {
        return color;
    }

    public Integer getV() {
        return v;
    }
}
