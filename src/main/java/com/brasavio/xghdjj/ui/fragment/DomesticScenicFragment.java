/*
 * Fills the domestic scenic tab by asking for non-international spots tagged "baidu" and showing
 * the first page; the more link opens the full list for the same tag.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.xghdjj.databinding.FragmentDometicScenicBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.ui.activity.ScenicListActivity;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 国内街景
 */
public class DomesticScenicFragment extends BaseScenicFragment<FragmentDometicScenicBinding> {

    /**
     * Takes no arguments; all setup happens in initViews.
     */
    public static DomesticScenicFragment newInstance() {
        return new DomesticScenicFragment();
    }

    @Override
    protected void initViews() {
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("baidu");
        dto.setInternational(false);
        // The event instance fixes the type the result is posted as, which onListEvent below
        // receives.
        initList(mBinding.recyclerView, mBinding.tvEmpty, mBinding.tvMore,
                v -> ScenicListActivity.startMe(activity, false, "baidu", false), dto, new ScenicEvent.DomesticListMessageEvent());
    }

    /**
     * Delivered on the main thread, since showSpots updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListEvent(ScenicEvent.DomesticListMessageEvent event) {
        showSpots(event);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dometic_scenic;
    }
}
