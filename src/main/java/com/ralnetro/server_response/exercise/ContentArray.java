/*
 * Describes one exercise: its name, description, instruction, repeat text and a video reference,
 * all kept as strings.
 */
package com.ralnetro.server_response.exercise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentArray {

    @SerializedName("exerciseName")
    @Expose
    private String exerciseName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("instruction")
    @Expose
    private String instruction;
    @SerializedName("repeat")
    @Expose
    private String repeat;
    /**
     * Starts as an empty string, so getVideo returns "" instead of null when the key is missing.
     * An explicit JSON null still replaces it with null under Gson's default reflective binding.
     */
    @SerializedName("video")
    @Expose
    private String video = "";

    public String getExerciseName() {
        return exerciseName;
    }

    public String getDescription() {
        return description;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getVideo() {
        return video;
    }
}
