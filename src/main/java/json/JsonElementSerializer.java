/*
 * Serializes any JSON element by its kind, under a descriptor named for the kotlinx.serialization
 * JsonElement type.
 */
package json;

public final class JsonElementSerializer implements x8.c_2 {
    /**
     * Built once and shared by every use of the single instance.
     */
    public static final y8.f_2 descriptor = a4.d.d("kotlinx.serialization.json.JsonElement", y8.j_2.SEALED, new y8.e_2[0], y8.i_2.d);
    public static final JsonElementSerializer instance = new JsonElementSerializer();

    @Override
    public final y8.e_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(z8.c_2 decoder) {
        c6.l_2.e(decoder, "decoder");
        return a1.a_2.c(decoder).S();
    }

    /**
     * A primitive goes through JsonPrimitiveSerializer, an object through JsonObjectSerializer.
     */
    @Override
    public final void e(z8.d encoder, Object value) {
        c6.l_2.e(encoder, "encoder");
        c6.l_2.e(value, "value");
        a1.a_2.a(encoder);
        // Anything other than a JsonPrimitive is cast to JsonObject, so any other kind fails with
        // ClassCastException.
        if (value instanceof JsonPrimitive) encoder.x(JsonPrimitiveSerializer.instance, value);
        else encoder.x(JsonObjectSerializer.instance, (JsonObject) value);
    }
}
