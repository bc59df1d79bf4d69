// Stand-in for the Baidu map SDK's PoiSortType (not the real SDK).
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    distance_from_near_to_far
}
