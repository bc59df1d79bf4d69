package com.brasavio.xghdjj.event;

/**
 * Each nested class is a distinct EventBus type, so a subscriber receives only the request kind it
 * listens for even though all share BaseEvent's fields.
 */
public class ScenicEvent {

    /**
     * Posted for the street view lookup that BaiduPanoramaActivity subscribes to.
     */
    public static class BaiduLocationMessageEvent extends BaseEvent {

    }

    public static class SearchWorldAddressEvent extends BaseEvent {

    }

    public static class SearchScenicListMessageEvent extends BaseEvent {

    }

    public static class ScenicListMessageEvent extends BaseEvent {

    }

    public static class GlobalListMessageEvent extends BaseEvent {

    }

    public static class VRListMessageEvent extends BaseEvent {

    }

    public static class CountryAllListMessageEvent extends BaseEvent {

    }

    public static class CountryListMessageEvent extends BaseEvent {

    }

    public static class HometownListMessageEvent extends BaseEvent {

    }

    public static class DomesticListMessageEvent extends BaseEvent {

    }

    public static class HomeVRListMessageEvent extends BaseEvent {

    }

    public static class OneScenicListMessageEvent extends BaseEvent {

    }
}
