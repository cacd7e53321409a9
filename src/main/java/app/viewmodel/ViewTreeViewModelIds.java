/*
 * Static, non-final int id for the view tree view model store owner.
 */
package app.viewmodel;

public abstract class ViewTreeViewModelIds {

    public static int view_tree_view_model_store_owner = 2131363319;
}
