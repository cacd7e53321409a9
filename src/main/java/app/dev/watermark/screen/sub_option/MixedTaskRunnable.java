/*
 * Runs one of two unrelated deferred calls, chosen by kind, and holds its arguments in untyped
 * fields. Kind 0 expects target to be a FontOnlineSpotlightListener and view and extra to be
 * TextViews. Any other kind expects an OptionFragment, a BaseWSView and a HistoryEditModel. The
 * constructor checks nothing, so a mismatch only shows up as a ClassCastException inside run.
 */
package app.dev.watermark.screen.sub_option;

import android.view.View;
import android.widget.TextView;

import app.dev.watermark.screen.create.history.HistoryEditModel;
import app.dev.watermark.ws_view.BaseWSView;

public final class MixedTaskRunnable implements Runnable {
    public final int kind;
    public final Object extra;
    public final View view;
    public final Object target;

    public MixedTaskRunnable(Object target, View view, Object extra, int i) {
        this.kind = i;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    public final void run() {
        int i = this.kind;
        Object extra = this.extra;
        View view = this.view;
        Object target = this.target;
        switch (i) {
            case 0:
                FontOnlineSpotlightListener.setSpotlightTexts((FontOnlineSpotlightListener) target, (TextView) view, (TextView) extra);
                return;
            default:
                OptionFragment.forwardViewHistoryUpdate101((OptionFragment) target, (BaseWSView) view, (HistoryEditModel) extra);
                return;
        }
    }
}
