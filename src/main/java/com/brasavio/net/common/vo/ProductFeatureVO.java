package com.brasavio.net.common.vo;

import com.brasavio.net.constants.ExpireUnitEnum;
import com.brasavio.net.constants.FeatureEnum;

/**
 * What a product grants: a feature limited by an amount (months) or by a length of time.
 */
public class ProductFeatureVO {
    private FeatureEnum feature;
    private boolean limitAmount;
    private int amount;
    private boolean limitExpireTime;
    private ExpireUnitEnum expireUnit;
    private int expireLength;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }

    public int getExpireLength() {
        return expireLength;
    }
}
