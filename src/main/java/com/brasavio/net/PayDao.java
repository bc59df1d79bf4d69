package com.brasavio.net;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.brasavio.net.common.vo.OrderVO;
import com.brasavio.net.constants.PayTypeEnum;
import com.brasavio.net.event.PayEvent;
import com.brasavio.net.util.GsonUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Hands a created order to the pay SDK of its pay type. The screen that pays sets itself and its
 * WeChat API here before paying.
 */
public class PayDao {
    private static final PayDao INSTANCE = new PayDao();
    private volatile Activity activity;
    private volatile IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }

    /** Runs on a worker thread (Alipay's payV2 blocks). */
    void pay(OrderVO order) {
        if (order.getPayType() == PayTypeEnum.WXPAY_APP) {
            PayReq req = GsonUtil.fromJson(order.getPayInfo(), PayReq.class);
            req.extData = order.getOrderNo();
            // WeChat answers through WXPayEntryActivity, which posts the PayEvent.
            if (api == null || !api.sendReq(req)) {
                EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("微信支付启动失败"));
            }
            return;
        }
        Map<String, String> result = new PayTask(activity).payV2(order.getPayInfo(), true);
        String status = result == null ? null : result.get("resultStatus");
        if ("9000".equals(status)) {
            EventBus.getDefault().post(new PayEvent().setSucceed(true).setOrderNo(order.getOrderNo()));
        } else {
            EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg("6001".equals(status) ? "支付取消" : "支付失败"));
        }
    }
}
