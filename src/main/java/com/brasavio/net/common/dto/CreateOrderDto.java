/*
 * Carries the product id and pay type that InterfaceManager.PayInterface.pay sends to createOrder.
 */
package com.brasavio.net.common.dto;

import com.brasavio.net.BaseDto;
import com.brasavio.net.constants.PayTypeEnum;

public class CreateOrderDto extends BaseDto {
    private long productId;
    private PayTypeEnum payType;

    public CreateOrderDto(long productId, PayTypeEnum payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
