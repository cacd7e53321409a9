package androidx.core.content.res;

import app.dev.watermark.screen.sub_option.OptionFragment;

/**
 * The app's shared deferred call (value, kind, target); kind 6 selects the font at value.
 */
public final class SelectFontTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public SelectFontTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        OptionFragment.forwardSelectFontPosition((OptionFragment) target, value);
    }
}
