/*
 * Lets the user buy a VIP product and tracks the payment until it is settled. The product list is
 * requested through PayInterface.getVipList and comes back as an EventBus event to VipBus, which
 * fills the adapter and preselects an item. A pay button calls payVip, which checks the network
 * and the agreement box, gives PayDao this activity and the WeChat API, and calls
 * PayInterface.pay. A successful PayEvent starts getOrderStatus, a background poll that posts
 * PayResultEvent. payResultEvent handles that event on the main thread. shouldLoading is the flag
 * the main thread sets and the polling thread reads and clears.
 */
package com.brasavio.xghdjj.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.platform.comapi.util.NetworkUtil;
import com.brasavio.net.BaseDto;
import com.brasavio.net.CacheUtils;
import com.brasavio.net.DataResponse;
import com.brasavio.net.HttpUtils;
import com.brasavio.net.InterfaceManager.LoginInterface;
import com.brasavio.net.InterfaceManager.PayInterface;
import com.brasavio.net.Linq;
import com.brasavio.net.PayDao;
import com.brasavio.net.common.CommonApiService;
import com.brasavio.net.common.dto.OrderStatusDto;
import com.brasavio.net.common.vo.LoginVO;
import com.brasavio.net.common.vo.OrderVO;
import com.brasavio.net.common.vo.ProductVO;
import com.brasavio.net.common.vo.UserFeatureVO;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.net.constants.PayTypeEnum;
import com.brasavio.net.event.AutoLoginEvent;
import com.brasavio.net.event.PayEvent;
import com.brasavio.net.event.PayResultEvent;
import com.brasavio.xghdjj.databinding.ActivityBuyVipBinding;
import com.brasavio.xghdjj.ui.adapter.BuyAdapter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elvitor.wordmap.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyVipActivity extends BaseActivity<ActivityBuyVipBinding> implements View.OnClickListener, IWXAPIEventHandler {
    private IWXAPI api;
    private BuyAdapter buyAdapter;

    /**
     * Shared with the polling thread: set true before polling starts, and set false by that thread
     * once the order reaches a final status, which ends its loop.
     */
    private AtomicBoolean shouldLoading = new AtomicBoolean();

    /**
     * Calls the order-status service on a new thread, because the call returns its response
     * directly rather than through a callback. While the status is PENDING it sleeps 3 seconds and
     * asks again. CLOSED, PAID and REFUNDED each clear shouldLoading and post one PayResultEvent,
     * which payResultEvent receives on the main thread to close the progress shown here.
     */
    private void getOrderStatus(String orderNo) {
        showProgress();
        shouldLoading.set(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonApiService commonApiService = HttpUtils.getInstance().getService(CommonApiService.class);
                while (shouldLoading.get()) {
                    DataResponse<OrderVO> orderVODataResponse = commonApiService.orderStatus(new OrderStatusDto(orderNo));
                    OrderVO orderVO = orderVODataResponse.getData();
                    if (orderVODataResponse.success()) {
                        switch (orderVO.getPayStatus()) {
                            case PENDING: {
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                            case CLOSED: {
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                        .setResult("交易已关闭"));
                                break;
                            }
                            case PAID: {
                                shouldLoading.set(false);
                                // Before success is reported, the user's features are fetched
                                // again and written into the cached login data, so cached feature
                                // checks see the new purchase.
                                DataResponse<List<UserFeatureVO>> userFeatureVOs = commonApiService.userFeatures(new BaseDto());
                                if (userFeatureVOs.success()) {
                                    LoginVO loginData = CacheUtils.getLoginData();
                                    loginData.setUserFeatures(userFeatureVOs.getData());
                                    CacheUtils.setLoginData(loginData);
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(true));
                                } else {
                                    EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                            .setResult("支付成功,获取信息出错,请重启软件"));
                                }
                                break;
                            }
                            case REFUNDED: {
                                shouldLoading.set(false);
                                EventBus.getDefault().post(new PayResultEvent().setSuccess(false)
                                        .setResult("已退款"));
                                break;
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * The result comes back through VipBus, which closes the progress shown here.
     */
    private void getVipList() {
        showProgress();
        PayInterface.getVipList();
    }

    private void onProductSelected(ProductVO item) {
        if (item.getPrice() != null) {
            processPriceAverage(item);
        }
    }

    /**
     * Both buttons are hidden first and then shown one by one. WeChat needs a non-empty wxappId
     * config and an installed WeChat app. Alipay is shown unless the disableAlipay config is true.
     * If neither qualifies, Alipay is shown anyway, so at least one button is always visible.
     */
    private void initPayButtonState() {
        final boolean disableAliPay = CacheUtils.getLoginData().getConfigBoolean("disableAlipay",false);
        final boolean wxDisable = TextUtils.isEmpty(CacheUtils.getLoginData().getConfig("wxappId",""));
        viewBinding.btWechat.setVisibility(View.GONE);
        viewBinding.btAliy.setVisibility(View.GONE);
        boolean isShowAliPay = !disableAliPay;
        boolean isShowWxpay = !wxDisable && isWxInstall();
        viewBinding.btWechat.setVisibility(isShowWxpay ? View.VISIBLE : View.GONE);
        viewBinding.btAliy.setVisibility(isShowAliPay ? View.VISIBLE : View.GONE);
        if (!isShowWxpay && !isShowAliPay) {
            viewBinding.btAliy.setVisibility(View.VISIBLE);
        }
    }


    private void initRecyclerView() {
        buyAdapter = new BuyAdapter(this);
        buyAdapter.setOnItemClickListener(this::onProductSelected);
        viewBinding.recyclerView.setAdapter(buyAdapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    private void initWechatPay() {
        // Uses the same wxappId config as initPayButtonState and isWxInstall. This api object is
        // later handed to PayDao in payVip.
        api = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId",""));
        api.handleIntent(getIntent(), this);
        api.registerApp(CacheUtils.getLoginData().getConfig("wxappId",""));
    }

    private void openPolicy(View view) {
        PolicyActivity.startIntent(this, 3);
    }


    /**
     * With the agreement unchecked, it shows AgreementDialog. Agreeing ticks the box and calls
     * payVip again, so the second pass reaches the pay branch. An empty selection gives a toast
     * instead of a payment.
     */
    private void payVip(PayTypeEnum pte) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, "请连接网络", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!viewBinding.cbAgreement.isChecked()) {
            AgreementDialog agreementDialog = new AgreementDialog(this);
            agreementDialog.setOnAgreeListener((v) -> confirmAgreementAndPay(pte, v));
            agreementDialog.show();
        } else {
            PayDao.getInstance().setActivity(BuyVipActivity.this)
                    .setApi(api);
            ProductVO productVO = buyAdapter.getSelectedProduct();
            if (buyAdapter != null && productVO != null) {
                PayInterface.pay(BuyVipActivity.this, productVO, pte, "", "");
            } else {
                Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 处理平均价格的描述信息。
     *
     * @param productVO 包含产品信息的ProductVO对象。
     */
    private void processPriceAverage(ProductVO productVO) {
        if (productVO == null || productVO.getPrice() == null) {
            return;
        }
        // 从产品特征中计算平均价格，并以字符串形式返回。
        final String priceAverage = Linq.of(productVO.getProductFeatures())
                .map(t -> {
                    // 根据特征的类型计算每天的平均费用。
                    if (t.isLimitAmount()) {
                        return "" + new DecimalFormat("0.00").format(productVO.getPrice().doubleValue() / (t.getAmount() * 30));
                    } else if (t.isLimitExpireTime()) {
                        int days = 0;
                        switch (t.getExpireUnit()) {
                            case YEAR:
                                days = t.getExpireLength() * 365;
                                break;
                            case MONTH:
                                days = t.getExpireLength() * 30;
                                break;
                            case DAY:
                                days = t.getExpireLength();
                                break;
                        }
                        return new DecimalFormat("0.00").format(productVO.getPrice().doubleValue() / days);
                    }
                    return "0.01";
                })
                .first();
        // 更新界面显示的平均价格。
        viewBinding.tvPriceAverage.setText("* 平均每天最多 " + priceAverage + "元");
    }


    /**
     * Ticks the box first, so the payVip call below takes the pay branch and does not show the
     * dialog again.
     */
    private void confirmAgreementAndPay(PayTypeEnum pte, View v) {
        viewBinding.cbAgreement.setChecked(true);
        payVip(pte);
    }

    /**
     * 设置数据列表
     *
     * @param data 包含数据的列表。
     */
    private void setData(List<ProductVO> data) {
        // 将数据设置到适配器中，以展示数据列表。
        if (buyAdapter != null) {
            buyAdapter.setData(data);
        }
    }


    /**
     * Retry calls getVipList again, so the list request and the progress indicator start over.
     * Touching outside the dialog does not close it.
     */
    private void showGetDataFail() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("初始化数据失败，请重试！")
                .setCancelable(true)
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getVipList();
                    }
                })
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Not cancelable, so the dialog can only be closed by the confirm button, which resets login
     * data and returns RESULT_OK.
     */
    private void showPaySuccessDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("支付成功")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    resetLoginAndFinish(dialog, which);
                })
                .show();
    }

    private void resetLoginAndFinish(DialogInterface dialog, int which) {
        LoginInterface.resetLoginDate();
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Receives the product list from getVipList or loginEvent on the main thread. The middle item
     * is preselected: size 3 selects index 1, size 4 selects index 2, size 1 selects index 0. A
     * null or empty list shows the retry dialog unless the activity is finishing. Progress is
     * closed in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void VipBus(ArrayList<ProductVO> list) {
        if (list != null && list.size() > 0) {
            int defaultPos = list.size() / 2;
            buyAdapter.setSelectedProduct(list.get(defaultPos));
            buyAdapter.setSelectedPosition(defaultPos);
            processPriceAverage(list.get(defaultPos));
            setData(list);
        } else {
            if (!isFinishing()) {
                showGetDataFail();
            }
        }
        closeProgress();
    }


    @Override
    public void initView() {
        super.initView();
        // Registers only once, because initView may run when this activity is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        viewBinding.btWechat.setOnClickListener(this);
        viewBinding.btAliy.setOnClickListener(this);
        viewBinding.tvPolicy.setOnClickListener((v) -> openPolicy(v));
        initWechatPay();
        initPayButtonState();
        initRecyclerView();
        getVipList();
        // Only informs the user; the purchase screen stays usable when the feature is already
        // available.
        if (CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            Toast.makeText(this, "提示：当前已是VIP会员", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断微信app是否安装
     *
     * @return true已经安装
     */
    public boolean isWxInstall() {
        // Uses a separate IWXAPI instance built from the wxappId config only to check whether
        // WeChat is installed.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, CacheUtils.getLoginData().getConfig("wxappId",""));
        return iwxapi.isWXAppInstalled();
    }

    /**
     * After an automatic login succeeds, the product list is requested again. A failed login shows
     * a toast and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(AutoLoginEvent result) {
        closeProgress();
        if (result != null && result.isSuccess()) {
            PayInterface.getVipList();
        } else {
            Toast.makeText(this, "登录失败，请退出重新进入！", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btWechat) {
            payVip(PayTypeEnum.WXPAY_APP);
        } else if (id == R.id.btAliy) {
            payVip(PayTypeEnum.ALIPAY_APP);
        }
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void onDestroy() {
        // Clears this activity from PayDao so it is no longer held there after destruction.
        // EventBus unregistration follows, so no more events reach this activity.
        PayDao.getInstance().setActivity(null);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A successful payment starts order polling for the returned order number. A failure only
     * shows the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payEvent(PayEvent result) {
        if (result.isSucceed()) {
            getOrderStatus(result.getOrderNo());
        } else {
            Toast.makeText(this, "" + result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
    }

    /**
     * Closes the progress opened by getOrderStatus. A null event gets a generic sync-failure toast
     * instead of the event's own message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent result) {
        closeProgress();
        if (result != null) {
            if (result.isSuccess()) {
                showPaySuccessDialog();
            } else {
                Toast.makeText(this, "" + result.getResult(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "数据同步失败，请重新登录或联系客服", Toast.LENGTH_SHORT).show();
        }
    }
}
