// Stand-in for the Baidu map SDK's OverlayOptions (not the real SDK); MarkerOptions is its one kind.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }
}
