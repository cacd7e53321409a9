/*
 * Defers a save-values call on an OptionFragment as a Runnable: kind 0 runs
 * forwardSaveValuesMatrixSticker95 and any other kind runs forwardSaveValuesMatrixText97. Both are
 * given the fragment and the stored OnSaveValuesTaskListener, an interface that
 * OptionCallbackListener also implements, so one of those can be passed in as the listener.
 */
package app.dev.watermark.screen.sub_option;

public final class SaveValuesTask implements Runnable {
    public final int kind;
    public final OptionFragment.OnSaveValuesTaskListener listener;
    public final OptionFragment fragment;

    public SaveValuesTask(OptionFragment optionFragment, OptionFragment.OnSaveValuesTaskListener onSaveValuesTaskListener, int i) {
        this.kind = i;
        this.fragment = optionFragment;
        this.listener = onSaveValuesTaskListener;
    }

    public final void run() {
        int i = this.kind;
        OptionFragment.OnSaveValuesTaskListener onSaveValuesTaskListener = this.listener;
        OptionFragment optionFragment = this.fragment;
        switch (i) {
            case 0:
                OptionFragment.forwardSaveValuesMatrixSticker95(optionFragment, onSaveValuesTaskListener);
                return;
            default:
                OptionFragment.forwardSaveValuesMatrixText97(optionFragment, onSaveValuesTaskListener);
                return;
        }
    }
}
