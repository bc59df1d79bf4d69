package com.brasavio.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brasavio.net.common.vo.LoginVO;
import com.brasavio.net.common.vo.UserFeatureVO;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.constants.SysConfigEnum;
import com.brasavio.net.util.GsonUtil;

/**
 * The login data (user, token, configs, features) kept as JSON in SharedPreferences, and the
 * stored user name and password used for the automatic login.
 */
public class CacheUtils {
    private static SharedPreferences sp;
    private static volatile LoginVO loginData = new LoginVO();

    public static class UserPassword {
        private final String userName;
        private final String password;

        UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    public static void init(Context context) {
        sp = context.getSharedPreferences("login_cache", Context.MODE_PRIVATE);
        LoginVO saved = GsonUtil.fromJson(sp.getString("loginData", null), LoginVO.class);
        if (saved != null) {
            loginData = saved;
        }
    }

    /** Never null: an empty LoginVO until configs or a login arrive. */
    public static LoginVO getLoginData() {
        return loginData;
    }

    public static void setLoginData(LoginVO data) {
        loginData = data == null ? new LoginVO() : data;
        sp.edit().putString("loginData", GsonUtil.toJson(loginData)).apply();
    }

    public static UserPassword getUserPassword() {
        return new UserPassword(sp.getString("userName", ""), sp.getString("password", ""));
    }

    static void setUserPassword(String userName, String password) {
        sp.edit().putString("userName", userName).putString("password", password).apply();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(loginData.getToken());
    }

    /** Forgets the user, its token and features; the configs stay. */
    public static void exitLogin() {
        LoginVO data = new LoginVO();
        data.setConfigs(loginData.getConfigs());
        setLoginData(data);
        sp.edit().remove("userName").remove("password").apply();
    }

    /** Payment is needed unless the config MAPVR_NEED_PAY says otherwise ("1" = needed). */
    public static boolean isNeedPay() {
        String value = getConfig(SysConfigEnum.MAPVR_NEED_PAY);
        return TextUtils.isEmpty(value) || Integer.parseInt(value) == 1;
    }

    /** True when the user holds the feature and it has not expired. */
    public static boolean canUse(FeatureEnum feature) {
        if (loginData.getUserFeatures() == null) {
            return false;
        }
        for (UserFeatureVO userFeature : loginData.getUserFeatures()) {
            if (userFeature.getFeature() == feature && (userFeature.getExpireTime() == null
                    || userFeature.getExpireTime() > System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }

    public static String getConfig(SysConfigEnum key) {
        return loginData.getConfig(key.name(), "");
    }

    /** 0 when the config is missing. */
    public static int getConfigInt(SysConfigEnum key) {
        String value = getConfig(key);
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
