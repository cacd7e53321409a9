/*
 * Runs one of two deferred calls with untyped arguments. Kind 0, which
 * HistoryTaskListener.onEndTask uses, casts first to HistoryTaskListener and passes second as the
 * task result to dispatchEndTask. Any other kind casts them to OptionFragment and BaseWSView for
 * runUpdateViewHistoryTask. Unlike the sibling tasks, this constructor takes kind first.
 */
package app.dev.watermark.screen.sub_option;

import app.dev.watermark.ws_view.BaseWSView;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    public ViewTaskRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                HistoryTaskListener.dispatchEndTask((HistoryTaskListener) first, second);
                return;
            default:
                OptionFragment.runUpdateViewHistoryTask((OptionFragment) first, (BaseWSView) second);
                return;
        }
    }
}
