package app.dev.watermark.screen.background;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 0 hands the list to setDataOffline, and any other kind appends it to the adapter. The list
 * reference is stored as passed.
 */
public final class BackgroundChildListRunnable implements Runnable {
    public final int kind;
    public final BackgroundChildFragment fragment;
    public final List list;

    /**
     * The argument order (fragment, list, kind) differs from the field order.
     */
    public BackgroundChildListRunnable(BackgroundChildFragment backgroundChildFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = backgroundChildFragment;
        this.list = arrayList;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.list;
        BackgroundChildFragment backgroundChildFragment = this.fragment;
        switch (i) {
            case 0:
                backgroundChildFragment.setDataOffline(list);
                return;
            default:
                backgroundChildFragment.backgroundChildAdapter.addAll(list);
                return;
        }
    }
}
