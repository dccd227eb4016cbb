/*
 * User record from the signup payload, parsed by Gson into fields that mostly start with defaults,
 * so absent keys read as false or an empty string instead of null. Gson uses the implicit
 * no-argument constructor, which runs these initializers before the JSON values are copied over
 * them. Only idType and isAadharUploaded have setters, so those two alone can be changed through
 * methods after parsing.
 */
package com.ralnetro.server_response.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupResponseData {

    @SerializedName("isFitfivelock")
    @Expose
    private Boolean isFitfivelock = false;
    /**
     * Initializers run in declaration order, so this copies isFitfivelock's starting value, false.
     * It is a one-time copy, not a link, so JSON for either key later sets each field on its own.
     */
    @SerializedName("isYoungAthlock")
    @Expose
    private Boolean isYoungAthlock = isFitfivelock;
    /**
     * Same chain: it takes isYoungAthlock's starting value, so it also begins as false.
     */
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified = isYoungAthlock;
    @SerializedName("_id")
    @Expose
    private String id = "";
    @SerializedName("lastActivetime")
    @Expose
    private String lastActivetime = "";
    @SerializedName("creatTime")
    @Expose
    private String creatTime = "";
    @SerializedName("email")
    @Expose
    private String email = "";
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("country")
    @Expose
    private String country = "";
    @SerializedName("password")
    @Expose
    private String password = "";
    @SerializedName("phone")
    @Expose
    private String phone = "";
    @SerializedName("countryCode")
    @Expose
    private String countryCode = "";
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken = "";
    @SerializedName("userType")
    @Expose
    private String userType = "";
    @SerializedName("gender")
    @Expose
    private String gender = "";
    @SerializedName("dob")
    @Expose
    private String dob = "";
    /**
     * idType and v have no default, so they stay null when their keys are missing, unlike the
     * string fields above.
     */
    @SerializedName("idType")
    @Expose
    private String idType;
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * Declared last, yet it still starts false by way of isVerified. It has no private modifier,
     * so code in this package can read or write it without the accessors.
     */
    @SerializedName("isAadharUploaded")
    @Expose
    Boolean isAadharUploaded = isVerified;

    public Boolean getAadharUploaded() {
        return isAadharUploaded;
    }

    public void setAadharUploaded(Boolean aadharUploaded) {
        isAadharUploaded = aadharUploaded;
    }

    public Boolean getFitfivelock() {
        return isFitfivelock;
    }

    public Boolean getYoungAthlock() {
        return isYoungAthlock;
    }

    public Boolean getVerified() {
        return isVerified;
    }

    public String getId() {
        return id;
    }

    public String getLastActivetime() {
        return lastActivetime;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserType() {
        return userType;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public Integer getV() {
        return v;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }
}
