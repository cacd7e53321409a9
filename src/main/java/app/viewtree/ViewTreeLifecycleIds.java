/*
 * Static, non-final int id for the view tree lifecycle owner.
 */
package app.viewtree;

public abstract class ViewTreeLifecycleIds {

    public static int view_tree_lifecycle_owner = 2131363316;
}
