/*
 * Routes a click to a fragment by kind. Kind 0 casts the fragment to BackgroundChildFragment and
 * calls getBackgroundOnline; any other kind casts it to BackgroundFragment and runs its back
 * handling. Pairing a kind with the wrong fragment type throws ClassCastException on click.
 */
package app.dev.watermark.screen.background;

import android.view.View;

import app.dev.watermark.screen.base.BaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                ((BackgroundChildFragment) baseFragment).getBackgroundOnline();
                return;
            default:
                BackgroundFragment.onBackClick((BackgroundFragment) baseFragment, view);
                return;
        }
    }
}
