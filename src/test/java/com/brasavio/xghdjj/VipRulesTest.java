/*
 * Tests of the VIP rules in CacheUtils and VipUtils, driven only by cached login data. loginData
 * builds a LoginVO from JSON with an optional MAPVR_NEED_PAY config and an optional MAP_VR feature
 * expiry, and stores it as the current login. Each call therefore replaces the state set before
 * it.
 */
package com.brasavio.xghdjj;

import com.app.utils.VipUtils;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.common.vo.LoginVO;
import com.brasavio.net.util.GsonUtil;
import com.brasavio.net.util.SharePreferenceUtils;

import org.junit.Test;

import static com.brasavio.net.constants.FeatureEnum.MAP_VR;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VipRulesTest extends AppTestBase {
    private static final long DAY = 86400000L;

    /** needPay: the MAPVR_NEED_PAY config or null; expireTime: the MAP_VR feature's, "none" = no feature. */
    private static void loginData(String needPay, String expireTime) {
        // "none" gives an empty feature list, while "null" gives a MAP_VR feature whose expiry is
        // JSON null.
        String features = "none".equals(expireTime) ? "[]" : "[{feature:MAP_VR,expireTime:" + expireTime + "}]";
        String configs = needPay == null ? "{}" : "{MAPVR_NEED_PAY:'" + needPay + "'}";
        CacheUtils.setLoginData(GsonUtil.fromJson("{token:t,configs:" + configs + ",userFeatures:" + features + "}", LoginVO.class));
    }

    @Test
    public void featureUseAndPaymentNeed() {
        CacheUtils.setLoginData(new LoginVO());
        assertFalse(CacheUtils.canUse(MAP_VR));
        // An empty LoginVO, which has no config, counts as needing payment and grants no feature.
        assertTrue(CacheUtils.isNeedPay());
        loginData("0", "none");
        assertFalse(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.canUse(MAP_VR));
        // An expiry one second in the past denies the feature.
        loginData("1", String.valueOf(System.currentTimeMillis() - 1000));
        assertTrue(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.canUse(MAP_VR));
        loginData("1", String.valueOf(System.currentTimeMillis() + DAY));
        assertTrue(CacheUtils.canUse(MAP_VR));
        loginData("1", "null");
        // A null expiry counts as usable.
        assertTrue(CacheUtils.canUse(MAP_VR));
    }

    @Test
    public void trialExpiresAfterADay() {
        loginData("1", "none");
        assertFalse(VipUtils.isTrialExpired());
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis());
        assertFalse(VipUtils.isTrialExpired());
        // A first-use time two days back expires the trial, but only while payment is needed and
        // the feature is not held.
        SharePreferenceUtils.put("USE_TIME", System.currentTimeMillis() - 2 * DAY);
        assertTrue(VipUtils.isTrialExpired());
        loginData("1", "null");
        assertFalse(VipUtils.isTrialExpired());
        loginData("0", "none");
        assertFalse(VipUtils.isTrialExpired());
    }
}
