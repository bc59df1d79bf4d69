/*
 * PayDao sends WXPAY_APP orders to WeChat and every other type to Alipay.
 */
package com.brasavio.net.constants;

public enum PayTypeEnum {
    WXPAY_APP, ALIPAY_APP
}
