/*
 * Pairs a fragment with a string tag, both public and set once in the constructor.
 */
package app.dev.watermark.screen.background.model;

import androidx.fragment.app.Fragment;

public class FragmentPagerModel {
    public Fragment fragment;
    public String tag;

    public FragmentPagerModel(Fragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }
}
