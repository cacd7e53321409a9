/*
 * Routes a click to one of twenty-six static OptionFragment handlers, picked by the int kind given
 * at construction. Each instance holds one fragment and one kind, both final, so a listener runs
 * the same handler on every click; a screen backs many buttons by creating one instance per kind.
 * Each handler receives the fragment and the clicked view.
 */
package app.dev.watermark.screen.sub_option;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Set once from the constructor's second argument and never changed.
     */
    public final int kind;
    public final OptionFragment fragment;

    /**
     * Takes the fragment first and the kind second; the kind's range is not checked here.
     */
    public ButtonClickListener(OptionFragment optionFragment, int i) {
        this.kind = i;
        this.fragment = optionFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals before dispatch. For example, new
        // ButtonClickListener(fragment, 10) calls OptionFragment.runClickColorText(fragment, view)
        // on every click.
        int i = this.kind;
        OptionFragment optionFragment = this.fragment;
        // Kinds 0 to 24 are listed. Kind 25 and any other value, including negatives, reach
        // forwardControlsStickerClick25.
        switch (i) {
            case 0:
                // Each case ends with return, so exactly one handler runs per click and no case
                // falls into the next.
                OptionFragment.clickControlsSticker2(optionFragment, view);
                return;
            case 1:
                OptionFragment.forwardControlsStickerClick10(optionFragment, view);
                return;
            case 2:
                OptionFragment.forwardControlsStickerClick13(optionFragment, view);
                return;
            case 3:
                OptionFragment.forwardControlsStickerClick16(optionFragment, view);
                return;
            case 4:
                OptionFragment.forwardControlsStickerClick19(optionFragment, view);
                return;
            case 5:
                OptionFragment.forwardControlsStickerClick22(optionFragment, view);
                return;
            case 6:
                OptionFragment.forwardControlsStickerClick23(optionFragment, view);
                return;
            case 7:
                OptionFragment.forwardStickerClick(optionFragment, view);
                return;
            case 8:
                OptionFragment.forwardColorTextClick55(optionFragment, view);
                return;
            case 9:
                OptionFragment.forwardColorTextClick56(optionFragment, view);
                return;
            case 10:
                OptionFragment.runClickColorText(optionFragment, view);
                return;
            case 11:
                OptionFragment.callClickColorText(optionFragment, view);
                return;
            case 12:
                OptionFragment.forwardColorTextClick59(optionFragment, view);
                return;
            case 13:
                OptionFragment.forwardMainViewClick0(optionFragment, view);
                return;
            case 14:
                OptionFragment.forwardMenuBackgroundTextClick36(optionFragment, view);
                return;
            case 15:
                OptionFragment.clickMenuBackgroundText2(optionFragment, view);
                return;
            case 16:
                OptionFragment.forwardMenuBackgroundTextClick38(optionFragment, view);
                return;
            case 17:
                OptionFragment.dispatchShowBorderBackgroundText(optionFragment, view);
                return;
            case 18:
                OptionFragment.forwardMenuBackgroundTextClick41(optionFragment, view);
                return;
            case 19:
                OptionFragment.forwardMenuBackgroundTextClick43(optionFragment, view);
                return;
            case 20:
                OptionFragment.forwardMenuBackgroundTextClick44(optionFragment, view);
                return;
            case 21:
                OptionFragment.forwardToolsStickerClick1(optionFragment, view);
                return;
            case 22:
                OptionFragment.forwardToolsStickerClick2(optionFragment, view);
                return;
            case 23:
                OptionFragment.clickMenuColorSticker2(optionFragment, view);
                return;
            case 24:
                OptionFragment.forwardMenuColorStickerClick34(optionFragment, view);
                return;
            default:
                OptionFragment.forwardControlsStickerClick25(optionFragment, view);
                return;
        }
    }
}
