/*
 * Holds the postal address parts of a profile as Gson reads them from JSON, one string field per
 * key. Callers get the values through getters only.
 */
package com.ralnetro.server_response.get_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    /**
     * Every field starts as an empty string. When Gson builds the object through the implicit
     * no-argument constructor, a key missing from the JSON leaves "" rather than null.
     */
    @SerializedName("flat_room")
    @Expose
    private String flatRoom = "";
    @SerializedName("building_house")
    @Expose
    private String buildingHouse = "";
    @SerializedName("streetName")
    @Expose
    private String streetName = "";
    @SerializedName("locality")
    @Expose
    private String locality = "";
    @SerializedName("city_town_village")
    @Expose
    private String cityTownVillage = "";
    @SerializedName("state")
    @Expose
    private String state = "";

    public String getFlatRoom() {
        return flatRoom;
    }

    public String getBuildingHouse() {
        return buildingHouse;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getLocality() {
        return locality;
    }

    public String getCityTownVillage() {
        return cityTownVillage;
    }

    public String getState() {
        return state;
    }
}
