/*
 * Order number whose state orderStatus asks the backend for.
 */
package com.brasavio.net.common.dto;

import com.brasavio.net.BaseDto;

public class OrderStatusDto extends BaseDto {
    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
