/*
 * Holds a default flag of zero and caches this class's loader once, at class load.
 */
package advertising;

public abstract class ConstantsHolder {
    public static final int DEFAULT_FLAG = 0;

    private static final ClassLoader classLoader;

    static {
        classLoader = ConstantsHolder.class.getClassLoader();
    }
}
