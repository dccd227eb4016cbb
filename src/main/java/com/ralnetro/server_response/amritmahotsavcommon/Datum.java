/*
 * Holds one registration record from the server, with every field bound by Gson to a JSON key,
 * many of which are full form-question texts containing spaces, brackets and commas that must
 * match the server keys character for character. Because the class has only its implicit
 * no-argument constructor, Gson runs the field initializers, so fields with defaults keep them
 * when a key is absent and the rest stay null. Each field has a plain getter and setter, and the
 * record is Serializable so it can be written whole with Java serialization.
 */
package com.ralnetro.server_response.amritmahotsavcommon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable requires every field to be serializable too; the String, Integer, boolean and List
 * fields qualify as long as the lists assigned are serializable implementations such as ArrayList.
 */
public class Datum implements Serializable {
    /**
     * Defaults to an empty string, so callers can read it without a null check when the server
     * leaves the key out.
     */
    @SerializedName("AMgeneratedId")
    @Expose
    private String AMgeneratedId = "";
    /**
     * Bound to the server's _id key, not to a key named id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("participantType")
    @Expose
    private String participantType;
    /**
     * Null by default, so an absent key yields null rather than an empty list; check before
     * iterating.
     */
    @SerializedName("Upload Your Face Photo")
    @Expose
    private List<String> uploadYourFacePhoto = null;
    @SerializedName("Vaccination Details")
    @Expose
    private String vaccinationDetails;
    /**
     * The size limit in the key text is part of the key only; nothing here checks file sizes.
     */
    @SerializedName("Upload Vaccination Certificate (image/PDF,max file size 1 mb)")
    @Expose
    private List<String> uploadVaccinationCertificateImagePDFMaxFileSize1Mb = null;
    /**
     * Capitalised field names like this one are only Java identifiers; the JSON key comes from the
     * annotation.
     */
    @SerializedName("Experience as Medical Professional")
    @Expose
    private String Experience_as_Medical_Professional;
    @SerializedName("Medical Prof Registration Details")
    @Expose
    private List<String> Medical_Prof_Registration_Details = null;
    /**
     * These two free-text answers default to empty strings, unlike most other answers, which stay
     * null when missing.
     */
    @SerializedName("Specialisation if any (1000 words)")
    @Expose
    private String Specialisation_if_any = "";
    @SerializedName("Details of previous SO engagement if any (1000 words)")
    @Expose
    private String Details_of_previous_SO_engagement = "";
    /**
     * This answer is held as a plain String, not a Boolean, so callers compare its text.
     */
    @SerializedName("Will you be ready to travel to another city if required")
    @Expose
    private String Will_you_be_ready_to_travel_to_another_city_if_required;
    @SerializedName("medical program selection")
    @Expose
    private String medical_program_selection;
    @SerializedName("Participation State Preference")
    @Expose
    private String participationStatePreference;
    /**
     * Despite its name, this field holds the value of the Participation District Preference key.
     */
    @SerializedName("Participation District Preference")
    @Expose
    private String participationCityPreference;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("Current Residential Address")
    @Expose
    private String currentResidentialAddress;
    @SerializedName("Pincode")
    @Expose
    private String pincode;
    @SerializedName("Current State")
    @Expose
    private String currentState;
    /**
     * Timestamps are kept as the raw strings the server sends; no parsing happens here.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Boxed Integer mapped from __v, so it is null when the key is missing.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("Association")
    @Expose
    private String association;
    /**
     * Primitive flags default to false, so a missing key reads as not approved and not rejected;
     * both can be false at once, and nothing here stops both being true.
     */
    @SerializedName("isApproved")
    @Expose
    private boolean isApproved = false;
    @SerializedName("isRejected")
    @Expose
    private boolean isRejected = false;
    /**
     * Reject comment and event fields default to empty strings so display code gets text even when
     * they are absent.
     */
    @SerializedName("rejectComment")
    @Expose
    private String rejectComment = "";
    @SerializedName("eventVenue")
    @Expose
    private String eventVenue = "";
    @SerializedName("eventDate")
    @Expose
    private String eventDate = "";
    /**
     * Stays null when missing, like the other answer fields without an initializer.
     */
    @SerializedName("ICE Number")
    @Expose
    private String iCENumber;
    @SerializedName("Organization Name")
    @Expose
    private String Organization_Name;
    @SerializedName("Do you need wheelchair access")
    @Expose
    private String Do_you_need_wheelchair_access;
    /**
     * Like the other upload fields these lists have no initializer, so absent keys leave them
     * null.
     */
    @SerializedName("Upload IQ Certificate or Disability Certificate (image/PDF,max file size 1 mb)")
    @Expose
    private List<String> UploadIQCertificateorDisabilityCertificate;
    @SerializedName("Upload UDID Card (image/PDF,max file size 1 mb)")
    @Expose
    private List<String> UploadUDIDCard;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParticipantType() {
        return participantType;
    }

