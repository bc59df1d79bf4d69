/*
 * Home-tab list of the spots users uploaded. initViews builds a search with an empty tag and the
 * upload flag set. It hands that search to the shared list setup, along with the list, empty and
 * more views, a more-click handler and a HometownListMessageEvent. Results of that event type
 * reach onListEvent on the main thread and go to showSpots.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.xghdjj.databinding.FragmentHometownScenicBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.ui.activity.ScenicListActivity;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐家乡街景: the spots users uploaded
 */
public class HometownScenicFragment extends BaseScenicFragment<FragmentHometownScenicBinding> {

    public static HometownScenicFragment newInstance() {
        return new HometownScenicFragment();
    }

    @Override
    protected void initViews() {
        // The empty tag with userUpload true selects by upload rather than by tag. The more link
        // opens the full list with the same empty tag and true as its last argument.
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("");
        dto.setUserUpload(true);
        initList(mBinding.recyclerView, mBinding.tvEmpty, mBinding.tvMore,
                v -> ScenicListActivity.startMe(activity, false, "", true), dto, new ScenicEvent.HometownListMessageEvent());
    }

    /**
     * EventBus delivers by event class, so this subscriber gets HometownListMessageEvent and its
     * subclasses and not the VR tab's event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListEvent(ScenicEvent.HometownListMessageEvent event) {
        showSpots(event);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_hometown_scenic;
    }
}
