/*
 * assertShown draws the laid-out root into a bitmap, writes it as a PNG, then walks the visible
 * tree with check. check collects one problem string per failing control, and a single assertion
 * reports them all. isControl and filledList decide which views get checked, scrolls widens the
 * allowed area under scrolling containers, and drawsSomething judges whether a view shows content.
 */
package app.dev.watermark;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The one check over the drawn screens: each control that the code gives a listener (or that a person
 * types in, ticks or slides) shows with a size, lies on screen or in a scroll, and draws something. Each
 * screen checked is drawn to a PNG under target/screens/.
 */
public final class ShownControls {
    private ShownControls() {
    }

    public static void assertShown(String name, View root) throws Exception {
        // The max is needed because createBitmap rejects zero sizes, so a root that has not been
        // laid out still gets a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder comes from the build.dir system property and falls back to target.
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> problems = new ArrayList<>();
        check(root, new Rect(0, 0, root.getWidth(), root.getHeight()), problems);
        assertTrue(name + ": " + problems, problems.isEmpty());
    }

    private static void check(View view, Rect area, List<String> problems) throws Exception {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isControl(view) || filledList(view)) {
            // Ids whose top byte is 0, such as those from View.generateViewId, are not resource
            // ids and getResourceEntryName would throw for them, so the class name labels the
            // control instead.
            String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Window coordinates are compared against an area of the root's size taken from the
            // origin.
            Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
            // Only the first failing check is reported for a control, in the order size, then
            // position, then content.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                problems.add(name + " is " + view.getWidth() + "x" + view.getHeight());
            } else if (!Rect.intersects(rect, area)) {
                problems.add(name + " is off screen at " + rect.toShortString());
            } else if (!drawsSomething(view)) {
                problems.add(name + " draws nothing");
            }
        }
        if (view instanceof ViewGroup) {
            Rect inner = area;
            if (scrolls(view)) {
                // Children of a scroller may be scrolled out of sight on purpose, so their area is
                // made almost unbounded; halving keeps the width within an int, since 1073741823
                // minus -1073741824 is 2147483647.
                inner = new Rect(Integer.MIN_VALUE / 2, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
            }
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(group.getChildAt(i), inner, problems);
            }
        }
    }

    private static boolean isControl(View view) throws Exception {
        if (view.hasOnClickListeners() || view instanceof CompoundButton || view instanceof SeekBar || view instanceof EditText) {
            return true;
        }
        // Touch and long-click listeners are read from View's private listener holder by
        // reflection; a null holder means none of them was set.
        Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        Object listeners = info.get(view);
        if (listeners == null) {
            return false;
        }
        for (String listener : new String[]{"mOnTouchListener", "mOnLongClickListener"}) {
            Field field = listeners.getClass().getDeclaredField(listener);
            field.setAccessible(true);
            if (field.get(listeners) != null) {
                return true;
            }
        }
        return false;
    }

    /** A list or pager that the code has filled gets room to show its items. */
    private static boolean filledList(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            // An adapter with no items needs no room, so an empty list is not checked.
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (view instanceof ViewPager) {
            return ((ViewPager) view).getAdapter() != null && ((ViewPager) view).getAdapter().getCount() > 0;
        }
        return view instanceof AbsListView && ((AbsListView) view).getCount() > 0;
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof ViewPager || view instanceof AbsListView;
    }

    private static boolean drawsSomething(View view) {
        // Any background counts as drawn content.
        if (view.getBackground() != null) {
            return true;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // && binds before ||, so this accepts text, a non-empty hint, or any CompoundButton
            // regardless of its text.
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || view instanceof CompoundButton;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // A group draws something when at least one visible child with a size does,
                // searched depth first.
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && child.getHeight() > 0 && drawsSomething(child)) {
                    return true;
                }
            }
            return false;
        }
        // Any other view type, custom-drawn ones included, is assumed to draw.
        return true;
    }
}
