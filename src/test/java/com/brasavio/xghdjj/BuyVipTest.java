/*
 * Drives the membership purchase screen against the test server. It waits for the three listed
 * products, checks the preselected product and its per-day price line, and follows the pay button
 * through the agreement dialog into the payment SDK. PaidPayTask replaces PayTask.payV2 only in
 * the test that names it in @Config, so the other tests run the real call. The last test posts its
 * own product lists over EventBus to the open screen, so each call to the average helper replaces
 * the listed products before the per-day text is read back.
 */
package com.brasavio.xghdjj;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.common.vo.ProductVO;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.util.GsonUtil;
import com.brasavio.xghdjj.ui.activity.AgreementDialog;
import com.brasavio.xghdjj.ui.activity.BuyVipActivity;
import com.brasavio.xghdjj.ui.activity.HomeActivity;
import com.brasavio.xghdjj.ui.adapter.BuyAdapter;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BuyVipTest extends AppTestBase {

    /** Alipay as if the user paid: the order is paid on the server, then "9000". */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Takes the order number as the text between the "out_trade_no=" prefix and the first '&',
         * so orderInfo must begin with that key. It marks that order paid on the server before
         * returning the status the screen reacts to.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showLoading) {
            server.markPaid(orderInfo.substring("out_trade_no=".length(), orderInfo.indexOf('&')));
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /** Waits for the server's three products. */
    private static BuyVipActivity listed(BuyVipActivity buy) {
        // The products come back from the server, not at once, so every test waits here before
        // reading the selection or the price text.
        waitFor(() -> adapter(buy).getItemCount() == 3);
        return buy;
    }

    private static BuyAdapter adapter(BuyVipActivity buy) {
        return (BuyAdapter) ((RecyclerView) buy.findViewById(R.id.recyclerView)).getAdapter();
    }

    private static String average(BuyVipActivity buy) {
        return ((TextView) buy.findViewById(R.id.tvPriceAverage)).getText().toString();
    }

    @Test
    public void agreementThenAlipayEndsUnpaid() {
        SettingsTest.loginAs("buyer1");
        HomeActivity home = open(HomeActivity.class);
        click(SettingsTest.settings(home), R.id.buyVipLayout);
        BuyVipActivity buy = listed((BuyVipActivity) openNext(home));
        assertEquals("年度会员", adapter(buy).getSelectedProduct().getName());
        assertEquals("* 平均每天最多 0.19元", average(buy));
        assertEquals(View.GONE, buy.findViewById(R.id.btWechat).getVisibility());
        CheckBox agreement = buy.findViewById(R.id.cbAgreement);
        assertFalse(agreement.isChecked());
        // The agreement box is still clear, so this tap shows the agreement dialog instead of
        // paying; confirming it ticks the box and the payment goes on.
        click(buy.getWindow().getDecorView(), R.id.btAliy);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        click(dialog.getWindow().getDecorView(), R.id.tvConfirm);
        assertTrue(agreement.isChecked());
        // Without PaidPayTask the real payment call runs and ends on this toast, and the feature
        // stays locked.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidOrderGrantsVip() {
        SettingsTest.loginAs("buyer2");
        BuyVipActivity buy = listed(open(BuyVipActivity.class));
        ((CheckBox) buy.findViewById(R.id.cbAgreement)).setChecked(true);
        click(buy.getWindow().getDecorView(), R.id.btAliy);
        waitFor(() -> texts(latestDialog().getWindow().getDecorView()).contains("支付成功"));
        AlertDialog success = (AlertDialog) latestDialog();
        assertTrue(CacheUtils.canUse(FeatureEnum.MAP_VR));
        // The success dialog's positive button closes the purchase screen.
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(buy.isFinishing());
    }

    @Test
    public void averagePricePerExpireUnit() {
        BuyVipActivity buy = listed(open(BuyVipActivity.class));
        assertEquals("* 平均每天最多 0.10元", average(buy, 73, "limitExpireTime:true,expireUnit:YEAR,expireLength:2"));
        assertEquals("* 平均每天最多 0.50元", average(buy, 45, "limitExpireTime:true,expireUnit:MONTH,expireLength:3"));
        assertEquals("* 平均每天最多 1.00元", average(buy, 7, "limitExpireTime:true,expireUnit:DAY,expireLength:7"));
        // a limited amount counts 30 days a unit and wins over the expiry
        assertEquals("* 平均每天最多 0.10元", average(buy, 6, "limitAmount:true,amount:2,limitExpireTime:true,expireUnit:DAY,expireLength:1"));
        // A product carrying only a feature, with no expiry or amount limit, shows 0.01 at a price
        // of 128.
        assertEquals("* 平均每天最多 0.01元", average(buy, 128, "feature:MAP_VR"));
    }

    private static String average(BuyVipActivity buy, int price, String feature) {
        // Builds a ProductVO from JSON text with unquoted keys, holding the given price and one
        // feature object.
        ProductVO product = GsonUtil.fromJson("{price:" + price + ",productFeatures:[{" + feature + "}]}", ProductVO.class);
        // The list is wrapped in an ArrayList so the event's class is ArrayList, since EventBus
        // delivers by the posted class and its supertypes. The count check right after shows the
        // posted list replaced the three server products.
        EventBus.getDefault().post(new ArrayList<>(Collections.singletonList(product)));
        assertEquals(1, adapter(buy).getItemCount());
        return average(buy);
    }
}
