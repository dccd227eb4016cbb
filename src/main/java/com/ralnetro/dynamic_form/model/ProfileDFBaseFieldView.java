/*
 * Holds one profile form entry as four string fields, each defaulting to empty.
 */
package com.ralnetro.dynamic_form.model;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Jackson reads the type name from the profieltype key to choose the class to build. With
 * EXISTING_PROPERTY no extra type key is written, and visible = true leaves that key available for
 * normal binding too.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "profieltype",
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        visible = true)
public class ProfileDFBaseFieldView {

    private String profileFieldType = "";
    private String FIeldname = "";
    private String fieldvalue = "";
    private String fieldvaluetwo = "";

    public String getProfileFieldType() {
        return profileFieldType;
    }

    public void setProfileFieldType(String profileFieldType) {
        this.profileFieldType = profileFieldType;
    }

    public String getFIeldname() {
        return FIeldname;
    }

    public void setFIeldname(String FIeldname) {
        this.FIeldname = FIeldname;
    }

    public String getFieldvalue() {
        return fieldvalue;
    }

    public void setFieldvalue(String fieldvalue) {
        this.fieldvalue = fieldvalue;
    }

    public String getFieldvaluetwo() {
        return fieldvaluetwo;
    }

    public void setFieldvaluetwo(String fieldvaluetwo) {
        this.fieldvaluetwo = fieldvaluetwo;
    }
}
