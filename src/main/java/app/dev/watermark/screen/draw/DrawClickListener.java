package app.dev.watermark.screen.draw;

import android.view.View;

/**
 * Dispatches a click to a static DrawFragment handler by action code: 0 line picker, 1 eraser, 2
 * background picker, 3 no background, 4 back, 5 done, 6 undo, 7 redo, 8 line, 9 dash. Any other
 * code is treated as dot.
 */
public final class DrawClickListener implements View.OnClickListener {
    public final int action;
    public final DrawFragment fragment;

    public DrawClickListener(DrawFragment drawFragment, int i) {
        this.action = i;
        this.fragment = drawFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DrawFragment drawFragment = this.fragment;
        switch (i) {
            case 0:
                DrawFragment.onLinePickerClick(drawFragment, view);
                return;
            case 1:
                DrawFragment.onEraserClick(drawFragment, view);
                return;
            case 2:
                DrawFragment.onBgPickerClick(drawFragment, view);
                return;
            case 3:
                DrawFragment.onBgNoneClick(drawFragment, view);
                return;
            case 4:
                DrawFragment.onBackClick(drawFragment, view);
                return;
            case 5:
                DrawFragment.onDoneClick(drawFragment, view);
               return;
            case 6:
                DrawFragment.onUndoClick(drawFragment, view);
                return;
            case 7:
                DrawFragment. onRedoClick(drawFragment, view);
                return;
            case 8:
                DrawFragment.onLineClick(drawFragment, view);
                return;
            case 9:
                DrawFragment.onDashClick(drawFragment, view);
                return;
            default:
                DrawFragment.onDotClick(drawFragment, view);
                return;
        }
    }
}
