/*
 * Lets one object act as an OptionFragment copy listener, a save-values listener and a
 * LetterListener, with each call forwarding to a static OptionFragment method. onSuccessCopy and
 * letterClick ignore kind, so only onSuccess depends on the value passed to the constructor.
 */
package app.dev.watermark.screen.sub_option;

import app.dev.watermark.screen.create.letter.LetterListener;

public final class OptionCallbackListener implements OptionFragment.OnCopyListener, OptionFragment.OnSaveValuesTaskListener, LetterListener {
    public final int kind;
    public final OptionFragment fragment;

    public OptionCallbackListener(OptionFragment optionFragment, int i) {
        this.kind = i;
        this.fragment = optionFragment;
    }

    @Override
    public final void onSuccessCopy() {
        OptionFragment.runClickControlsSticker(this.fragment);
    }

    /**
     * Passes the letter index through unchanged.
     */
    public final void letterClick(int i) {
        OptionFragment.forwardReLetterTextBuild73(this.fragment, i);
    }

    public final void onSuccess() {
        int i = this.kind;
        OptionFragment optionFragment = this.fragment;
        // Kinds 1, 3, 4, 5 and 6 have their own branches, while 0, 2 and any other value run
        // runClickControlsStickerOne, so kinds 0 and 2 behave the same.
        switch (i) {
            case 1:
                OptionFragment.runClickControlsStickerThree(optionFragment);
                return;
            case 3:
                OptionFragment.forwardControlsStickerAction9(optionFragment);
                return;
            case 4:
                OptionFragment.runClickControlsStickerFour(optionFragment);
                return;
            case 5:
                OptionFragment.forwardControlsStickerAction6(optionFragment);
                return;
            case 6:
                OptionFragment.dispatchPostAlignStickerMiddle(optionFragment);
                return;
            default:
                OptionFragment.runClickControlsStickerOne(optionFragment);
                return;
        }
    }
}
