/*
 * Runs a Baidu place suggestion search on the network IO executor and reports the outcome by
 * posting the given BaseEvent on EventBus. The URL comes from Constant's world or domestic
 * builder, and the JSON reply is parsed into SearchWorldModel. Each non-null result becomes a
 * PoiBean carrying the isWorld flag. On success event.success is set and the list is wrapped in a
 * DataResponse in event.response. A non-zero status, a null list or an exception falls through to
 * a failure post whose result is "search".
 */
package com.brasavio.xghdjj.search;

import com.brasavio.net.AppExecutors;
import com.brasavio.net.DataResponse;
import com.brasavio.net.util.GsonUtil;
import com.brasavio.net.util.HttpUtil;
import com.brasavio.xghdjj.bean.Constant;
import com.brasavio.xghdjj.bean.PoiBean;
import com.brasavio.xghdjj.bean.SearchWorldModel;
import com.brasavio.xghdjj.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PlaceSearch {
    public static void search(boolean isWorld, String key, String region, BaseEvent event) {

        AppExecutors.runNetworkIO(new Runnable() {
            @Override
            public void run() {

                try {
                    // A world search whose key equals this fixed keyword once spaces are removed
                    // posts the event untouched and sends no request. A null key throws here and
                    // ends in the failure post.
                    if (isWorld && "钓鱼岛".equals(key.replace(" ", ""))) {
                        EventBus.getDefault().post(event);
                        return;
                    }
                    String url = "";
                    if (isWorld) {
                        url = Constant.getBaiduWorldSearchUrl(key);
                    } else {
                        url = Constant.getBaiduDomesticSearchUrl(key, region);
                    }
                    String result = HttpUtil.getJson(url);
                    SearchWorldModel mapModel = GsonUtil.fromJson(result, SearchWorldModel.class);

                    // Only status 0 counts as success. Unparsable JSON yields a null model and
                    // goes to the failure post below.
                    if (mapModel != null && mapModel.getStatus() == 0) {
                        List<SearchWorldModel.ResultBean> list = mapModel.getResult();
                        if (list != null) {
                            List<PoiBean> poiBeanList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                PoiBean pb = new PoiBean();
                                SearchWorldModel.ResultBean model = list.get(i);
                                // Null entries are skipped, so the list can be shorter than the
                                // reply. A result without a location keeps the PoiBean's default
                                // coordinates.
                                if (model != null) {
                                    pb.setName(model.getName());
                                    pb.setAddress(model.getAddress());
                                    if (model.getLocation() != null) {
                                        pb.setLatitude(model.getLocation().getLat());
                                        pb.setLongitude(model.getLocation().getLng());
                                    }
                                    pb.setCity(model.getCity());
                                    pb.setWorld(isWorld);
                                    poiBeanList.add(pb);
                                }
                            }
                            // A non-null but empty result list still counts as success, with an
                            // empty data list.
                            event.success = true;
                            DataResponse<List<PoiBean>> dataResponse = new DataResponse();
                            dataResponse.setData(poiBeanList);
                            event.response = dataResponse;
                            EventBus.getDefault().post(event);
                            return;
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after an exception or after any reply that is not a status-0 result
                // list.
                event.success = false;
                event.result = "search";
                EventBus.getDefault().post(event);

            }
        });


    }
}
