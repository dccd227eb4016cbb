/*
 * Registration save payload for an event: the event id, the participant type, and the form data
 * held as one string.
 */
package com.ralnetro.server_request.amritmahotsavrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AMSaveRegistrationDetails {

    @SerializedName("eventId")
    @Expose
    private String eventId = "";

    @SerializedName("participantType")
    @Expose
    private String participantType = "";

    /**
     * Despite the List in its name, this is a String sent under "formData", so Gson writes it as a
     * single JSON string; it is null until set and is then omitted by default.
     */
    @SerializedName("formData")
    @Expose
    private String amFormDataList;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getParticipantType() {
        return participantType;
    }

    public void setParticipantType(String participantType) {
        this.participantType = participantType;
    }



    public String getAmFormDataList() {
        return amFormDataList;
    }

    public void setAmFormDataList(String amFormDataList) {
        this.amFormDataList = amFormDataList;
    }
}
