/*
 * Maps one participant entry: its _id, its name and the array under the literal key "Upload Your
 * Face Photo". Gson binds that array only because @SerializedName spells out that exact key,
 * spaces included.
 */
package com.ralnetro.server_response.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Participant {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The initializer sets null, so this stays null when the key is absent. Callers must check it
     * before iterating.
     */
    @SerializedName("Upload Your Face Photo")
    @Expose
    private List<String> uploadYourFacePhoto = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getUploadYourFacePhoto() {
        return uploadYourFacePhoto;
    }
}
