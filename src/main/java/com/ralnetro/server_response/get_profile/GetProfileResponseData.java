/*
 * Holds the fields of the profile reply. Most fields start as empty strings, and address and
 * experience start as fresh objects, so a missing key leaves a usable default instead of null. xp
 * alone has no initializer and is null when absent. The getters return the stored objects
 * themselves.
 */
package com.ralnetro.server_response.get_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProfileResponseData {

    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("dob")
    @Expose
    private String dob = "";
    @SerializedName("gender")
    @Expose
    private String gender = "";
    @SerializedName("idType")
    @Expose
    private String idType = "";
    /**
     * The JSON key is aadhaarNo while the field and getter say aadhar. The key, not the field
     * name, decides what Gson binds.
     */
    @SerializedName("aadhaarNo")
    @Expose
    private String aadhar = "";
    /**
     * Initialized so getAddress() can be read without a null check when the key is absent. An
     * explicit JSON null still replaces it.
     */
    @SerializedName("address")
    @Expose
    private Address address = new Address();
    @SerializedName("country")
    @Expose
    private String country = "";
    @SerializedName("phone")
    @Expose
    private String phone = "";
    @SerializedName("email")
    @Expose
    private String email = "";
    @SerializedName("userType")
    @Expose
    private String userType = "";
    @SerializedName("institution")
    @Expose
    private String institution = "";
    @SerializedName("experience")
    @Expose
    private Experience experience = new Experience();
    @SerializedName("profilePic")
    @Expose
    private String profilePic = "";
    /**
     * A boxed Integer with no default, so unboxing getXp() into an int throws when the key is
     * missing. Check it for null first.
     */
    @SerializedName("xp")
    @Expose
    private Integer xp;
    @SerializedName("rank")
    @Expose
    private String rank = "";

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getIdType() {
        return idType;
    }

    public String getAadhar() {
        return aadhar;
    }

    public Address getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUserType() {
        return userType;
    }

    public String getInstitution() {
        return institution;
    }

    public Experience getExperience() {
        return experience;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public Integer getXp() {
        return xp;
    }

    public String getRank() {
        return rank;
    }
}
