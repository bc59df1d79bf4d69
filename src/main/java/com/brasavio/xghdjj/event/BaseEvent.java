/*
 * Carries a success flag, raw result text and typed response.
 */
package com.brasavio.xghdjj.event;

import com.brasavio.net.DataResponse;

public class BaseEvent<T> {

    public boolean success;
    public String result;
    public DataResponse<T> response;

}
