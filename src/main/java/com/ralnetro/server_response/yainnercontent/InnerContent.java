/*
 * Maps one inner content page: a top heading, a multimedia string, two heading and description
 * pairs, and bottom and bottom-strip colours, each a String with a getter and setter. Field order
 * has no bearing on Gson, so fields declared after their accessors still map normally.
 */
package com.ralnetro.server_response.yainnercontent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InnerContent {
    @SerializedName("yaRightSideTopHeading")
    @Expose
    private String yaRightSideTopHeading;

    @SerializedName("yaContentPageMultimedia")
    @Expose
    private String yaContentPageMultimedia;


    /**
     * The JSON key carries an underscore suffix that the Java name drops, so the field can be
     * renamed freely but the annotation value must match what the server sends.
     */
    @SerializedName("yaContentPageHeading_1")
    @Expose
    private String yaContentPageHeading1;


    public String getYaContentBottomColor() {
        return yaContentBottomColor;
    }

    public void setYaContentBottomColor(String yaContentBottomColor) {
        this.yaContentBottomColor = yaContentBottomColor;
    }

    /**
     * Colour values arrive as raw Strings and nothing here checks their format, so code that
     * parses them must cope with null or malformed text.
     */
    @SerializedName("yaContentBottomColor")
    @Expose
    private String yaContentBottomColor;


    public String getYaContentBottomStripColor() {
        return yaContentBottomStripColor;
    }

    public void setYaContentBottomStripColor(String yaContentBottomStripColor) {
        this.yaContentBottomStripColor = yaContentBottomStripColor;
    }

    @SerializedName("yaContentBottomStripColor")
    @Expose
    private String yaContentBottomStripColor;


    /**
     * Has no default, so a missing key leaves it null and the getter returns null.
     */
    @SerializedName("yaContentPageDesc_1")
    @Expose
    private String yaContentPageDesc1;


    /**
     * The second heading and description pair follows the same underscore key pattern as the
     * first.
     */
    @SerializedName("yaContentPageHeading_2")
    @Expose
    private String yaContentPageHeading2;


    @SerializedName("yaContentPageDesc_2")
    @Expose
    private String yaContentPageDesc2;


    public String getYaContentPageMultimedia() {
        return yaContentPageMultimedia;
    }

    public void setYaContentPageMultimedia(String yaContentPageMultimedia) {
        this.yaContentPageMultimedia = yaContentPageMultimedia;
    }

    public String getYaContentPageHeading1() {
        return yaContentPageHeading1;
    }

    public void setYaContentPageHeading1(String yaContentPageHeading1) {
        this.yaContentPageHeading1 = yaContentPageHeading1;
    }

    public String getYaContentPageDesc1() {
        return yaContentPageDesc1;
    }

    public void setYaContentPageDesc1(String yaContentPageDesc1) {
        this.yaContentPageDesc1 = yaContentPageDesc1;
    }

    public String getYaContentPageHeading2() {
        return yaContentPageHeading2;
    }

    public void setYaContentPageHeading2(String yaContentPageHeading2) {
        this.yaContentPageHeading2 = yaContentPageHeading2;
    }

    public String getYaContentPageDesc2() {
        return yaContentPageDesc2;
    }

    public void setYaContentPageDesc2(String yaContentPageDesc2) {
        this.yaContentPageDesc2 = yaContentPageDesc2;
    }


    public String getYaRightSideTopHeading() {
        return yaRightSideTopHeading;
    }

    public void setYaRightSideTopHeading(String yaRightSideTopHeading) {
        this.yaRightSideTopHeading = yaRightSideTopHeading;
    }
}
