/*
 * Stateless marker with a single shared instance.
 */
package app.result;

public final class EmptyObject {

    public static final EmptyObject INSTANCE = new EmptyObject();

}
