/*
 * Appends JSON text to a StringBuilder the caller owns. beginStructure, encodeElement and
 * endStructure give an object its braces and separators, with indices alternating key and value.
 */
package json;

/**
 * Writes JSON text: strings quoted, structures as objects.
 */
public final class JsonEncoder implements z8.d {
    public final StringBuilder out;

    public JsonEncoder(StringBuilder out) {
        this.out = out;
    }

    @Override
    public final void encodeString(String value) {
        out.append('"');
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        out.append('"');
    }

    /**
     * Writes content as it is, as a number or a boolean is written.
     */
    public final void encodeUnquoted(String content) {
        out.append(content);
    }

    @Override
    public final void encodeNull() {
        out.append("null");
    }

    @Override
    public final void beginStructure() {
        out.append('{');
    }

    @Override
    public final void encodeElement(int index) {
        // Example: index 1 writes a colon before the value, index 2 a comma before the next key,
        // and index 0 nothing.
        if (index > 0) out.append(index % 2 == 1 ? ':' : ',');
    }

    @Override
    public final void endStructure() {
        out.append('}');
    }
}
