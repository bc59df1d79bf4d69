/*
 * Supplies a ViewPager2 with fragments from a list set by the caller, with each page position
 * indexing straight into that list.
 */
package com.brasavio.xghdjj.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages from a fixed list of fragments.
 */
public class FragmentViewpagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentViewpagerAdapter(@NonNull FragmentActivity activity) {
        // The adapter's fragments live under this activity's fragment manager and lifecycle.
        super(activity);
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is kept rather than copied; a null list makes getItemCount throw.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
