/*
 * System config keys; LoginVO.configs holds config values under string keys.
 */
package com.brasavio.net.constants;

public enum SysConfigEnum {
    MAPVR_CHINA_ID, MAPVR_STREETVIEW_SERVER, MAPVR_EARCH_SERVER, MAPVR_EARCH_DOMAIN, MAPVR_NEED_PAY
}
