/*
 * Groups marker subclasses of BaseEvent so that one payload layout can be sent under many distinct
 * types, and an EventBus subscriber picks the results meant for it by parameter type. Several bind
 * the response to a paged list of scenic spots or to a list of POI beans. The rest use BaseEvent
 * raw and leave the response type unbound.
 */
package com.brasavio.xghdjj.event;

import com.brasavio.net.PagedList;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.xghdjj.bean.PoiBean;

import java.util.List;

public class ScenicEvent {

    public static class BaiduLocationMessageEvent extends BaseEvent {

    }

    public static class SearchWorldAddressEvent extends BaseEvent<List<PoiBean>> {

    }

    public static class SearchScenicListMessageEvent extends BaseEvent<PagedList<ScenicSpotVO>> {

    }

    public static class ScenicListMessageEvent extends BaseEvent<PagedList<ScenicSpotVO>> {

    }

    public static class GlobalListMessageEvent extends BaseEvent<PagedList<ScenicSpotVO>> {

    }

    public static class VRListMessageEvent extends BaseEvent<PagedList<ScenicSpotVO>> {

    }

    public static class CountryAllListMessageEvent extends BaseEvent {

    }

    public static class CountryListMessageEvent extends BaseEvent {

    }

    public static class HometownListMessageEvent extends BaseEvent<PagedList<ScenicSpotVO>> {

    }

    public static class DomesticListMessageEvent extends BaseEvent<PagedList<ScenicSpotVO>> {

    }

    public static class HomeVRListMessageEvent extends BaseEvent {

    }

    public static class OneScenicListMessageEvent extends BaseEvent {

    }
}
