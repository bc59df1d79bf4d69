/*
 * The login answer, stored by CacheUtils after configs or login succeeds; code reads remote
 * settings through getConfig and getConfigBoolean, which fall back to a caller's default.
 */
package com.brasavio.net.common.vo;

import java.util.List;
import java.util.Map;

/**
 * The login answer: user, token, remote configs and the features the user holds. Before a login
 * only the configs are set.
 */
public class LoginVO {
    private String userName;
    private String token;
    private Map<String, String> configs;
    private List<UserFeatureVO> userFeatures;

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    /**
     * Gives def when configs is null, when the key is missing, and when the key maps to null.
     */
    public String getConfig(String key, String def) {
        String value = configs == null ? null : configs.get(key);
        return value == null ? def : value;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any case, so "yes" or "1" give false, not
     * def; only a missing value gives def.
     */
    public boolean getConfigBoolean(String key, boolean def) {
        String value = getConfig(key, null);
        return value == null ? def : Boolean.parseBoolean(value);
    }
}
