/*
 * Fetches a page of scenic spots for a SearchScenicDto through CommonApiService on the network IO
 * executor. It then posts the caller's BaseEvent with the DataResponse in event.response and
 * event.success taken from its success().
 */
package com.brasavio.xghdjj.search;

import com.brasavio.net.AppExecutors;
import com.brasavio.net.DataResponse;
import com.brasavio.net.HttpUtils;
import com.brasavio.net.PagedList;
import com.brasavio.net.common.CommonApiService;
import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.xghdjj.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class ScenicSearcher {
    /**
     * Runs synchronously on the calling thread and is reached only through searchScenic's
     * executor. An exception from the service call propagates out, and the event is then not
     * posted.
     */
    private static void searchScenicSpots(BaseEvent event, SearchScenicDto dto) {
        DataResponse<PagedList<ScenicSpotVO>> dataResponse = HttpUtils.getInstance().getService(CommonApiService.class)
                .getSearchScenicSpotList(dto);
        event.success = dataResponse.success();
        event.response = dataResponse;
        EventBus.getDefault().post(event);
    }

    public static void searchScenic(SearchScenicDto dto, BaseEvent event) {
        AppExecutors.runNetworkIO(() -> searchScenicSpots(event, dto));
    }

}
