/*
 * User name and password for login, built by InterfaceManager from given or stored credentials.
 */
package com.brasavio.net.common.dto;

import com.brasavio.net.BaseDto;

public class LoginDto extends BaseDto {
    private String userName;
    private String password;

    public LoginDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
