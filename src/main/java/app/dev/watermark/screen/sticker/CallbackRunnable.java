/*
 * Carries a deferred call to a fragment so it can run on a handler's thread, choosing the action
 * by kind: 0 closes the category download dialog and refreshes the sticker grid, and any other
 * value hands a list to StickerFragment.addFragments.
 */
package app.dev.watermark.screen.sticker;

import android.app.Dialog;

import app.dev.watermark.screen.base.BaseFragment;

import java.util.List;

public final class CallbackRunnable implements Runnable {
    private final int kind;
    private final BaseFragment fragment;
    private final Object argument;


    public CallbackRunnable(BaseFragment fragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object argument = this.argument;
        BaseFragment fragment = this.fragment;
        switch (i) {
            case 0:
                StickerChildFragment.finishDownload((StickerChildFragment) fragment, (Dialog) argument);
                break;
            // The fragment must be a StickerFragment here, so pairing this kind with a
            // StickerChildFragment fails with a ClassCastException.
            default:
                ((StickerFragment) fragment).addFragments((List) argument);
                break;
        }
    }
}
