/*
 * Order states carried in OrderVO.payStatus; a created order starts PENDING.
 */
package com.brasavio.net.constants;

public enum PayStatusEnum {
    PENDING, CLOSED, PAID, REFUNDED
}
