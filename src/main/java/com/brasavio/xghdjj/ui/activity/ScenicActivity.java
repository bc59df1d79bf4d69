/*
 * Shows one scenic spot in an AgentWeb-hosted WebView inside webContainer, using a ScenicSpotVO
 * passed as a serialized intent extra. initView reads the spot, picks the URL and sets up the
 * title bar and intro panel, then calls initWebView, which builds the web client and settings and
 * loads the URL with go(url); url must therefore be chosen first. Once a page starts, a
 * main-looper Handler runs hideLogoProcess every 50 ms. That method loads javascript: URLs which
 * hide page elements chosen by the spot's open type or tag, and onDestroy clears the queued
 * messages. Requests matching a filter are fetched again over HttpURLConnection and handed back
 * with added CORS headers.
 */
package com.brasavio.xghdjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.brasavio.net.common.dto.OpenTypeEnum;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.net.util.SharePreferenceUtils;
import com.brasavio.xghdjj.bean.Constant;
import com.brasavio.xghdjj.databinding.ActivityScenicBinding;
import com.app.utils.StringUtils;
import com.yingyongduoduo.ad.utils.UrlFilter;
import com.elvitor.wordmap.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: ScenicActivity
 * @Description: 景点3D地图
 */
public class ScenicActivity extends BaseActivity<ActivityScenicBinding> implements View.OnClickListener {

    /**
     * Page to load, chosen in initView. shouldOverrideUrlLoading also reloads it on the first
     * baidumap link. It stays null if no spot extra arrived.
     */
    private String url;

    /**
     * Set by go() at the end of initWebView. The hide helpers and the override callback use it, so
     * they rely on initWebView having run.
     */
    private AgentWeb mAgentWeb;

    /**
     * Spot being shown. It is saved to and restored from instance state under the same key as the
     * intent extra, and hideLogoProcess does nothing while it is null.
     */
    private ScenicSpotVO scenicSpotVO;

    /**
     * The VO goes into the intent under "ScenicSpotVO", the key initView reads back.
     */
    public static void startMe(Context context, ScenicSpotVO spotVO) {
        Intent starter = new Intent(context, ScenicActivity.class);
        starter.putExtra("ScenicSpotVO", spotVO);
        context.startActivity(starter);
    }

