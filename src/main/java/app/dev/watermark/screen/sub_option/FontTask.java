/*
 * Defers adding a font on an OptionFragment as a Runnable, with the branch fixed by which
 * constructor is used. The (String, Typeface) constructor sets kind 0 and runs
 * forwardAddNewFont76; the (Typeface, String) one sets kind 1 and runs runAddNewFont. Both pass
 * fragment, typeface and text in that order, so new FontTask(f, "a", t) calls
 * forwardAddNewFont76(f, t, "a").
 */
package app.dev.watermark.screen.sub_option;

import android.graphics.Typeface;

public final class FontTask implements Runnable {
    public final int kind;
    public final String text;
    public final Typeface typeface;
    public final OptionFragment fragment;

    public FontTask(OptionFragment optionFragment, String str, Typeface typeface) {
        this.kind = 0;
        this.fragment = optionFragment;
        this.text = str;
        this.typeface = typeface;
    }

    public FontTask(OptionFragment optionFragment, Typeface typeface, String str) {
        this.kind = 1;
        this.fragment = optionFragment;
        this.typeface = typeface;
        this.text = str;
    }

    public final void run() {
        int i = this.kind;
        OptionFragment optionFragment = this.fragment;
        Typeface typeface = this.typeface;
        String str = this.text;
        switch (i) {
            case 0:
                OptionFragment.forwardAddNewFont76(optionFragment, typeface, str);
                return;
            default:
                OptionFragment.runAddNewFont(optionFragment, typeface, str);
                return;
        }
    }
}
