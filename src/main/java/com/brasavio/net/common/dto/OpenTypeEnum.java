package com.brasavio.net.common.dto;

/** How a scenic spot opens: Google street view page, Baidu panorama or a web URL. */
public enum OpenTypeEnum {
    GOOGLE, BAIDU, URL
}
