/*
 * Walks JSON text with one position that each read advances past what it consumed, skipping white
 * space first. S chooses by the next character: an object is handed to
 * JsonObjectSerializer.instance, a string is unescaped, and anything else is a bare literal up to
 * a delimiter. beginStructure and decodeElement check an object's braces and separators.
 */
package json;

import a9.s0_2;

/**
 * Reads JSON text: objects, strings, and numbers, booleans and null as literals.
 */
public final class JsonDecoder implements z8.c_2 {
    public final String text;
    public int position;

    public JsonDecoder(String text) {
        this.text = text;
    }

    /**
     * Reads the next element, whatever its kind.
     */
    public final JsonElement S() {
        char next = peek();
        if (next == '{') return (JsonElement) JsonObjectSerializer.instance.b(this);
        if (next == '"') return new JsonLiteral(decodeString(), true);
        // The scan stops at structural characters, quotes or white space, so in "true," the
        // literal is true and the comma is left for decodeElement.
        int start = position;
        while (position < text.length() && "{}[]:,\" \t\r\n".indexOf(text.charAt(position)) < 0) position++;
        String literal = text.substring(start, position);
        // Empty when the next character is a delimiter or the text has ended, as with a stray
        // comma.
        if (literal.isEmpty()) throw s0_2.e(start, "Expected a JSON element", text);
        // Only null becomes JsonNull; numbers, booleans and any other bare word stay unquoted
        // literal text.
        return literal.equals("null") ? JsonNull.instance : new JsonLiteral(literal, false);
    }

    @Override
    public final String decodeString() {
        // expect skips white space before the opening quote; inside the quotes, white space is
        // kept.
        expect('"');
        StringBuilder value = new StringBuilder();
        while (true) {
            if (position >= text.length()) throw s0_2.e(position, "Unterminated string", text);
            char c = text.charAt(position++);
            if (c == '"') return value.toString();
            if (c != '\\') {
                value.append(c);
            } else if (text.charAt(position) == 'u') {
                value.append((char) Integer.parseInt(text.substring(position + 1, position + 5), 16));
                position += 5;
            } else {
                // Maps each escape letter to its character by shared index in the two strings; n
                // at index 5 gives a newline.
                value.append("\"\\/\b\f\n\r\t".charAt("\"\\/bfnrt".indexOf(text.charAt(position++))));
            }
        }
    }

    @Override
    public final void beginStructure() {
        expect('{');
    }

    @Override
    public final boolean decodeElement(int index) {
        // Even indices are keys and odd ones values; a closing brace is accepted only where a key
        // could start, and it ends the object.
        if (index % 2 == 0 && peek() == '}') {
            position++;
            return false;
        }
        // Example: index 1 needs a colon before the value, index 2 a comma before the next key,
        // and index 0 no separator.
        if (index > 0) expect(index % 2 == 1 ? ':' : ',');
        return true;
    }

    /**
     * Fails unless only white space is left.
     */
    public final void endInput() {
        if (peek() != 0) throw s0_2.e(position, "Expected the end of the input", text);
    }

    /**
     * The next character after white space, or 0 at the end.
     */
    private char peek() {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) position++;
        // Leaves position on the returned character; callers advance it themselves.
        return position < text.length() ? text.charAt(position) : 0;
    }

    private void expect(char c) {
        // Moves forward one character only when it matches.
        if (peek() != c) throw s0_2.e(position, "Expected '" + c + "'", text);
        position++;
    }
}
