/*
 * Holds the paging and search values for fetching a participant list.
 */
package com.ralnetro.server_request.amparticipantlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParticipantListRequest {


    /**
     * Starts as an empty string, so the key is still sent when no filter is given.
     */
    @SerializedName("searchFilter")
    @Expose
    private String searchFilter = "";

    /**
     * Page numbering starts at 1 here, whereas YAAthleteListRequest leaves its page at 0.
     */
    @SerializedName("page_no")
    @Expose
    private int page_no = 1;


    public String getSearchFilter() {
        return searchFilter;
    }

    public void setSearchFilter(String searchFilter) {
        this.searchFilter = searchFilter;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }
}
