// Stand-in for the Baidu map SDK's GeoCoder (not the real SDK): the app creates and destroys one but
// sends it no request.
package com.baidu.mapapi.search.geocode;

public class GeoCoder {

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void destroy() {
    }
}
