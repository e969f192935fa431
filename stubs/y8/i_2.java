package y8;

/**
 * Stand-in for the shrunk empty descriptor builder: it adds no elements.
 */
public final class i_2 extends c6.n_2 implements b6.l_2 {
    public static final i_2 d = new i_2();

    public i_2() {
        super(1);
    }

    @Override
    public final Object i(Object p1) {
        return null;
    }
}
