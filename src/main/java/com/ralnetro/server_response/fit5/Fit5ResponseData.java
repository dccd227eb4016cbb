/*
 * Wraps the item array of the Fit 5 reply. getItem returns the list, or null if the key is absent.
 */
package com.ralnetro.server_response.fit5;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fit5ResponseData {

    @SerializedName("item")
    @Expose
    private List<Item> item = null;

    public List<Item> getItem() {
        return item;
    }
}
