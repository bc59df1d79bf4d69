package com.brasavio.net.common.vo;

import com.brasavio.net.constants.PayStatusEnum;
import com.brasavio.net.constants.PayTypeEnum;

/**
 * An order. payInfo is what the pay SDK takes: the Alipay order string, or for WeChat a JSON
 * object {appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign}.
 */
public class OrderVO {
    private String orderNo;
    private PayTypeEnum payType;
    private PayStatusEnum payStatus;
    private String payInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public PayTypeEnum getPayType() {
        return payType;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public String getPayInfo() {
        return payInfo;
    }
}
