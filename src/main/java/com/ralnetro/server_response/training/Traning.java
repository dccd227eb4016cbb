/*
 * One training entry from the training list, parsed by Gson from keys that match its fields. Most
 * fields are read-only after parsing. The start time and the timer flag have setters and defaults,
 * so they can be changed on the parsed object.
 */
package com.ralnetro.server_response.training;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Traning {

    @SerializedName("isDisable")
    @Expose
    private Boolean isDisable;
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("traningName")
    @Expose
    private String traningName;
    @SerializedName("traningDescription")
    @Expose
    private String traningDescription;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("__v")
    @Expose
    private Integer v;


    /**
     * Starts as an empty string, so the getter returns "" rather than null when the key is absent.
     * The text's format is not checked here.
     */
    @SerializedName("traningStartDateTime")
    @Expose
    private String traningStartDateTime = "";

    /**
     * Primitive boolean with default false, so isTimerStart cannot return null, unlike getActive
     * and getDisable, whose boxed values may be null.
     */
    @SerializedName("isTimerStart")
    @Expose
    private boolean isTimerStart = false;

    public String getTraningStartDateTime() {
        return traningStartDateTime;
    }

    public void setTraningStartDateTime(String traningStartDateTime) {
        this.traningStartDateTime = traningStartDateTime;
    }

    public boolean isTimerStart() {
        return isTimerStart;
    }

    public void setTimerStart(boolean timerStart) {
        isTimerStart = timerStart;
    }

    public Boolean getActive() {
        return isActive;
    }

    public Boolean getDisable() {
        return isDisable;
    }

    public String getId() {
        return id;
    }

    public String getTraningName() {
        return traningName;
    }

    public String getTraningDescription() {
        return traningDescription;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getV() {
        return v;
    }
}
