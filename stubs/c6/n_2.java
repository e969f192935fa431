package c6;

/**
 * Stand-in for the shrunk base class of a compiled Kotlin lambda: it keeps the number of arguments
 * the function takes.
 */
public abstract class n_2 {
    public final int arity;

    public n_2(int arity) {
        this.arity = arity;
    }
}
