/*
 * Supplies a pager with the fragments handed to setData and one title per position, looked up in
 * TITLES by index. The page list comes only from setData, and the titles assume at most three
 * pages in the listed order.
 */
package app.dev.watermark.screen.font.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dev.watermark.R;

import java.util.ArrayList;
import java.util.List;

public class ShopFontPagerAdapter extends FragmentPagerAdapter {
    // Page order of FontsFragment.initPager: shop, downloaded, your fonts.
    private static final int[] TITLES = {R.string.font_online, R.string.downloaded, R.string.defaults_fonts};
    Context context;
    List<Fragment> fragments = new ArrayList<>();

    public ShopFontPagerAdapter(Context context, FragmentManager fm) {
        // With this behavior only the visible page is moved to the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged makes the pager ask
     * getCount and getItem again.
     */
    public void setData(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist for positions 0 to 2 only, so the fragment list given to setData must hold
        // no more than three pages.
        return context.getString(TITLES[position]);
    }
}
