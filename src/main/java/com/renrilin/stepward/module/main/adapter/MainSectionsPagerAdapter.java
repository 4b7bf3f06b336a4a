/*
 * Feeds a ViewPager from an ordered list of fragments, where page i shows fragments.get(i) and the
 * page count is the list size.
 */
package com.renrilin.stepward.module.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.ArrayList;

public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(ArrayList<BaseFragment> fragments) {
        // Stores the caller's list reference, which getFragments returns, so edits to that list
        // reach the pager only after the adapter is notified.
        this.fragments = fragments;
    }

    public ArrayList<BaseFragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
