/*
 * Carries the user record returned after OTP verification: identity and contact fields, auth and
 * refresh tokens, the user type and a verification flag. Gson fills each field from the JSON key
 * named in its annotation. There are getters only, so callers read the parsed values and cannot
 * change them through this class.
 */
package com.ralnetro.server_response.verifyotp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponseData {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Both token fields are plain Strings with no default, so an absent key leaves them null and
     * callers must check before sending them on.
     */
    @SerializedName("authToken")
    @Expose
    private String authToken;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Typed as Object, so Gson's own adapter picks the runtime type: a JSON string gives a String,
     * a number a Double, an object a LinkedTreeMap and an array an ArrayList. Callers must test
     * with instanceof before casting, and the same holds for experience.
     */
    @SerializedName("address")
    @Expose
    private Object address;
    @SerializedName("experience")
    @Expose
    private Object experience;
    @SerializedName("aadhaarNo")
    @Expose
    private String aadhaarNo;
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getName() {
        return name;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAuthToken() {
        return authToken;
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

    public Object getAddress() {
        return address;
    }

    public Object getExperience() {
        return experience;
    }

    public String getAadhaarNo() {
        return aadhaarNo;
    }

    /**
     * Exposes isVerified, and returns null rather than false when the key is missing.
     */
    public Boolean getVerified() {
        return isVerified;
    }

}
