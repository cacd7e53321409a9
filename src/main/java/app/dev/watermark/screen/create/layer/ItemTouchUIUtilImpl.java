/*
 * Draws a dragged row by translating it with the drag offset and, on API 21 and above, raising its
 * elevation above every sibling for the length of the drag. The original elevation is kept as a
 * view tag under the RecyclerView library's own key. It is saved once in onDraw and restored and
 * cleared in clearView. INSTANCE is one shared object with no fields.
 */
package app.dev.watermark.screen.create.layer;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchUIUtilImpl implements ItemTouchUIUtil {
    public static final ItemTouchUIUtil INSTANCE = new ItemTouchUIUtilImpl();

    /**
     * Returns the highest elevation among the other children, 0 if there are none; with siblings
     * at 4 and 6 the dragged view gets 7.
     */
    private static float findMaxElevation(RecyclerView recyclerView, View view) {
        int childCount = recyclerView.getChildCount();
        float f = 0.0f;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt != view) {
                float f2 = ViewCompat.getElevation(childAt);
                if (f2 > f) {
                    f = f2;
                }
            }
        }
        return f;
    }

    @Override
    public void clearView(View view) {
        if (Build.VERSION.SDK_INT >= 21) {
            Object areGofItemView = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (areGofItemView instanceof Float) {
                ViewCompat.setElevation(view, (Float) areGofItemView);
            }
            // Clearing the tag lets the next drag save a fresh original.
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
        }
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Lift the dragged item above its siblings, remembering its original elevation
        if (Build.VERSION.SDK_INT >= 21 && isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            // Only the first frame of a drag stores the elevation, since the tag is set right
            // after; later frames would otherwise record the raised value as the original.
            Float originalElevation = ViewCompat.getElevation(view);
            ViewCompat.setElevation(view, 1.0F + findMaxElevation(recyclerView, view));
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public void onSelected(View view) {
    }
}
