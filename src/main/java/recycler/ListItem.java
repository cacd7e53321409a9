package recycler;

/**
 * Element type of ProjectRegistry.items.
 */
public interface ListItem {
}
