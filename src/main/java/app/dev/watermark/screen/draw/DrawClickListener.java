/*
 * Routes view clicks to DrawFragment handlers. Each button gets its own listener instance, built
 * with a fixed action code that picks the handler when the click arrives.
 */
package app.dev.watermark.screen.draw;

import android.view.View;

/**
 * Dispatches a click to a DrawFragment handler by action code: 0 line picker, 1 eraser, 2
 * background picker, 3 no background, 4 back, 5 done, 6 undo, 7 redo, 8 line, 9 dash. Any other
 * code is treated as dot.
 */
public final class DrawClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor. A value outside 0–9 does not fail; it falls through to
     * onDotClick, so a mistyped code turns into a dot click.
     */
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
        // Every branch returns right after its handler, so each click calls exactly one
        // DrawFragment method.
        switch (i) {
            case 0:
                drawFragment.onLinePickerClick(view);
                return;
            case 1:
                drawFragment.onEraserClick(view);
                return;
            case 2:
                drawFragment.onBgPickerClick(view);
                return;
            case 3:
                drawFragment.onBgNoneClick(view);
                return;
            case 4:
                drawFragment.onBackClick(view);
                return;
            case 5:
                drawFragment.onDoneClick(view);
               return;
            case 6:
                drawFragment.onUndoClick(view);
                return;
            case 7:
                drawFragment.onRedoClick(view);
                return;
            case 8:
                drawFragment.onLineClick(view);
                return;
            case 9:
                drawFragment.onDashClick(view);
                return;
            default:
                drawFragment.onDotClick(view);
                return;
        }
    }
}
