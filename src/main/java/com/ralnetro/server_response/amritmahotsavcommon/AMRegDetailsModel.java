package com.ralnetro.server_response.amritmahotsavcommon;

/**
 * One label and value row of the registration status card.
 */
public class AMRegDetailsModel {

    private String key;
    private String value;

    public AMRegDetailsModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
