/*
 * Shows one place passed in by startIntent: its name and address as text, and a marker at its
 * coordinates with the map animated there. A button opens the street view at the same coordinates.
 * The activity forwards its resume, pause and destroy calls to the map view.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.databinding.ActivityPoiBinding;
import com.elvitor.wordmap.R;

/**
 * 地点详情: the chosen place on the map, with the way into its street view.
 */
public class PoiActivity extends BaseActivity<ActivityPoiBinding> {
    private PoiBean poiBean;

    public static void startIntent(Context context, PoiBean poiBean) {
        Intent intent = new Intent(context, PoiActivity.class);
        // The key must match the one read in initView.
        intent.putExtra("poiBean", poiBean);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_poi;
    }

    @Override
    public void initView() {
        super.initView();
        // The intent must carry the place under this key; without it poiBean is null and the next
        // line throws.
        poiBean = (PoiBean) getIntent().getSerializableExtra("poiBean");
        viewBinding.tvName.setText(poiBean.getName());
        viewBinding.tvAddress.setText(poiBean.getAddress());
        LatLng latLng = new LatLng(poiBean.getLatitude(), poiBean.getLongitude());
        viewBinding.mapView.getMap().addOverlay(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.amap_location_icon)));
        viewBinding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(latLng).zoom(17f).build()));
        viewBinding.btnStreet.setOnClickListener(v ->
                BaiduPanoramaActivity.startMe(this, poiBean.getLatitude(), poiBean.getLongitude()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity itself, the reverse of the order
        // used on resume.
        viewBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
