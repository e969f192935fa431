package y8;

/**
 * Stand-in for the shrunk primitive kinds.
 */
public abstract class d extends j_2 {
    /**
     * The string kind.
     */
    public static final class i_2 extends d {
        public static final i_2 a = new i_2();
    }
}
