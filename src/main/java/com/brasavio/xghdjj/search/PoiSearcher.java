/*
 * Runs Baidu SDK POI searches, either by city or within 20000 metres of a point, and converts each
 * PoiInfo into a PoiBean for a PoiSearchCallback. One PoiSearch instance is shared, and each call
 * replaces its result listener before starting the search. As a result, overlapping searches on
 * the same object report through whichever listener was set last. Results arrive asynchronously
 * and are passed to onPoiResult then onSuccess, or to onEmpty for a null or empty result. The
 * public methods turn only exceptions thrown while starting a search into onError.
 */
package com.brasavio.xghdjj.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.listener.PoiSearchCallback;

import java.util.ArrayList;
import java.util.List;

public class PoiSearcher {
    /**
     * Created once per PoiSearcher and used by both search kinds; release destroys it together
     * with the GeoCoder.
     */
    private PoiSearch poiSearch = PoiSearch.newInstance();
    private GeoCoder geoCoder = GeoCoder.newInstance();

    /**
     * pageIndex goes straight to pageNum, with a page size of 20 and addresses requested for each
     * hit.
     */
    private void searchInCity(String cityName, String key, int pageIndex, final PoiSearchCallback callback) {

        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            // Copies city, uid, address, name and phoneNum, which goes into the bean's info field.
            // A null location leaves the bean's default coordinates.
            public void onGetPoiResult(PoiResult result) {
                //获取POI检索结果
                if (result != null && result.getAllPoi() != null && !result.getAllPoi().isEmpty()) {
                    List<PoiInfo> list = result.getAllPoi();
                    List<PoiBean> poiBeanList = new ArrayList<>();
                    for (PoiInfo info :
                            list) {
                        PoiBean bean = new PoiBean();
                        bean.setCity(info.city);
                        bean.setUid(info.uid);
                        bean.setAddress(info.address);
                        bean.setName(info.name);
                        bean.setInfo(info.phoneNum);
                        if (info.location != null) {
                            bean.setLatitude(info.location.latitude);
                            bean.setLongitude(info.location.longitude);
                        }

                        poiBeanList.add(bean);
                    }
                    // onPoiResult runs before onSuccess, so a callback can store the list before
                    // it reacts to success.
                    callback.onPoiResult(poiBeanList);
                    callback.onSuccess("search");
                } else {
                    callback.onEmpty("search");
                }


            }

            public void onGetPoiDetailResult(PoiDetailResult result) {
                //获取Place详情页检索结果
            }

            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        PoiCitySearchOption opation = new PoiCitySearchOption().city(cityName).keyword(key).pageNum(0);
        opation = new PoiCitySearchOption().city(cityName).keyword(key).pageNum(pageIndex).pageCapacity(20).isReturnAddr(true);
        poiSearch.searchInCity(opation);

    }

    /**
     * Centres the search on nowBean's latitude and longitude. A null nowBean throws before the
     * search starts, and searchNearby then reports it through onError.
     */
    private void searchNearbyPoi(PoiBean nowBean, String key, int pageIndex, final PoiSearchCallback callback) {
        OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
            // Uses the same conversion and callback order as searchInCity.
            public void onGetPoiResult(PoiResult result) {
                //获取POI检索结果
                if (result != null && result.getAllPoi() != null && !result.getAllPoi().isEmpty()) {
                    List<PoiInfo> list = result.getAllPoi();
                    List<PoiBean> poiBeanList = new ArrayList<>();
                    for (PoiInfo info :
                            list) {
                        PoiBean bean = new PoiBean();
                        bean.setCity(info.city);
                        bean.setUid(info.uid);
                        bean.setAddress(info.address);
                        bean.setName(info.name);
                        bean.setInfo(info.phoneNum);
                        if (info.location != null) {
                            bean.setLatitude(info.location.latitude);
                            bean.setLongitude(info.location.longitude);
                        }

                        poiBeanList.add(bean);
                    }
                    callback.onPoiResult(poiBeanList);
                    callback.onSuccess("search");
                } else {
                    callback.onEmpty("search");
                }
            }

            public void onGetPoiDetailResult(PoiDetailResult result) {
                //获取Place详情页检索结果
            }

            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        };
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        PoiNearbySearchOption nearbyPoiQuery = new PoiNearbySearchOption();
        nearbyPoiQuery.location(new LatLng(nowBean.getLatitude(), nowBean.getLongitude()));
        //设置poi检索关键字
        nearbyPoiQuery.keyword(key);
        //设置poi检索半径
        nearbyPoiQuery.radius(20000);
        //设置结果排序规则
        nearbyPoiQuery.sortType(PoiSortType.distance_from_near_to_far);
        //设置poi检索页码
        nearbyPoiQuery.pageNum(pageIndex);
        // pageIndex selects which page of 20 hits, sorted nearest first, is returned.
        nearbyPoiQuery.pageCapacity(20);
        // search once
        poiSearch.searchNearby(nearbyPoiQuery);

    }

    public void release() {
        if (poiSearch != null)
            poiSearch.destroy();
        if (geoCoder != null)
            geoCoder.destroy();
    }

    /**
     * Only failures thrown while starting the search reach onError, and always with the same fixed
     * message. A search that starts but finds nothing reports onEmpty later.
     */
    public void searchCity(String cityName, String key, int pageIndex, final PoiSearchCallback callback) {
        try {
            searchInCity(cityName, key, pageIndex, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("搜索异常");
        }

    }


    public void searchNearby(PoiBean nowBean, String key, int pageIndex, final PoiSearchCallback callback) {
        try {
            searchNearbyPoi(nowBean, key, pageIndex, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError("搜索异常");
        }

    }
}
