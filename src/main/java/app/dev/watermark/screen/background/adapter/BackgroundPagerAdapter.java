/*
 * Feeds a FragmentStatePagerAdapter from a caller-owned list of page models. Page count, fragment
 * and tab title all read the same index, so the list must not change without the pager being
 * notified.
 */
package app.dev.watermark.screen.background.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.dev.watermark.screen.background.model.FragmentPagerModel;

import java.util.List;

/**
 * The background screen's pages; each tab is titled by its model's tag.
 */
public class BackgroundPagerAdapter extends FragmentStatePagerAdapter {
    List<FragmentPagerModel> fragments;

    public BackgroundPagerAdapter(@NonNull FragmentManager fm, List<FragmentPagerModel> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The model holds the fragment instance, so the pager gets the same object every time it
        // asks for this position.
        return fragments.get(position).fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).tag;
    }
}
