package app.dev.watermark.screen.font;

import android.widget.TextView;

public final class SpotlightTextRunnable
implements Runnable {
    public final int mode;
    public final com.takusemba.spotlight.OnTargetListener callback;
    public final TextView firstText;
    public final TextView secondText;

    public SpotlightTextRunnable(com.takusemba.spotlight.OnTargetListener spotlightCallback, TextView textView, TextView textView2, int n) {
        this.mode = n;
        this.callback = spotlightCallback;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @Override
    public final void run() {
        // Mode picks the callback class: 0 uses YourFontsTargetListener, 1 uses
        // DownloadedFontsTargetListener, and anything else uses OnlineFontsTargetListener. The
        // callback must be that exact class, or the cast
        // throws.
        switch (this.mode) {
            default: {
                ((OnlineFontsTargetListener)this.callback).showTexts(this.firstText, this.secondText);
                return;
            }
            case 1: {
                ((DownloadedFontsTargetListener)this.callback).showTexts(this.firstText, this.secondText);
                return;
            }
            case 0: 
        }
        ((YourFontsTargetListener)this.callback).showTexts(this.firstText, this.secondText);
    }
}
