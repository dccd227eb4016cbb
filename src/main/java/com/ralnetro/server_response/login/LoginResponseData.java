/*
 * Login payload as Gson maps it: user identity, auth and refresh tokens, profile picture, a
 * verification flag, the ID type and an upload flag. Most fields are read-only. Only the ID type
 * and the upload flag have setters, so callers can change those two after parsing.
 */
package com.ralnetro.server_response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponseData {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("authToken")
    @Expose
    private String authToken;
    @SerializedName("profilePic")
    @Expose
    private String profilePic;
    @SerializedName("isVerified")
    @Expose
    private Boolean isVerified;
    /**
     * The Java field is named IDType but the JSON key is "idType". Renaming the field is harmless,
     * while changing this annotation stops the value from being read.
     */
    @SerializedName("idType")
    @Expose
    private String IDType;

    /**
     * Primitive and defaulted to false, so isAadharUploaded() can never return null. By contrast,
     * getVerified() returns a Boolean that is null when "isVerified" is absent.
     */
    @SerializedName("isAadharUploaded")
    @Expose
    private boolean isAadharUploaded = false;

    public boolean isAadharUploaded() {
        return isAadharUploaded;
    }

    public void setAadharUploaded(boolean aadharUploaded) {
        isAadharUploaded = aadharUploaded;
    }

    public String getIDType() {
        return IDType;
    }

    public void setIDType(String IDType) {
        this.IDType = IDType;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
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

    public String getProfilePic() {
        return profilePic;
    }

    public Boolean getVerified() {
        return isVerified;
    }
}
