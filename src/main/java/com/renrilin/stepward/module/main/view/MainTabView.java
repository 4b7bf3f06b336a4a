/*
 * Draws a horizontal strip of equal-width text tabs that stays in step with a ViewPager. Tapping a
 * tab moves the pager, and the pager's page-change listener recolors the tabs, so the highlighted
 * tab always follows the pager's current item. setupWithViewPager must run before setTabItems,
 * which reads the pager's current item.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

public class MainTabView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF5A3C");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private final List<MainTabBean> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private MainSectionsPagerAdapter fragmentAdapter;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelected(position);
            }
        });
    }

    public void setFragmentAdapter(MainSectionsPagerAdapter adapter) {
        fragmentAdapter = adapter;
    }

    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    public MainTabBean getTabBean(int index) {
        if (index < 0 || index >= tabs.size()) {
            return null;
        }
        return tabs.get(index);
    }

    /**
     * Copies the entries into this view's own list, so later changes to the caller's list do not
     * affect it.
     */
    public void setTabs(List<MainTabBean> tabList) {
        tabs.clear();
        tabs.addAll(tabList);
    }

    public void setTabItems(List<MainTabBean> tabList) {
        setTabs(tabList);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(tabs.get(i).getTitle());
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> viewPager.setCurrentItem(index));
            // A width of 0 with weight 1 splits the row evenly, so four tabs each take a quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Colors the starting selection, because no page-change event fires for the page already
        // showing.
        updateSelected(viewPager.getCurrentItem());
    }

    private void updateSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setTabItems adds only TextViews as children.
            TextView item = (TextView) getChildAt(i);
            item.setSelected(i == position);
            item.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
