/*
 * Gson fills these classes from the suggestion answer by matching field names to JSON keys, so
 * renaming a field breaks parsing of that key.
 */
package com.brasavio.xghdjj.bean;

import java.util.List;

/**
 * Gson model of the place-suggestion answer: {"status":0,"result":[{"name","address","city","location":{"lat","lng"}}]}.
 */
public class SearchWorldModel {
    /**
     * Stays 0 when the answer has no status key.
     */
    private int status;
    /**
     * Null, not an empty list, when the answer has no result key.
     */
    private List<ResultBean> result;

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String address;
        private String city;
        /**
         * Null when an entry has no location, so check it before reading lat and lng.
         */
        private Location location;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
