package com.brasavio.net.common;

import com.brasavio.net.BaseDto;
import com.brasavio.net.DataResponse;
import com.brasavio.net.PagedList;
import com.brasavio.net.common.dto.CreateOrderDto;
import com.brasavio.net.common.dto.LoginDto;
import com.brasavio.net.common.dto.OrderStatusDto;
import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.net.common.vo.LoginVO;
import com.brasavio.net.common.vo.OrderVO;
import com.brasavio.net.common.vo.ProductVO;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.net.common.vo.UserFeatureVO;

import java.util.List;

/**
 * The app's backend (built by HttpUtils.getService). Every method is synchronous, so call it off
 * the main thread.
 * <ul>
 * <li>Request: POST {API_URL}api/&lt;method name&gt;, Content-Type application/json, body = the DTO
 * as Gson JSON; header {@code token: <LoginVO.token>} when logged in. Enums travel as names.</li>
 * <li>Answer: {"code":0,"msg":"ok","data":...}; code != 0 is a failure with msg. A network or
 * parse failure is code -1.</li>
 * </ul>
 */
public interface CommonApiService {
    /** data: LoginVO with configs only. */
    DataResponse<LoginVO> configs(BaseDto dto);

    /** {userName, password}: an unknown user is registered; a wrong password is code 1 "密码错误". */
    DataResponse<LoginVO> login(LoginDto dto);

    /** Removes the token's user; data null; no or unknown token is code 2 "请先登录". */
    DataResponse<Object> deleteAccount(BaseDto dto);

    DataResponse<List<ProductVO>> products(BaseDto dto);

    /** {productId, payType} with the token; data: the new order, PENDING, with its payInfo. */
    DataResponse<OrderVO> createOrder(CreateOrderDto dto);

    /** {orderNo}; only the backend turns an order PAID. */
    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    /** The token's features. */
    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    /** Page pageIndex (0-based) of 20 matching spots. */
    DataResponse<PagedList<ScenicSpotVO>> getSearchScenicSpotList(SearchScenicDto dto);
}
