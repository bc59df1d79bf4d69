/*
 * Holds one place: its coordinates, name, city, address and extra identifying text, plus whether
 * it came from the abroad search. The search or location code fills it through setters, and the
 * receiving screen reads the coordinates and texts back. Being Serializable, it crosses screens
 * whole as an Intent extra; every field is a primitive or a String, so nothing more is needed to
 * serialize it.
 */
package com.brasavio.xghdjj.bean;

import java.io.Serializable;

/**
 * A place found by the address search or the current location; handed to PoiActivity as an extra.
 */
public class PoiBean implements Serializable {
    /**
     * Both stay 0.0 until set, so an unset place reads as 0, 0.
     */
    private double latitude;
    private double longitude;
    private String name;
    private String city;
    private String address;
    private String uid;
    private String info;
    /**
     * True when the place came from the abroad search.
     */
    private boolean world;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setWorld(boolean world) {
        this.world = world;
    }
}
