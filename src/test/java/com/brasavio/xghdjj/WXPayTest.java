/*
 * Checks that WeChat pay answers reaching WXPayEntryActivity become PayEvents on the EventBus.
 * answer packs a PayResp into an intent the way the SDK does and opens the entry activity with it.
 * It then returns the PayEvent that onPay caught, and requires the activity to be finishing each
 * time.
 */
package com.brasavio.xghdjj;

import android.content.Intent;
import android.os.Bundle;

import com.brasavio.net.event.PayEvent;
import com.elvitor.wordmap.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WXPayTest extends AppTestBase {
    private PayEvent event;

    @Subscribe
    public void onPay(PayEvent event) {
        this.event = event;
    }

    /** The entry screen started by WeChat with a pay answer, as the SDK packs it. */
    private PayEvent answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = "NO-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(null, 0, "com.tencent.mm"));
        // Clearing first makes an answer that posts nothing return null instead of the previous
        // event.
        event = null;
        // The event is read right after the open returns, so the post must happen while the
        // activity is created.
        assertTrue(open(WXPayEntryActivity.class, intent).isFinishing());
        return event;
    }

    @Test
    public void payAnswerBecomesPayEvent() {
        EventBus.getDefault().register(this);
        PayEvent paid = answer(0);
        assertTrue(paid.isSucceed());
        assertEquals("NO-1", paid.getOrderNo());
        // −2 maps to the cancelled message and −1 to the generic failure.
        PayEvent cancelled = answer(-2);
        assertFalse(cancelled.isSucceed());
        assertEquals("已取消", cancelled.getMsg());
        assertEquals("支付失败", answer(-1).getMsg());
    }
}
