/*
 * Carries the search text and paging values for an athlete list request, exposed through plain
 * getters and setters.
 */
package com.ralnetro.server_request.yaatheletelist;

import com.google.gson.annotations.SerializedName;

public class YAAthleteListRequest {

    @SerializedName("yaAthleteSearch")
    private String yaAthleteSearch = "";

    /**
     * page_no and records both start at 0 until their setters run; as primitives they are always
     * serialized.
     */
    @SerializedName("page_no")
    private int page_no;

    @SerializedName("records")
    private int records;

    public String getYaAthleteSearch() {
        return yaAthleteSearch;
    }

    public void setYaAthleteSearch(String yaAthleteSearch) {
        this.yaAthleteSearch = yaAthleteSearch;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }
}
