/*
 * One spot from a PagedList page of getSearchScenicSpotList; Serializable, so it can be put whole
 * into an Intent extra or Bundle, and openType picks how the spot is opened.
 */
package com.brasavio.net.common.vo;

import com.brasavio.net.common.dto.OpenTypeEnum;

import java.io.Serializable;

/**
 * A scenic spot; tags is "baidu", "google", "720yun" or "user".
 */
public class ScenicSpotVO implements Serializable {
    private String title;
    private String description;
    private String tags;
    private OpenTypeEnum openType;
    private double latitude;
    private double longitude;
    private String panoId;
    private String url;
    private boolean vip;
    /**
     * A primitive long, so a spot with no country reads 0, not null; in SearchScenicDto a
     * countryId of 0 or less applies no filter.
     */
    private long countryId;
    private String countryName;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public OpenTypeEnum getOpenType() {
        return openType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPanoId() {
        return panoId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVip() {
        return vip;
    }

    public long getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }
}
