/*
 * Features a user can hold; MAP_VR is the only one.
 */
package com.brasavio.net.constants;

public enum FeatureEnum {
    MAP_VR
}
