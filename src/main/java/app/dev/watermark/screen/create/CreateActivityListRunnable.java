/*
 * Defers one of two actions on CreateActivity. When run, it passes the activity, two lists, a
 * bitmap and a RecyclerView to saveLogoFromDialog for kind 0, or to runWatchRewardMockups for any
 * other kind. The constructor stores the arguments under field names that differ from their
 * contents, and run casts them back to their types.
 */
package app.dev.watermark.screen.create;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CreateActivityListRunnable implements Runnable {
    /**
     * Holds the int selector: 0 picks saveLogoFromDialog and anything else picks
     * runWatchRewardMockups.
     */
    public final int bitmap;
    public final CreateActivity list1;
    /**
     * The first list argument, passed on as the second parameter of both targets.
     */
    public final List kind;
    /**
     * Holds the Bitmap as an Object; the constructor accepts only a Bitmap, so the cast in run
     * matches it.
     */
    public final Object activity;
    /**
     * Holds the ArrayList as an Object; run casts it to List for the fourth parameter.
     */
    public final Object list;
    public final RecyclerView view;

    public CreateActivityListRunnable(CreateActivity createActivity, List list, Bitmap bitmap, ArrayList arrayList, RecyclerView recyclerView, int i) {
        this.bitmap = i;
        this.list1 = createActivity;
        this.kind = list;
        this.activity = bitmap;
        this.list = arrayList;
        this.view = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.bitmap;
        CreateActivity createActivity = this.list1;
        List list = (List) this.list;
        Bitmap bitmap = (Bitmap) this.activity;
        List list2 = this.kind;
        RecyclerView recyclerView = this.view;
        switch (i) {
            case 0:
                CreateActivity.saveLogoFromDialog(createActivity, list2, bitmap, list, recyclerView);
                return;
            default:
                CreateActivity.runWatchRewardMockups(createActivity, list2, bitmap, list, recyclerView);
                return;
        }
    }
}
