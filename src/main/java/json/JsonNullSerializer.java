/*
 * Reads and writes the JSON null. Reading accepts only the shared JsonNull instance, and writing
 * puts a null through the encoder.
 */
package json;

import a9.s0_2;

public final class JsonNullSerializer implements x8.c_2 {
    public static final y8.f_2 descriptor = a4.d.d("kotlinx.serialization.json.JsonNull", y8.j_2.ENUM, new y8.e_2[0], y8.i_2.d);
    public static final JsonNullSerializer instance = new JsonNullSerializer();

    @Override
    public final y8.e_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(z8.c_2 decoder) {
        c6.l_2.e(decoder, "decoder");
        JsonElement element = a1.a_2.c(decoder).S();
        // The check is by identity, so a JsonLiteral whose text is "null" is rejected here.
        if (element != JsonNull.instance) throw s0_2.e(-1, "Expected 'null'", element.toString());
        return element;
    }

    @Override
    public final void e(z8.d encoder, Object value) {
        c6.l_2.e(encoder, "encoder");
        a1.a_2.a(encoder);
        encoder.encodeNull();
    }
}
