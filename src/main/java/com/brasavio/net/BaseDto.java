package com.brasavio.net;

/**
 * Request body of the backend calls that carry no fields (the user is sent as the token header).
 */
public class BaseDto {
}
