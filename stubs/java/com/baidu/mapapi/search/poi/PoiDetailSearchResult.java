// Stand-in for the Baidu map SDK's PoiDetailSearchResult (not the real SDK): never delivered here.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