    public void setParticipantType(String participantType) {
        this.participantType = participantType;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record; the list
     * setters likewise keep the caller's list.
     */
    public List<String> getUploadYourFacePhoto() {
        return uploadYourFacePhoto;
    }

    public void setUploadYourFacePhoto(List<String> uploadYourFacePhoto) {
        this.uploadYourFacePhoto = uploadYourFacePhoto;
    }

    public String getVaccinationDetails() {
        return vaccinationDetails;
    }

    public void setVaccinationDetails(String vaccinationDetails) {
        this.vaccinationDetails = vaccinationDetails;
    }

    public List<String> getUploadVaccinationCertificateImagePDFMaxFileSize1Mb() {
        return uploadVaccinationCertificateImagePDFMaxFileSize1Mb;
    }

    public void setUploadVaccinationCertificateImagePDFMaxFileSize1Mb(List<String> uploadVaccinationCertificateImagePDFMaxFileSize1Mb) {
        this.uploadVaccinationCertificateImagePDFMaxFileSize1Mb = uploadVaccinationCertificateImagePDFMaxFileSize1Mb;
    }

    public String getExperience_as_Medical_Professional() {
        return Experience_as_Medical_Professional;
    }

    /**
     * Setters for capitalised fields assign without this, since the parameter name differs from
     * the field by its first letter.
     */
    public void setExperience_as_Medical_Professional(String experience_as_Medical_Professional) {
        Experience_as_Medical_Professional = experience_as_Medical_Professional;
    }

    public List<String> getMedical_Prof_Registration_Details() {
        return Medical_Prof_Registration_Details;
    }

    public void setMedical_Prof_Registration_Details(List<String> medical_Prof_Registration_Details) {
        Medical_Prof_Registration_Details = medical_Prof_Registration_Details;
    }

    public String getSpecialisation_if_any() {
        return Specialisation_if_any;
    }

    public void setSpecialisation_if_any(String specialisation_if_any) {
        Specialisation_if_any = specialisation_if_any;
    }

    public String getDetails_of_previous_SO_engagement() {
        return Details_of_previous_SO_engagement;
    }

    public void setDetails_of_previous_SO_engagement(String details_of_previous_SO_engagement) {
        Details_of_previous_SO_engagement = details_of_previous_SO_engagement;
    }

    public String getWill_you_be_ready_to_travel_to_another_city_if_required() {
        return Will_you_be_ready_to_travel_to_another_city_if_required;
    }

    public void setWill_you_be_ready_to_travel_to_another_city_if_required(String will_you_be_ready_to_travel_to_another_city_if_required) {
        Will_you_be_ready_to_travel_to_another_city_if_required = will_you_be_ready_to_travel_to_another_city_if_required;
    }

    public String getMedical_program_selection() {
        return medical_program_selection;
    }

    public void setMedical_program_selection(String medical_program_selection) {
        this.medical_program_selection = medical_program_selection;
    }

    public String getAssociation() {
        return association;
    }

    public void setAssociation(String association) {
        this.association = association;
    }

    /**
     * Returns the district-preference value noted on the field.
     */
    public String getParticipationCityPreference() {
        return participationCityPreference;
    }

    public void setParticipationCityPreference(String participationCityPreference) {
        this.participationCityPreference = participationCityPreference;
    }

    public String getParticipationStatePreference() {
        return participationStatePreference;
    }

    public void setParticipationStatePreference(String participationStatePreference) {
        this.participationStatePreference = participationStatePreference;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getCurrentResidentialAddress() {
        return currentResidentialAddress;
    }

    public void setCurrentResidentialAddress(String currentResidentialAddress) {
        this.currentResidentialAddress = currentResidentialAddress;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    /**
     * Accessor names for the flags drop the is prefix in the setters; Gson binds through the
     * fields, so renaming these does not change the JSON.
     */
    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public boolean isRejected() {
        return isRejected;
    }

    /**
     * Setting rejected does not clear approved; callers must keep the two flags consistent
     * themselves.
     */
    public void setRejected(boolean rejected) {
        isRejected = rejected;
    }

    public String getRejectComment() {
        return rejectComment;
    }

    /**
     * Accepts null, which then replaces the empty-string default.
     */
    public void setRejectComment(String rejectComment) {
        this.rejectComment = rejectComment;
    }

    public String getEventVenue() {
        return eventVenue;
    }

    public void setEventVenue(String eventVenue) {
        this.eventVenue = eventVenue;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getiCENumber() {
        return iCENumber;
    }

    public void setiCENumber(String iCENumber) {
        this.iCENumber = iCENumber;
    }

    public String getOrganization_Name() {
        return Organization_Name;
    }

    public void setOrganization_Name(String organization_Name) {
        Organization_Name = organization_Name;
    }

    public String getDo_you_need_wheelchair_access() {
        return Do_you_need_wheelchair_access;
    }

    public void setDo_you_need_wheelchair_access(String do_you_need_wheelchair_access) {
        Do_you_need_wheelchair_access = do_you_need_wheelchair_access;
    }

    public List<String> getUploadIQCertificateorDisabilityCertificate() {
        return UploadIQCertificateorDisabilityCertificate;
    }

    public void setUploadIQCertificateorDisabilityCertificate(List<String> uploadIQCertificateorDisabilityCertificate) {
        UploadIQCertificateorDisabilityCertificate = uploadIQCertificateorDisabilityCertificate;
    }

    /**
     * Returns null when the server sent no UDID upload key, since the field has no default.
     */
    public List<String> getUploadUDIDCard() {
        return UploadUDIDCard;
    }

    public void setUploadUDIDCard(List<String> uploadUDIDCard) {
        UploadUDIDCard = uploadUDIDCard;
    }

    /**
     * Returns the empty string, not null, when the server sent no AMgeneratedId, unless a caller
     * set null.
     */
    public String getAMgeneratedId() {
        return AMgeneratedId;
    }

    public void setAMgeneratedId(String AMgeneratedId) {
        this.AMgeneratedId = AMgeneratedId;
    }
}
