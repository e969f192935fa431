package x8;

/**
 * Stand-in for the shrunk serializer type of the serialization library.
 */
public interface c_2 {
    /**
     * The descriptor of the values this serializer handles.
     */
    y8.e_2 a();

    /**
     * Reads a value from decoder.
     */
    Object b(z8.c_2 decoder);

    /**
     * Writes value to encoder.
     */
    void e(z8.d encoder, Object value);
}
