/*
 * Holds a fragment list that is set from outside: getFragList makes new pages, but nothing shows
 * until updateFrag installs them, because the count comes from _frags, which starts empty. Titles
 * come from a fixed array that getPageTitle indexes by position, so titles exist only for
 * positions 0 and 1.
 */
package com.elrofen.module_main.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrofen.module_main.mvp.ui.fragment.CommonMessageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The two pages of the message centre: 未读 (page 0) and 已读 (page 1).
 */
public class MsgVpAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"未读", "已读"};

    private List<Fragment> _frags = new ArrayList<>();

    public MsgVpAdapter(FragmentManager fm) {
        // With this behavior, only the page being shown is moved to resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * A new page per title: type 1 lists unread messages, type 2 read ones.
     */
    public List<Fragment> getFragList() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            list.add(CommonMessageFragment.newInstance(i + 1));
        }
        return list;
    }

    public void updateFrag(List<Fragment> frags) {
        _frags = frags;
        // notifyDataSetChanged makes the pager recount; FragmentPagerAdapter still reuses any
        // fragment it has already added for a position.
        notifyDataSetChanged();
    }

    public List<Fragment> getFrag() {
        return _frags;
    }

    @Override
    public Fragment getItem(int position) {
        return _frags.get(position);
    }

    @Override
    public int getCount() {
        return _frags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
