package c1;

/**
 * Stand-in for the shrunk migration of the database library; the databases here give none.
 */
public abstract class a_2 {
}
