// Stand-in for the Baidu map SDK's PoiIndoorResult (not the real SDK): never delivered here.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
