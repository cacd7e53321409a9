/*
 * Maps clicks on NewDrawFragment's buttons to its handlers, using one listener instance per button
 * with a fixed action code.
 */
package app.dev.watermark.screen.draw;

import android.view.View;

public final class NewDrawClickListener implements View.OnClickListener {
    public final int action;
    public final NewDrawFragment fragment;

    public NewDrawClickListener(NewDrawFragment newDrawFragment, int i) {
        this.action = i;
        this.fragment = newDrawFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NewDrawFragment newDrawFragment = this.fragment;
        // These are the codes wired in onViewCreated: 0 cancel/back, 1 shape menu, 2 brush menu, 3
        // solid, 4 stroke, 5 undo and 6 redo. Done uses 7, which lands in default together with
        // every other unlisted value and starts the save task.
        switch (i) {
            case 0:
                newDrawFragment.goBack(view);
                return;
            case 1:
                newDrawFragment.showShapeMenu(view);
                return;
            case 2:
                newDrawFragment.showBrushMenu(view);
                return;
            case 3:
                newDrawFragment.selectSolidShape(view);
                return;
            case 4:
                newDrawFragment.selectStrokeShape(view);
                return;
            case 5:
                newDrawFragment.onUndoClicked(view);
                return;
            case 6:
                newDrawFragment. onRedoClicked(view);
                return;
            default:
                newDrawFragment.startSaveTask(view);
               return;
        }
    }
}
