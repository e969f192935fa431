package y8;

/**
 * Stand-in for the shrunk kind of a descriptor.
 */
public abstract class j_2 {
    /**
     * A value whose class is one of a closed set, such as a JSON element.
     */
    public static final j_2 SEALED = new j_2() {
    };

    /**
     * A value from a fixed set, such as JSON null.
     */
    public static final j_2 ENUM = new j_2() {
    };
}
