/*
 * Displays a street-view web page, loaded from a URL passed in the intent or, when none is passed,
 * looked up from coordinates. On the coordinate path, loadStreetData issues a JSON request tagged
 * with a BaiduLocationMessageEvent. processBaiduLocationData, subscribed on the main thread, then
 * pulls a panorama ID from the reply and builds the page URL. Both paths end in loadStreetByUrl,
 * which builds the AgentWeb view and keeps it in mAgentWeb for link handling and teardown. The
 * activity registers on the default EventBus in initView and unregisters in onDestroy.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.search.JsonRequester;
import com.brasavio.xghdjj.databinding.ActivityBaiduStreetBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.app.utils.CoordinateConverter;
import com.elvitor.wordmap.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaiduPanoramaActivity extends BaseActivity<ActivityBaiduStreetBinding> implements View.OnClickListener {

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_baidu_street;
    }

    /**
     * Set only once a page starts loading; on the coordinate path it stays null until the JSON
     * reply arrives, which is why onDestroy checks it.
     */
    private AgentWeb mAgentWeb;


    /**
     * Passes only coordinates, so initView finds no url extra and takes the lookup path; with no
     * title extra the layout's own title text stays.
     */
    public static void startMe(Context context, double latitude, double longitude) {
        Intent mIntent = new Intent(context, BaiduPanoramaActivity.class);
        mIntent.putExtra("longitude", longitude);
        mIntent.putExtra("latitude", latitude);
        context.startActivity(mIntent);
    }


    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        // Missing extras default to 0, so an intent without coordinates still queries the point at
        // longitude 0, latitude 0.
        double latitude = intent.getDoubleExtra("latitude", 0);
        double longitude = intent.getDoubleExtra("longitude", 0);
        String streetUrl = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        findViewById(R.id.ivBack).setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // A non-empty url extra wins over coordinates and skips the network lookup entirely.
        if (!TextUtils.isEmpty(streetUrl)) {
            loadStreetByUrl(streetUrl);
        } else {
            loadStreetData(latitude, longitude);
        }

    }


    /**
     * Takes the ID of the first entry in "content"; returns "" on bad JSON or an empty array.
     */
    private String getBaiduStreetId(String jsonContent) {
        try {
            JSONObject jsonObject = new JSONObject(jsonContent);
            JSONArray jsonArray = jsonObject.optJSONArray("content");
            if (jsonArray != null && jsonArray.length() > 0) {
                JSONObject firstObject = jsonArray.optJSONObject(0);
                if (firstObject != null) {
                    // optString yields an empty string when ID is absent, which the caller treats
                    // the same as a failed lookup.
                    return firstObject.optString("ID");
                }
            }
        } catch (JSONException e) {
        }
        return "";
    }

    private void loadStreetByUrl(String url) {
        // The client's callback declares its own url, which shadows this parameter, so this copy
        // is how the callback reaches the original page address.
        String urlMapstreet = url;
        System.out.println("-----" + urlMapstreet);
        LinearLayout linearLayout = findViewById(R.id.web_layout);
        AgentWeb.CommonBuilder commonBuilder = AgentWeb.with(this).setAgentWebParent(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)).useDefaultIndicator();
        commonBuilder.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // baidumap links are swallowed; the street view page is reloaded only the first time
                if (!TextUtils.isEmpty(url) && url.startsWith("baidumap")) {
                    boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                    if (isFirstLoad) {
                        // mAgentWeb is already assigned here, because these callbacks run on the
                        // main thread only after go() has returned it.
                        mAgentWeb.getUrlLoader().loadUrl(urlMapstreet);
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }
                    // Returning true marks the link as handled, so the WebView never tries to open
                    // the baidumap scheme itself.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        commonBuilder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        commonBuilder.setAgentWebWebSettings(new com.just.agentweb.AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings settings = getWebSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");

            }
        });

        AgentWeb.PreAgentWeb agentWeb = commonBuilder.createAgentWeb();

        // ready() prepares the view before go() starts loading urlMapstreet and returns the
        // instance kept in mAgentWeb.
        agentWeb.ready();

        mAgentWeb = agentWeb.go(urlMapstreet);

    }

    private void loadStreetData(double latitude, double longitude) {

        // The converter takes longitude first, unlike this method's parameters. Its x and y
        // results are truncated toward zero by intValue before being formatted into the query; for
        // example, 12958160.9 becomes 12958160.
        Map<String, Double> mapLonLat = CoordinateConverter.convert(longitude, latitude);
        int MapX = mapLonLat.get("x").intValue();
        int MapY = mapLonLat.get("y").intValue();
        String urlStreetData = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", MapX, MapY);
        // The handler below subscribes to this event type on the main thread, so the JSON reply is
        // processed there rather than returned here.
        JsonRequester.getInstance().request(urlStreetData, new ScenicEvent.BaiduLocationMessageEvent());

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Null when the lookup failed or never returned, since no web view was built.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public boolean initADControl() {
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        mAD.showAd(findViewById(R.id.adLinearLayout), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBaiduLocationData(ScenicEvent.BaiduLocationMessageEvent messageEvent) {
        // Three cases show the same error toast: a failed request, an empty body, or no panorama
        // ID in the body. For example, a result of {"content":[{"ID":"abc"}]} yields abc, which is
        // appended as the pid value of the page URL.
        if (messageEvent.success) {
            String content = messageEvent.result;
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(BaiduPanoramaActivity.this, "加载街景出错", Toast.LENGTH_SHORT).show();
                return;
            }
            String baiduStreetId = getBaiduStreetId(content);
            if (TextUtils.isEmpty(baiduStreetId)) {
                Toast.makeText(BaiduPanoramaActivity.this, "加载街景出错", Toast.LENGTH_SHORT).show();
                return;
            }
            String url = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=" + baiduStreetId;
            loadStreetByUrl(url);
        } else {
            Toast.makeText(BaiduPanoramaActivity.this, "加载街景出错", Toast.LENGTH_SHORT).show();
        }
    }

}
