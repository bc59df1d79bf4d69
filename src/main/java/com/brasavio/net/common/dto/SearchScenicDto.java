/*
 * Filters for getSearchScenicSpotList, set one by one through the setters; a field never set keeps
 * its Java default, so both flags are false and pageIndex is 0.
 */
package com.brasavio.net.common.dto;

import com.brasavio.net.BaseDto;

/**
 * Scenic search: tag and keyword apply when non-empty, countryId when set and > 0; 20 a page.
 */
public class SearchScenicDto extends BaseDto {
    private boolean international;
    private boolean userUpload;
    private String keyword;
    private String tag;
    /**
     * 0-based, so page 2 holds results 40 to 59 at 20 a page.
     */
    private int pageIndex;
    /**
     * Boxed so it can stay null, which like 0 or less applies no country filter.
     */
    private Long countryId;

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCountryId(Long countryId) {
        this.countryId = countryId;
    }
}
