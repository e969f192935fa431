package z8;

/**
 * Stand-in for the shrunk encoder of the serialization library: it writes values in the order a
 * serializer gives them.
 */
public interface d {
    /**
     * Writes value with serializer.
     */
    default void x(x8.c_2 serializer, Object value) {
        serializer.e(this, value);
    }

    void encodeString(String value);

    void encodeNull();

    void beginStructure();

    /**
     * Starts element index of the structure (keys at even, values at odd indices of a map).
     */
    void encodeElement(int index);

    void endStructure();
}
