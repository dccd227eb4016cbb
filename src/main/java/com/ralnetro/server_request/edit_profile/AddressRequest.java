/*
 * Postal address used when editing a profile, filled one field at a time through setters and
 * serialized under the keys given in each annotation.
 */
package com.ralnetro.server_request.edit_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest {

    public AddressRequest() {

    }

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * The wire key is the snake-case city_town_village while the Java name is camel case; renaming
     * the field leaves the key unchanged, but editing the annotation changes it.
     */
    @SerializedName("city_town_village")
    @Expose
    private String cityTownVillage;


    @SerializedName("locality")
    @Expose
    private String locality;


    /**
     * Unlike the keys around it, this one stays in camel case as streetName.
     */
    @SerializedName("streetName")
    @Expose
    private String streetName;

    @SerializedName("building_house")
    @Expose
    private String buildingHouse;


    @SerializedName("flat_room")
    @Expose
    private String flatRoom;


    public void setFlatRoom(String flatRoom) {
        this.flatRoom = flatRoom;
    }

    public void setBuildingHouse(String buildingHouse) {
        this.buildingHouse = buildingHouse;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setCityTownVillage(String cityTownVillage) {
        this.cityTownVillage = cityTownVillage;
    }

    public void setState(String state) {
        this.state = state;
    }
}
