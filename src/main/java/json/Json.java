/*
 * Converts between values and JSON text with a given serializer, writing through JsonEncoder into
 * a StringBuilder and reading through JsonDecoder.
 */
package json;

/**
 * The JSON format: a value to JSON text with a serializer, and back.
 */
public final class Json {
    public static String encodeToString(x8.c_2 serializer, Object value) {
        StringBuilder out = new StringBuilder();
        new JsonEncoder(out).x(serializer, value);
        return out.toString();
    }

    public static Object decodeFromString(x8.c_2 serializer, String text) {
        JsonDecoder decoder = new JsonDecoder(text);
        Object value = serializer.b(decoder);
        // Checked after decoding, so trailing text such as a second value fails the whole call.
        decoder.endInput();
        return value;
    }
}
