/*
 * Holds one profile field as a plain bean: a name, value, type and placeholder, two option lists
 * each with its own placeholder and chosen value, and an editable flag. Every String starts empty
 * rather than null, and both lists start null until set. Values are read and written only through
 * the getters and setters, with no checks and no link between fields.
 */
package com.ralnetro.dynamic_form.model;

import java.util.List;

public class DFProfile {
    private String placeholder = "";
    private String fieldname = "";
    private String fieldvalue = "";
    private String type = "";
    /**
     * Unlike the strings, both lists default to null, so a caller must check for null or set a
     * list before iterating.
     */
    private List<String> optionone;
    private List<String> optiontwo;

    private String optiononeplaceholder = "";
    private String optiontwoplaceholder = "";
    private String fieldvalueoptionone = "";
    private String fieldvalueoptiontwo = "";
    /**
     * A field stays editable unless setEditable(false) is called.
     */
    private boolean isEditable = true;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getFieldvalue() {
        return fieldvalue;
    }

    public void setFieldvalue(String fieldvalue) {
        this.fieldvalue = fieldvalue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getOptionone() {
        return optionone;
    }

    public void setOptionone(List<String> optionone) {
        this.optionone = optionone;
    }

    public List<String> getOptiontwo() {
        return optiontwo;
    }

    public void setOptiontwo(List<String> optiontwo) {
        this.optiontwo = optiontwo;
    }

    public String getOptiononeplaceholder() {
        return optiononeplaceholder;
    }

    public void setOptiononeplaceholder(String optiononeplaceholder) {
        this.optiononeplaceholder = optiononeplaceholder;
    }

    public String getOptiontwoplaceholder() {
        return optiontwoplaceholder;
    }

    public void setOptiontwoplaceholder(String optiontwoplaceholder) {
        this.optiontwoplaceholder = optiontwoplaceholder;
    }

    public String getFieldvalueoptionone() {
        return fieldvalueoptionone;
    }

    public void setFieldvalueoptionone(String fieldvalueoptionone) {
        this.fieldvalueoptionone = fieldvalueoptionone;
    }

    public String getFieldvalueoptiontwo() {
        return fieldvalueoptiontwo;
    }

    public void setFieldvalueoptiontwo(String fieldvalueoptiontwo) {
        this.fieldvalueoptiontwo = fieldvalueoptiontwo;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * The accessors are isEditable and setEditable, so bean tools see a property named editable.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }
}
