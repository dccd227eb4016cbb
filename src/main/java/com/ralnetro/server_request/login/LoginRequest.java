/*
 * Holds the JSON body for login and for the first forgot-password step. Callers fill the four
 * private fields through the void setters. When Gson serializes the object, it writes each field
 * under its @SerializedName key. A field left unset stays null.
 */
package com.ralnetro.server_request.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for login and for the first forgot-password step; the unused mode's fields are empty.
 */
public class LoginRequest {

    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
