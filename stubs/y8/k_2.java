package y8;

/**
 * Stand-in for the shrunk structure kinds.
 */
public abstract class k_2 extends j_2 {
    /**
     * The map kind.
     */
    public static final class c_2 extends k_2 {
        public static final c_2 a = new c_2();
    }
}
