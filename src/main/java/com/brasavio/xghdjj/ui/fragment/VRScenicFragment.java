/*
 * Home-tab list of spots found by the "720yun" tag. It is set up like the hometown tab but without
 * the upload flag: the search, the views and a VRListMessageEvent go to the shared list setup. The
 * matching event arrives on the main thread and is handed to showSpots.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.xghdjj.databinding.FragmentVrScenicBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.ui.activity.ScenicListActivity;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VR全景
 */
public class VRScenicFragment extends BaseScenicFragment<FragmentVrScenicBinding> {

    public static VRScenicFragment newInstance() {
        return new VRScenicFragment();
    }

    @Override
    protected void initViews() {
        SearchScenicDto dto = new SearchScenicDto();
        // The more link passes the same tag, so the short list and the full list run one search.
        dto.setTag("720yun");
        initList(mBinding.recyclerView, mBinding.tvEmpty, mBinding.tvMore,
                v -> ScenicListActivity.startMe(activity, "720yun"), dto, new ScenicEvent.VRListMessageEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListEvent(ScenicEvent.VRListMessageEvent event) {
        showSpots(event);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vr_scenic;
    }
}
