/*
 * Encodes and decodes JsonObject as a map from strings to JsonElement values. In both directions
 * it builds a `v0_2` from `y1_2.a` as the key serializer and JsonElementSerializer.instance as the
 * value serializer. Decoding wraps the decoded Map in a new JsonObject. The nested descriptor
 * reports the serial name "kotlinx.serialization.json.JsonObject". It forwards index lookups and
 * the element count to a `u0_2` built from the same two serializers' descriptors, and answers
 * every other query with a fixed value.
 */
package json;

import a9.u0_2;
import a9.v0_2;
import a9.y1_2;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

public final class JsonObjectSerializer implements x8.c_2 {
    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.instance;

    @Override
    public final y8.e_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(z8.c_2 decoder) {
        c6.l_2.e(decoder, "decoder");
        a1.a_2.c(decoder);
        y1_2 keySerializer = y1_2.a;
        JsonElementSerializer valueSerializer = JsonElementSerializer.instance;
        // The map-decoding step does all the parsing; the result is only cast to Map and wrapped.
        Map map = (Map) new v0_2(keySerializer, valueSerializer).b(decoder);
        return new JsonObject(map);
    }

    @Override
    public final void e(z8.d encoder, Object value) {
        // The cast comes before the argument checks, so a value that is not a JsonObject fails
        // here with ClassCastException.
        JsonObject jsonObject = (JsonObject)value;
        c6.l_2.e(encoder, "encoder");
        c6.l_2.e(jsonObject, "value");
        a1.a_2.a(encoder);
        y1_2 keySerializer = y1_2.a;
        JsonElementSerializer valueSerializer = JsonElementSerializer.instance;
        new v0_2(keySerializer, valueSerializer).e(encoder, jsonObject);
    }

    public final static class JsonObjectDescriptor implements y8.e_2 {
        public static final JsonObjectDescriptor instance = new JsonObjectDescriptor();
        public static final String className = "kotlinx.serialization.json.JsonObject";
        public final u0_2 delegate;

        public JsonObjectDescriptor() {
            x8.c_2 keySerializer = y1_2.a;
            x8.c_2 valueSerializer = JsonElementSerializer.instance;
            delegate = new u0_2(keySerializer.a(), valueSerializer.a());
        }

        @Override
        public final int a(String name) {
            c6.l_2.e(name, "name");
            return delegate.a(name);
        }

        @Override
        public final String d(int index) {
            delegate.getClass();
            // Element names are the decimal form of the index, so index 3 gives "3".
            return String.valueOf(index);
        }

        @Override
        public final y8.e_2 i(int index) {
            return delegate.i(index);
        }

        @Override
        public final boolean j(int index) {
            delegate.j(index);
            // The delegate is still called with the index, but its answer is discarded and `false`
            // is returned.
            return false;
        }

        @Override
        public final String b() {
            return className;
        }

        @Override
        public final y8.j_2 q() {
            delegate.getClass();
            return y8.k_2.c_2.a;
        }

        @Override
        public final int c() {
            // The element count is read straight from the delegate's `d` field.
            return delegate.d;
        }

        @Override
        public final List<Annotation> getAnnotations() {
            delegate.getClass();
            return r5.x_2.c;
        }

        @Override
        public final List<Annotation> g(int index) {
            delegate.g(index);
            return r5.x_2.c;
        }

        @Override
        public final boolean f() {
            delegate.getClass();
            return false;
        }

        @Override
        public final boolean h() {
            delegate.getClass();
            return false;
        }
    }
}
