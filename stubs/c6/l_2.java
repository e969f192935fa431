package c6;

/**
 * Stand-in for the shrunk intrinsics of the Kotlin runtime: the check of a parameter declared non-null.
 */
public final class l_2 {
    /**
     * The message names only the parameter; Kotlin's check also names the method.
     */
    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter " + name + " is null");
    }
}
