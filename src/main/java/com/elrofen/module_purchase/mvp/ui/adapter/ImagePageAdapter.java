/*
 * Supplies a fixed list of fragments to a pager: getItem returns the fragment at a position and
 * getCount is the list size, so pages follow list order.
 */
package com.elrofen.module_purchase.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImagePageAdapter extends FragmentPagerAdapter {
    private List<Fragment> _fragList = new ArrayList<>();
    public ImagePageAdapter(List<Fragment> list, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        // Stores the caller's list itself rather than a copy.
        this._fragList = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return _fragList.get(position);
    }

    @Override
    public int getCount() {
        return _fragList.size();
    }
}
