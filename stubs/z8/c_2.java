package z8;

/**
 * Stand-in for the shrunk decoder of the serialization library: it reads values in the order a
 * serializer asks for them.
 */
public interface c_2 {
    String decodeString();

    /**
     * Reads the start of a structure.
     */
    void beginStructure();

    /**
     * Moves to element index of the structure (keys at even, values at odd indices of a map); false,
     * with the structure's end read, when it has no such element.
     */
    boolean decodeElement(int index);
}
