/*
 * Serializes JsonPrimitive by dispatching on its concrete type. The descriptor is built once, in
 * the static initializer.
 */
package json;

import a9.s0_2;

import c6.b0_2;

public final class JsonPrimitiveSerializer implements x8.c_2 {
    public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
    public static final y8.f_2 descriptor;

    @Override
    public final y8.e_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(z8.c_2 decoder) {
        c6.l_2.e(decoder, "decoder");
        JsonElement element = a1.a_2.c(decoder).S();
        // Decoding reads a whole element first, then rejects anything that is not a primitive. The
        // error message names the element's actual class.
        if (!(element instanceof JsonPrimitive))
            throw s0_2.e(-1, "Unexpected JSON element, expected JsonPrimitive, had " + b0_2.a(element.getClass()), element.toString());
        return element;
    }

    @Override
    public final void e(z8.d encoder, Object value) {
        JsonPrimitive jsonPrimitive = (JsonPrimitive)value;
        c6.l_2.e(encoder, "encoder");
        c6.l_2.e(jsonPrimitive, "value");
        a1.a_2.a(encoder);
        // JsonNull gets its own serializer. Every other primitive is cast to JsonLiteral, so any
        // other subclass would throw ClassCastException.
        if (jsonPrimitive instanceof JsonNull)
            encoder.x(JsonNullSerializer.instance, JsonNull.instance);
        else encoder.x(JsonLiteralSerializer.instance, (JsonLiteral)jsonPrimitive);
    }

    static {
        descriptor = a4.d.d("kotlinx.serialization.json.JsonPrimitive",
            y8.d.i_2.a, new y8.e_2[0], y8.i_2.d);
    }
}
