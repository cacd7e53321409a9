package app.dev.watermark.screen.font;

import android.widget.TextView;

public final class SpotlightTextRunnable
implements Runnable {
    public final int mode;
    public final com.takusemba.spotlight.b_2 callback;
    public final TextView firstText;
    public final TextView secondText;

    public SpotlightTextRunnable(com.takusemba.spotlight.b_2 spotlightCallback, TextView textView, TextView textView2, int n) {
        this.mode = n;
        this.callback = spotlightCallback;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final void run() {
        // Mode picks the callback class: 0 uses FontsFragment$4, 1 uses FontsFragment$5, and
        // anything else uses FontsFragment$6. The callback must be that exact class, or the cast
        // throws.
        switch (this.mode) {
            default: {
                FontsFragment$6.updateTexts((FontsFragment$6)this.callback, this.firstText, this.secondText);
                return;
            }
            case 1: {
                FontsFragment$5.updateTexts((FontsFragment$5)this.callback, this.firstText, this.secondText);
                return;
            }
            case 0: 
        }
        FontsFragment$4.updateTexts((FontsFragment$4)this.callback, this.firstText, this.secondText);
    }
}
