/*
 * Unit of ProductFeatureVO.expireLength, as in 3 with MONTH.
 */
package com.brasavio.net.constants;

public enum ExpireUnitEnum {
    YEAR, MONTH, DAY
}
