/*
 * Receives WeChat SDK results and rebroadcasts payment outcomes as PayEvent objects on the default
 * EventBus. onCreate builds the API handle from the app ID in the cached login config and passes
 * it the launching intent. onNewIntent repeats the hand-off for intents that reach an existing
 * instance. The SDK then calls onReq or onResp on this activity. onResp maps a pay result to a
 * success, cancel or failure event and closes the activity whatever the response was.
 */
package com.elvitor.wordmap.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set once in onCreate and reused by onNewIntent, so it stays tied to the app ID read at
     * creation.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_entry);

        // The app ID is read from the cached login config under the key wxappId, with a blank
        // default when the key is missing.
        wxApi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId",""));
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent() in step with the result intent now being
        // handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("WXPayEntryActivity", "onPayReq, errCode = " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode+resp.errStr+resp.openId+"transaction="+resp.transaction);

        // Responses of any other command type post no event but still reach finish() below.
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            if(resp.errCode == 0){
                // Only success carries an order number, taken from extData; the cast relies on
                // pay-type responses being PayResp instances.
                EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(((PayResp) resp).extData));
            }else if(resp.errCode == -2){
                // -2 is the SDK's user-cancel code (BaseResp.ErrCode.ERR_USER_CANCEL), so it is
                // reported with a cancellation message instead of the generic failure one.
                EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("已取消"));
            }else{
                EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("支付失败"));
            }
        }

        // Runs after every response, whatever its type or code, so the screen closes once the SDK
        // has delivered a result.
        finish();
    }
}
