/*
 * Supplies one StickerChildFragment page per topic to a view pager, and uses each fragment's
 * translated topicName as its tab title. setFragments and removeFragment change the backing list,
 * then notify the pager so it rebuilds its pages.
 */
package app.dev.watermark.screen.sticker.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.dev.watermark.screen.sticker.StickerChildFragment;
import app.dev.watermark.util.StringExtension;

import java.util.ArrayList;
import java.util.List;

public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    List<StickerChildFragment> fragments = new ArrayList<>();

    public StickerPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<StickerChildFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StickerChildFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return StringExtension.translateStickerString(fragments.get(position).topicName);
    }

    public void removeFragment(StickerChildFragment fragment) {
        // Removes by object equality. A fragment that is not in the list leaves the list
        // unchanged, yet the pager is still notified.
        fragments.remove(fragment);
        notifyDataSetChanged();
    }
}
