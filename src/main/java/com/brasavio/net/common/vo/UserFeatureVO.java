package com.brasavio.net.common.vo;

import com.brasavio.net.constants.FeatureEnum;

/**
 * A feature the user holds; expireTime is epoch ms, null when it never expires.
 */
public class UserFeatureVO {
    private FeatureEnum feature;
    private Long expireTime;

    public FeatureEnum getFeature() {
        return feature;
    }

    public Long getExpireTime() {
        return expireTime;
    }
}
