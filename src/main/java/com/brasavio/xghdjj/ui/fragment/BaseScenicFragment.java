/*
 * Gives the scenic tabs a shared grid. A subclass calls initList with its views, query and event,
 * which sets up a two-column list and starts the search for the first page. When its own event
 * arrives, the subclass passes it to showSpots, which fills the grid or shows the empty text and
 * hands the spots back. A tapped spot goes through a VIP check before its screen opens.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavio.net.CacheUtils;
import com.brasavio.net.PagedList;
import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.net.constants.FeatureEnum;
import com.brasavio.xghdjj.event.BaseEvent;
import com.brasavio.xghdjj.search.ScenicSearcher;
import com.brasavio.xghdjj.ui.activity.ScenicActivity;
import com.brasavio.xghdjj.ui.adapter.ScenicAdapter;
import com.brasavio.xghdjj.widget.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The scenic tabs: a two-column grid with the first page of one search and a "more" entry into the
 * full list. Each tab posts and receives its own ScenicEvent type.
 */
public abstract class BaseScenicFragment<V extends ViewDataBinding> extends BaseFragment<V> {
    private ScenicAdapter adapter;
    private TextView tvEmpty;

    /**
     * Must run before any result arrives, since showSpots uses the adapter and the empty-text view
     * set here.
     */
    protected void initList(RecyclerView recyclerView, TextView tvEmpty, View more, View.OnClickListener onMore,
                            SearchScenicDto dto, BaseEvent<PagedList<ScenicSpotVO>> event) {
        this.tvEmpty = tvEmpty;
        adapter = new ScenicAdapter(activity);
        adapter.setOnItemClickListener(this::openScenic);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(adapter);
        more.setOnClickListener(onMore);
        // Keyword and page are set here, so subclasses only fill the other search fields.
        dto.setKeyword("");
        dto.setPageIndex(0);
        ScenicSearcher.searchScenic(dto, event);
    }

    /**
     * A failed search shows the empty text.
     */
    protected List<ScenicSpotVO> showSpots(BaseEvent<PagedList<ScenicSpotVO>> event) {
        List<ScenicSpotVO> spots = new ArrayList<>();
        // Failure, a null body or null content all fall back to an empty list, which shows the
        // empty text.
        if (event.success && event.response.getData() != null && event.response.getData().getContent() != null) {
            spots = event.response.getData().getContent();
        }
        adapter.setData(spots);
        tvEmpty.setText("暂无数据");
        tvEmpty.setVisibility(spots.isEmpty() ? View.VISIBLE : View.GONE);
        return spots;
    }

    /**
     * The same VIP gate as the list screens.
     */
    private void openScenic(ScenicSpotVO spot) {
        // The spot opens directly unless all three conditions hold: the spot is VIP, paying is
        // needed, and the VR feature is not usable. For example, a non-VIP spot always opens.
        if (spot.isVip() && CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
            new MessageDialog(requireActivity()).show();
        } else {
            ScenicActivity.startMe(activity, spot);
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}
