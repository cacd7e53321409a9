/*
 * Routes a click to one of thirty OptionFragment methods, chosen by the final kind passed to the
 * constructor. Each instance keeps one fragment and one kind, so it runs the same method with the
 * clicked view every time, and separate buttons get separate instances.
 */
package app.dev.watermark.screen.sub_option;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final OptionFragment fragment;

    /**
     * Takes the fragment first and the kind second; nothing checks the kind's range.
     */
    public OptionClickListener(OptionFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fields are read once into locals. For example, kind 12 runs
        // OptionFragment.runClickMenuText(fragment, view).
        int i = this.kind;
        OptionFragment fragment = this.fragment;
        // Kinds 0 to 28 have their own branch, while 29 and every other value, including
        // negatives, reach forwardCurveTextSeekBarClick72 through default. Each branch returns, so
        // only one method runs per click.
        switch (i) {
            case 0:
                OptionFragment.dispatchClickMenuText(fragment, view);
                return;
            case 1:
                OptionFragment.runClickControlsText46(fragment, view);
                return;
            case 2:
                OptionFragment.runClickControlsText47(fragment, view);
                return;
            case 3:
                OptionFragment.clickControlsText2(fragment, view);
                return;
            case 4:
                OptionFragment.forwardControlsTextClick49(fragment, view);
                return;
            case 5:
                OptionFragment.forwardControlsTextClick50(fragment, view);
                return;
            case 6:
                OptionFragment.runClickControlsTextAlt(fragment, view);
                return;
            case 7:
                OptionFragment.forwardControlsTextClick52(fragment, view);
                return;
            case 8:
                OptionFragment.forwardControlsTextClick53(fragment, view);
                return;
            case 9:
                OptionFragment.forwardControlsTextClick54(fragment, view);
                return;
            case 10:
                OptionFragment.forwardFlipStickerClick3(fragment, view);
                return;
            case 11:
                OptionFragment.runClickFlipSticker(fragment, view);
                return;
            case 12:
                OptionFragment.runClickMenuText(fragment, view);
                return;
            case 13:
                OptionFragment.runClickMenuText61(fragment, view);
                return;
            case 14:
                OptionFragment.invokeClickMenuText(fragment, view);
                return;
            case 15:
                OptionFragment.forwardMenuTextClick63(fragment, view);
                return;
            case 16:
                OptionFragment.forwardMenuTextClick64(fragment, view);
                return;
            case 17:
                OptionFragment.runClickMenuText65(fragment, view);
                return;
            case 18:
                // Unlike the other branches, 18 and 19 call instance methods on the fragment
                // instead of a static method that takes it as an argument.
                fragment.clickMenuTextBorder(view);
                return;
            case 19:
                fragment.clickMenuTextBackground(view);
                return;
            case 20:
                OptionFragment.forwardMenuTextClick68(fragment, view);
                return;
            case 21:
                OptionFragment.forwardMenuTextClick69(fragment, view);
                return;
            case 22:
                OptionFragment.runClickMenuSticker26(fragment, view);
                return;
            case 23:
                OptionFragment.clickMenuSticker2(fragment, view);
                return;
            case 24:
                OptionFragment.forwardMenuStickerClick28(fragment, view);
                return;
            case 25:
                OptionFragment.forwardMenuStickerClick29(fragment, view);
                return;
            case 26:
                OptionFragment.dispatchShowStickerSize(fragment, view);
                return;
            case 27:
                OptionFragment.runClickMenuSticker(fragment, view);
                return;
            case 28:
                OptionFragment.forwardMenuStickerClick32(fragment, view);
                return;
            default:
                OptionFragment.forwardCurveTextSeekBarClick72(fragment, view);
                return;
        }
    }
}
