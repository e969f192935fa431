package b6;

/**
 * Stand-in for the shrunk one-argument function type of the Kotlin runtime.
 */
public interface l_2 {
    Object i(Object p1);
}
