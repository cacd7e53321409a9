/*
 * Defers one of eighteen OptionFragment actions as a Runnable, chosen by the final kind given at
 * construction, and each action takes only the fragment. Because the task carries no other
 * arguments, the same instance can be run repeatedly and calls the same method each time.
 */
package app.dev.watermark.screen.sub_option;

public final class OptionFragmentTask implements Runnable {
    public final int kind;
    public final OptionFragment fragment;

    /**
     * Takes the fragment first and the kind second; the kind's range is not checked.
     */
    public OptionFragmentTask(OptionFragment optionFragment, int i) {
        this.kind = i;
        this.fragment = optionFragment;
    }

    public final void run() {
        int i = this.kind;
        OptionFragment optionFragment = this.fragment;
        // Kinds 0 to 16 have their own branch, and 17 or any other value runs
        // runSaveHistoryMatrixText. For example, new OptionFragmentTask(f, 13) calls
        // forwardUndoRedoStateCheck102(f) each time it runs. Each branch returns, so exactly one
        // action runs.
        switch (i) {
            case 0:
                OptionFragment.runSetPositionFontsForTemplate(optionFragment);
                return;
            case 1:
                OptionFragment.forwardControlsStickerAction11(optionFragment);
                return;
            case 2:
                OptionFragment.dispatchAlignStickerBottom(optionFragment);
                return;
            case 3:
                OptionFragment.forwardCheckShowOption83(optionFragment);
                return;
            case 4:
                OptionFragment.runClickControlsSticker17(optionFragment);
                return;
            case 5:
                OptionFragment.forwardMenuBackgroundTextAction40(optionFragment);
                return;
            case 6:
                OptionFragment.forwardSaveHistoryMatrixSticker96(optionFragment);
                return;
            case 7:
                OptionFragment.forwardControlsStickerAction5(optionFragment);
                return;
            case 8:
                OptionFragment.forwardMenuBackgroundTextAction42(optionFragment);
                return;
            case 9:
                OptionFragment.dispatchUpText(optionFragment);
                return;
            case 10:
                OptionFragment.runUpText(optionFragment);
                return;
            case 11:
                OptionFragment.runClickControlsStickerTwo(optionFragment);
                return;
            case 12:
                OptionFragment.runClickControlsSticker20(optionFragment);
                return;
            case 13:
                OptionFragment.forwardUndoRedoStateCheck102(optionFragment);
                return;
            case 14:
                OptionFragment.dispatchSaveHistoryCopyStickerTask(optionFragment);
                return;
            case 15:
                OptionFragment.forwardUpSticker88(optionFragment);
                return;
            case 16:
                OptionFragment.forwardStickerUpAction89(optionFragment);
                return;
            default:
                OptionFragment.runSaveHistoryMatrixText(optionFragment);
                return;
        }
    }
}
