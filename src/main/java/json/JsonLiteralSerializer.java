/*
 * Reads and writes JsonLiteral values. Reading takes the next whole element from the JSON decoder
 * and rejects anything that is not a literal. Writing chooses quoted or unquoted output from the
 * literal's flag.
 */
package json;

import a9.s0_2;

import c6.b0_2;

public final class JsonLiteralSerializer implements x8.c_2 {
    public static final y8.f_2 descriptor = a4.d.d("kotlinx.serialization.json.JsonLiteral", y8.d.i_2.a, new y8.e_2[0], y8.i_2.d);
    public static final JsonLiteralSerializer instance = new JsonLiteralSerializer();

    @Override
    public final y8.e_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(z8.c_2 decoder) {
        c6.l_2.e(decoder, "decoder");
        JsonElement element = a1.a_2.c(decoder).S();
        // JsonNull is its own class and not a JsonLiteral, so a JSON null that arrives here is
        // rejected rather than turned into a literal.
        if (!(element instanceof JsonLiteral))
            throw s0_2.e(-1, "Unexpected JSON element, expected JsonLiteral, had " + b0_2.a(element.getClass()), element.toString());
        return element;
    }

    /**
     * A string is written quoted; a number or boolean as its text.
     */
    @Override
    public final void e(z8.d encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        c6.l_2.e(encoder, "encoder");
        c6.l_2.e(literal, "value");
        JsonEncoder json = a1.a_2.a(encoder);
        // encodeUnquoted writes the text as it is, so the number literal "1000" comes out as 1000
        // and "true" comes out as true.
        if (literal.isString) json.encodeString(literal.content);
        else json.encodeUnquoted(literal.content);
    }
}
