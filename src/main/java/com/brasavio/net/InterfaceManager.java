package com.brasavio.net;

import android.app.Activity;
import android.text.TextUtils;

import com.brasavio.net.common.CommonApiService;
import com.brasavio.net.common.dto.CreateOrderDto;
import com.brasavio.net.common.dto.LoginDto;
import com.brasavio.net.common.vo.LoginVO;
import com.brasavio.net.common.vo.OrderVO;
import com.brasavio.net.common.vo.ProductVO;
import com.brasavio.net.constants.PayTypeEnum;
import com.brasavio.net.event.AutoLoginEvent;
import com.brasavio.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend jobs that run on AppExecutors and answer through EventBus.
 */
public class InterfaceManager {

    private static CommonApiService api() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    public static class LoginInterface {
        /** Loads the configs (no user); posts AutoLoginEvent. */
        public static void loadConfigs() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<LoginVO> response = api().configs(new BaseDto());
                if (response.success()) {
                    CacheUtils.setLoginData(response.getData());
                }
                EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMsg()));
            });
        }

        /** Logs in (an unknown user is registered) and keeps the user; posts AutoLoginEvent. */
        public static void Login(String userName, String password) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<LoginVO> response = api().login(new LoginDto(userName, password));
                if (response.success()) {
                    CacheUtils.setLoginData(response.getData());
                    CacheUtils.setUserPassword(userName, password);
                }
                EventBus.getDefault().post(new AutoLoginEvent(response.success(), response.getMsg()));
            });
        }

        /** Refreshes the login data (features, configs) with the stored user. */
        public static void resetLoginDate() {
            CacheUtils.UserPassword userPassword = CacheUtils.getUserPassword();
            if (TextUtils.isEmpty(userPassword.getUserName())) {
                loadConfigs();
            } else {
                Login(userPassword.getUserName(), userPassword.getPassword());
            }
        }
    }

    public static class PayInterface {
        /** Posts the products as an ArrayList&lt;ProductVO&gt;, empty on failure. */
        public static void getVipList() {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<List<ProductVO>> response = api().products(new BaseDto());
                ArrayList<ProductVO> list = new ArrayList<>();
                if (response.success() && response.getData() != null) {
                    list.addAll(response.getData());
                }
                EventBus.getDefault().post(list);
            });
        }

        /**
         * Creates an unpaid order and hands it to PayDao, which posts the PayEvent; a failed order
         * posts a failed PayEvent with the backend's message. The activity that pays is the one set
         * on PayDao; the two trailing strings are extras the backend does not take.
         */
        public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String extra1, String extra2) {
            AppExecutors.runNetworkIO(() -> {
                DataResponse<OrderVO> response = api().createOrder(new CreateOrderDto(product.getId(), payType));
                if (response.success() && response.getData() != null) {
                    PayDao.getInstance().pay(response.getData());
                } else {
                    EventBus.getDefault().post(new PayEvent().setSucceed(false).setMsg(response.getMsg()));
                }
            });
        }
    }
}
