package core;

/**
 * A record that a history entry carries and writes after its own fields; the library's caller supplies it.
 */
public interface ChildEntry extends Encodable {
}
