// Stand-in for the Baidu map SDK's CoordType (not the real SDK).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
