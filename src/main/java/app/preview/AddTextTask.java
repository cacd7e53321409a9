/*
 * Replays one saved text sticker. The constructor stores the model, matrix, lock flag, animation
 * and parent, and run() builds a TextStickerView from the model, applies the matrix through
 * setCanvasMatrix, clears its text listener, sets lock and animation, and adds it to the parent.
 */
package app.preview;

import android.app.Activity;
import android.graphics.Matrix;
import android.view.ViewGroup;

import app.animation.BaseAnimation;
import app.textsticker.TextItemData;
import app.textsticker.TextStickerView;

public final class AddTextTask implements Runnable {
    public final Activity activity;
    public final TextItemData model;
    public final Matrix matrix;
    public final boolean lock;
    public final BaseAnimation animation;
    public final ViewGroup parent;

    public AddTextTask(Activity activity, TextItemData model, Matrix matrix,
                       boolean lock, BaseAnimation animation, ViewGroup parent) {
        this.activity = activity;
        this.model = model;
        this.matrix = matrix;
        this.lock = lock;
        this.animation = animation;
        this.parent = parent;
    }

    @Override
    public final void run() {
        final TextStickerView textView = new TextStickerView(activity, model);
        textView.setCanvasMatrix(matrix);
        textView.setTextListener(null);
        textView.lock = lock;
        textView.animation = animation;
        parent.addView(textView);
    }
}
