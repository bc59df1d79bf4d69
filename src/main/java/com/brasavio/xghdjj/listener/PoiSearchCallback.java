/*
 * Adds delivery of the converted PoiBean list, which PoiSearcher calls just before onSuccess.
 */
package com.brasavio.xghdjj.listener;

import com.brasavio.xghdjj.bean.PoiBean;

import java.util.List;

public interface PoiSearchCallback extends SearchCallback {
    void onPoiResult(List<PoiBean> datas);
}
