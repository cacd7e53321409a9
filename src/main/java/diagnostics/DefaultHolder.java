/*
 * Holds one eagerly created shared instance and has no state or behaviour.
 */
package diagnostics;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
