/*
 * Fills the global scenic tab by asking for international spots tagged "google" and showing the
 * first page. Under the grid it builds a row with one tappable label per country of those spots,
 * and each label opens the list for that country.
 */
package com.brasavio.xghdjj.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brasavio.net.common.dto.SearchScenicDto;
import com.brasavio.net.common.vo.ScenicSpotVO;
import com.brasavio.xghdjj.databinding.FragmentGlobalScenicBinding;
import com.brasavio.xghdjj.event.ScenicEvent;
import com.brasavio.xghdjj.ui.activity.ScenicListActivity;
import com.elvitor.wordmap.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 全球街景, with a row of the countries of the listed spots
 */
public class GlobalScenicFragment extends BaseScenicFragment<FragmentGlobalScenicBinding> {

    public static GlobalScenicFragment newInstance() {
        return new GlobalScenicFragment();
    }

    @Override
    protected void initViews() {
        SearchScenicDto dto = new SearchScenicDto();
        dto.setTag("google");
        dto.setInternational(true);
        initList(mBinding.recyclerView, mBinding.tvEmpty, mBinding.tvMore,
                v -> ScenicListActivity.startMe(activity, true, "google", false), dto, new ScenicEvent.GlobalListMessageEvent());
    }

    /**
     * Runs on the main thread because it builds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListEvent(ScenicEvent.GlobalListMessageEvent event) {
        List<ScenicSpotVO> spots = showSpots(event);
        // Each country of the listed spots once, in list order.
        Map<Long, String> countries = new LinkedHashMap<>();
        for (ScenicSpotVO spot : spots) {
            // Spots without a positive country id or a name are left out. A repeated id keeps its
            // first place but takes the latest name, e.g. ids 3, 5, 3 give labels for 3 then 5.
            if (spot.getCountryId() > 0 && !TextUtils.isEmpty(spot.getCountryName())) {
                countries.put(spot.getCountryId(), spot.getCountryName());
            }
        }
        // Clears the row first, so a second result replaces the labels instead of adding to them.
        mBinding.llCountry.removeAllViews();
        for (Map.Entry<Long, String> country : countries.entrySet()) {
            // Inflated unattached and added on the next lines, so the row's layout params apply
            // and the view is added once.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_country, mBinding.llCountry, false);
            tv.setText(country.getValue());
            tv.setOnClickListener(v -> ScenicListActivity.startMe(activity, country.getKey(), country.getValue()));
            mBinding.llCountry.addView(tv);
        }
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_global_scenic;
    }
}