    /**
     * Only message code used; hasMessages checks it so that a second chain of posts is not
     * started.
     */
    private final static int EVENT_HIDE_LOGO = 1;
    /**
     * Each handled message runs the hide scripts and posts itself again 50 ms later, so after the
     * first post the injection repeats until onDestroy clears the queue. Using the main looper
     * keeps the WebView calls on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            hideLogoProcess();
            sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
        }
    };

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            scenicSpotVO = (ScenicSpotVO) getIntent().getSerializableExtra("ScenicSpotVO");
            if (scenicSpotVO != null) {
                // isGeMap is true for every tag except "baidu" in any case, a null tag included.
                // For example, tag "Baidu" gives false, so the title bar takes colorPrimary and
                // becomes clickable and focusable, while tag "720yun" gives a transparent bar that
                // takes no clicks.
                boolean isGeMap = !"baidu".equalsIgnoreCase(scenicSpotVO.getTags());
                // GOOGLE builds the URL from latitude, longitude and pano id; every other open
                // type, null included, uses the VO's own URL.
                if (scenicSpotVO.getOpenType() == OpenTypeEnum.GOOGLE) {
                    url = Constant.getGoogleStreetUrl(scenicSpotVO.getLatitude(), scenicSpotVO.getLongitude(), scenicSpotVO.getPanoId());
                } else if (scenicSpotVO.getOpenType() == OpenTypeEnum.BAIDU) {
                    url = scenicSpotVO.getUrl();
                } else if (scenicSpotVO.getOpenType() == OpenTypeEnum.URL) {
                    url = scenicSpotVO.getUrl();
                } else {
                    url = scenicSpotVO.getUrl();
                }
                viewBinding.rlTitle.setBackgroundColor(isGeMap ? Color.TRANSPARENT : getResources().getColor(R.color.colorPrimary));
                viewBinding.rlTitle.setClickable(!isGeMap);
                this.viewBinding.rlTitle.setFocusable(!isGeMap);
                if (!TextUtils.isEmpty(scenicSpotVO.getTitle())) {
                    viewBinding.tvTitle.setText(scenicSpotVO.getTitle());
                }
                viewBinding.llIntroduce.setVisibility(View.GONE);
                // The intro icon shows only when isGeMap holds and the description has at least 13
                // characters; a 12-character description or a baidu tag hides it. The panel itself
                // starts hidden and is toggled in onClick.
                viewBinding.ivIntroduce.setVisibility(TextUtils.isEmpty(scenicSpotVO.getDescription()) || scenicSpotVO.getDescription().length() < 13 || !isGeMap ? View.GONE : View.VISIBLE);
                viewBinding.tvIntroduce.setText(scenicSpotVO.getDescription());
            }
        }
        // Runs even when no spot was read, in which case url is still null.
        initWebView();
    }

    /**
     * Wires the clicks, then builds the AgentWeb with a full-size layout in webContainer, a
     * default progress indicator, the custom client and the custom settings. It then calls
     * createAgentWeb, ready and go(url) in that order; go returns the instance kept in mAgentWeb.
     */
    protected void initWebView() {
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.ivIntroduce.setOnClickListener(this);
        viewBinding.ivCloseIntroduce.setOnClickListener(this);

        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webContainer
                , new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator();
        builder.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!mHandler.hasMessages(EVENT_HIDE_LOGO)) {
                    hideLogoProcess();
                    mHandler.sendEmptyMessageDelayed(EVENT_HIDE_LOGO, 50);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs on a WebView worker thread. Localhost and bundled-asset URLs always get
                // default handling; other URLs are fetched here only if they contain a fixed host
                // substring or UrlFilter.shouldIntercept accepts them.
                String pageUrl = request.getUrl().toString();
                Log.i("shouldInterceptRequest", pageUrl);
                if (!pageUrl.startsWith("http://localhost") && !pageUrl.startsWith("file:///android_asset") && (pageUrl.contains("en90.com") || UrlFilter.shouldIntercept(pageUrl))) {
                    try {
                        URL imageUrl = new URL(pageUrl);
                        // Blocking GET with a 5-second connect timeout. Only a 200 response is
                        // wrapped; any other status, or any exception caught below, returns null,
                        // which lets the WebView load the request itself.
                        HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                        conn.setConnectTimeout(5000);
                        conn.setRequestMethod("GET");
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream inputStream = conn.getInputStream();
                            // The content type comes from the header, then from the lowercase
                            // header name, then from a guess based on the stream's first bytes; it
                            // can still end up null.
                            String mime = conn.getHeaderField("Content-Type");
                            if (StringUtils.isEmpty(mime)) {
                                mime = conn.getHeaderField("content-type");
                            }
                            if (StringUtils.isEmpty(mime)) {
                                mime = URLConnection.guessContentTypeFromStream(inputStream);
                            }
                            // The response is labelled 200 "ok" with UTF-8 encoding and headers
                            // allowing any origin, so page scripts can read the content across
                            // origins.
                            Map<String, String> headers = new HashMap<>();
                            headers.put("Access-Control-Allow-Origin", "*");
                            headers.put("Access-Control-Allow-Headers", "X-Requested-With");
                            headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                            headers.put("Access-Control-Allow-Credentials", "true");
                            return new WebResourceResponse(mime, "UTF-8", HttpURLConnection.HTTP_OK, "ok", headers, inputStream);
                        }
                        // Reached only for non-200 responses.
                        conn.disconnect();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (ProtocolException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String overrideUrl = request.getUrl().toString();
                // Links with the baidumap scheme are always consumed by returning true. Only the
                // first such link ever, tracked by the persisted isFirstLoad preference, reloads
                // this activity's url. For example, on a fresh install one baidumap tap reloads
                // the page and sets the flag to false for all later launches, so later taps do
                // nothing.
                if (!TextUtils.isEmpty(overrideUrl) && overrideUrl.startsWith("baidumap")) {
                    if ((Boolean) SharePreferenceUtils.get("isFirstLoad", true)) {
                        mAgentWeb.getUrlLoader().loadUrl(url);
                        SharePreferenceUtils.put("isFirstLoad", false);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }

        });

        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setAgentWebWebSettings(new com.just.agentweb.AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
                // toSetting applies the base class defaults to the WebView first, so the values
                // set below take precedence.
                super.toSetting(agentWeb.getWebCreator().getWebView());
                WebSettings webSettings = getWebSettings();
                webSettings.setJavaScriptEnabled(true);//设置JS可用
                webSettings.setDomStorageEnabled(true);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setBlockNetworkImage(false);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                // LOAD_NO_CACHE sends every load to the network, and the fixed user agent makes
                // the WebView identify itself as mobile Safari.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
            }
        });
        AgentWeb.PreAgentWeb preAgentWeb = builder.createAgentWeb();
        preAgentWeb.ready();
        mAgentWeb = preAgentWeb.go(url);
    }

    @Override
    public void onClick(View view) {
        // Back finishes the activity, the intro icon toggles the panel and the close icon hides
        // it.
        int viewId = view.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.ivIntroduce) {
            viewBinding.llIntroduce.setVisibility(viewBinding.llIntroduce.getVisibility() == View.VISIBLE
                    ? View.GONE : View.VISIBLE);
        } else if (viewId == R.id.ivCloseIntroduce) {
            viewBinding.llIntroduce.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scenic;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the intent uses; url is not saved.
        outState.putSerializable("ScenicSpotVO", scenicSpotVO);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores only the spot field; url is not restored here.
        scenicSpotVO = (ScenicSpotVO) savedInstanceState.getSerializable("ScenicSpotVO");
    }

    @Override
    public boolean initADControl() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a banner into adContainer on every resume.
        mAD.showBanner(this.viewBinding.adContainer, this);
    }

    @Override
    protected void onDestroy() {
        // AgentWeb is destroyed first, then every pending message is removed so that the 50 ms
        // loop stops. removeCallbacksAndMessages(null) already covers the specific removal above
        // it.
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        if (mHandler != null) {
            mHandler.removeMessages(EVENT_HIDE_LOGO);
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * The GOOGLE open type gets hideGoogleLogo; otherwise the tag "720yun", in any case, gets
     * hideVRLogo; every other spot gets nothing. Called from onPageStarted and on every handler
     * tick.
     */
    private void hideLogoProcess() {
        if (scenicSpotVO != null) {
            if (scenicSpotVO.getOpenType() == OpenTypeEnum.GOOGLE) {
                hideGoogleLogo();
            } else if ("720yun".equalsIgnoreCase(scenicSpotVO.getTags())) {
                hideVRLogo();
            }
        }
    }

    private void hideGoogleLogo() {
        // Each helper loads two javascript: URLs in the current page: the first defines a global
        // function and the second calls it, so they must be loaded in this order. This function
        // hides every element with class gm-style-cc.
        String hideGoogleBottomUrl = "javascript:function hideGoogleBottom() {"
                + "var btnRight = document.getElementsByClassName('gm-style-cc');"
                + "for(var i = 0; i < btnRight.length; i++) {"
                + "btnRight[i].style.display='none'" + "}}";
        mAgentWeb.getUrlLoader().loadUrl(hideGoogleBottomUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleBottom()");

        // Hides only the first matching element. If there is none, the index fails inside the
        // page's script, not in Java.
        String hideGoogleTopUrl = "javascript:function hideGoogleTop() {"
                + "var btnRight = document.getElementsByClassName('gm-iv-address');"
                + "btnRight[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(hideGoogleTopUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleTop()");

        // QQ地图搜索区域
        String hideQQSearchUrl = "javascript:function hideQQSearch() {"
                + "var btnRight = document.getElementsByClassName('searchAround');"
                + "btnRight[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(hideQQSearchUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideQQSearch()");
    }

    private void hideAd() {
        // Same define-then-call pattern as the other helpers, hiding the first element with the
        // given class.
        String hideAdUrl = "javascript:function hideAd() {"
                + "var adDiv = document.getElementsByClassName('Ads_ads_2vcYaB');"
                + "adDiv[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(hideAdUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideAd()");
    }

    private void hideBottom() {
        String hideBottomUrl = "javascript:function hideBottom() {"
                + "var btnRight = document.getElementsByClassName('Theme1_component_k85rpQ');"
                + "btnRight[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(hideBottomUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideBottom()");
    }

    private void hideRight() {
        String hideRightUrl = "javascript:function hideRight() {"
                + "var btnRight = document.getElementsByClassName('RightBtnContainer_container_2TnlAa');"
                + "btnRight[0].style.display = 'none'}";
        mAgentWeb.getUrlLoader().loadUrl(hideRightUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideRight()");
    }

    private void hideLogo() {
        String hideLogoUrl = "javascript:function hideLogo() {"
                + "var btnRight = document.getElementsByClassName('TitleContainer_title_3n-dyo');"
                + "btnRight[0].style.display='none'}";
        mAgentWeb.getUrlLoader().loadUrl(hideLogoUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
    }

    private void hideTop() {
        // Loops over every match, unlike the single-element helpers.
        String hideTopUrl = "javascript:function hideTop() {"
                + "var btnRight = document.getElementsByClassName('TitleContainer_author_3Po4nX');"
                + "for(var index = 0; index < btnRight.length; index++) {"
                + "btnRight[index].style.display = 'none';}}";
        mAgentWeb.getUrlLoader().loadUrl(hideTopUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideTop()");
    }

    /**
     * Runs the four page hiders in a fixed order. Each is a separate script load, so a failure
     * inside one script does not stop the others.
     */
    private void hideVRLogo() {
        hideAd();
        hideBottom();
        hideLogo();
        hideTop();
    }

    private void closeMusic() {
        // Clicks the second matching element, so it needs at least two matches.
        String closeMusicUrl = "javascript:function closeMusic() {var btnRight = document.getElementsByClassName('icon_icon_2qVimu');btnRight[1].click()}";
        mAgentWeb.getUrlLoader().loadUrl(closeMusicUrl);
        mAgentWeb.getUrlLoader().loadUrl("javascript:closeMusic()");
    }

}
