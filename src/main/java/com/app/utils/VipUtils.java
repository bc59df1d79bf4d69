package com.app.utils;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.bean.Constant;

public class VipUtils {
    /** 试用时长：一天 */
    public static final long TRIAL_TIME = 24 * 60 * 60 * 1000L;

    public interface VipDialogCallback {
        void onCancel();
    }

    /**
     * 免费试用是否已过期：VIP 或无需付费时不过期；首次使用时间（USE_TIME）未记录时也不过期
     */
    public static boolean isTrialExpired() {
        if (CacheUtils.canUse(FeatureEnum.MAP_VR) || !CacheUtils.isNeedPay()) {
            return false;
        }
        long useTime = (long) SharePreferenceUtils.get(Constant.USE_TIME, 0L);
        return useTime != 0 && System.currentTimeMillis() - useTime > TRIAL_TIME;
    }
}
