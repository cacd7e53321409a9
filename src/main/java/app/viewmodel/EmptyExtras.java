/*
 * Shared ExtrasHolder instance that starts with an empty map.
 */
package app.viewmodel;

public final class EmptyExtras extends ExtrasHolder {

    public static final EmptyExtras INSTANCE = new EmptyExtras();

}
