/*
 * Stateless marker class with only a public no-argument constructor.
 */
package com.brasavio.xghdjj.event;

public class LocationPermissionAwardEventBus {



    public LocationPermissionAwardEventBus() {
    }

}
