/*
 * Carries the registration body as eleven private string fields. Callers fill them through the
 * void setters, and Gson writes each one under the key named in its @SerializedName annotation.
 * The class has no getters, so the values only leave Java code through serialization. None of the
 * setters checks, trims or converts its argument.
 */
package com.ralnetro.server_request.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for registration: the keys SignupResponseData mirrors, the password as SHA-1 hex, dob as
 * dd/MM/yyyy, country as the country code and aadhaarNo as the number of the chosen ID.
 */
public class SignupRequest {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * The value is stored exactly as given, so the caller must hash the password before calling
     * setPassword.
     */
    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * The format is not checked here. A value such as 05/11/2001 is passed through unchanged.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("idType")
    @Expose
    private String idType;

    /**
     * The key stays aadhaarNo whatever idType names. idType tells which document this number
     * belongs to.
     */
    @SerializedName("aadhaarNo")
    @Expose
    private String aadhaarNo;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setAadhaarNo(String aadhaarNo) {
        this.aadhaarNo = aadhaarNo;
    }
}
