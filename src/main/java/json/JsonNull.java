/*
 * The JSON null value, whose content is always the text null.
 */
package json;

public final class JsonNull extends JsonPrimitive {
    public static final JsonNull instance = new JsonNull();

    @Override
    public final String getContent() {
        return "null";
    }
}
