/*
 * Holds the three arrays a shared reply may carry: data, registration and type, each typed to its
 * own element class. Any array the server leaves out stays null, because Gson skips absent keys
 * and the initializers set null.
 */
package com.ralnetro.server_response.amritmahotsavcommon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("registration")
    @Expose
    private List<Registration> registration = null;
    @SerializedName("type")
    @Expose
    private List<Type> type = null;

    public List<Datum> getData() {
        return data;
    }

    public List<Registration> getRegistration() {
        return registration;
    }

    public List<Type> getType() {
        return type;
    }
}
