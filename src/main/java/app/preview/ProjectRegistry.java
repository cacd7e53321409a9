/*
 * Shares one mutable list of list items and a fixed tag string through static fields.
 */
package app.preview;

import java.util.ArrayList;
import java.util.List;

import recycler.ListItem;

public abstract class ProjectRegistry {
    public static List<ListItem> items = new ArrayList<>();
    public static final String TAG = "a";
}
