/*
 * Holds the items array of the dashboard reply, one Item of this package per entry, or null if
 * missing.
 */
package com.ralnetro.server_response.youngathletedashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("items")
    @Expose
    private List<Item> items = null;

    public List<Item> getItems() {
        return items;
    }
}
