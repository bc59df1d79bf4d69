// Stand-in for the Baidu map SDK's Overlay (not the real SDK): an overlay added to a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {
    final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }
}
