/*
 * Holds a JSON string, number or boolean as its raw text, with a flag that marks strings so the
 * serializer knows whether to quote the text.
 */
package json;

import java.util.Objects;

/**
 * A string, number or boolean: its text, and whether it is a string.
 */
public final class JsonLiteral extends JsonPrimitive {
    public final String content;
    public final boolean isString;

    public JsonLiteral(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    @Override
    public final String getContent() {
        return content;
    }

    @Override
    public final boolean equals(Object other) {
        // The flag is compared as well, so the string "7" never equals the number 7; hashCode uses
        // the same two fields, which keeps it consistent with equals.
        return other instanceof JsonLiteral && isString == ((JsonLiteral) other).isString && content.equals(((JsonLiteral) other).content);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(content, isString);
    }
}
