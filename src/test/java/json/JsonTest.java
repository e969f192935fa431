package json;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonTest {
    static final String TEXT = "{\"s\":\"a\\\"b\\\\c\\u000a\",\"n\":-12.5,\"b\":true,\"z\":null,\"o\":{\"x\":\"1\"}}";

    @Test
    public void writesObjectAndReadsItBack() {
        Map<String, JsonElement> content = new LinkedHashMap<>();
        content.put("s", new JsonLiteral("a\"b\\c\n", true));
        content.put("n", new JsonLiteral("-12.5", false));
        content.put("b", new JsonLiteral("true", false));
        content.put("z", JsonNull.instance);
        content.put("o", new JsonObject(Map.of("x", new JsonLiteral("1", true))));
        JsonObject object = new JsonObject(content);
        assertEquals(TEXT, Json.encodeToString(JsonObjectSerializer.instance, object));
        assertEquals(object, Json.decodeFromString(JsonObjectSerializer.instance, " " + TEXT.replace(",", " ,\n")));
        assertEquals(TEXT, object.toString());
    }

    @Test
    public void writesAndReadsEachPrimitive() {
        JsonPrimitive[] primitives = {new JsonLiteral("x y", true), new JsonLiteral("7", false), new JsonLiteral("false", false), JsonNull.instance};
        String[] texts = {"\"x y\"", "7", "false", "null"};
        for (int i = 0; i < primitives.length; i++) {
            assertEquals(texts[i], Json.encodeToString(JsonPrimitiveSerializer.instance, primitives[i]));
            assertEquals(primitives[i], Json.decodeFromString(JsonPrimitiveSerializer.instance, texts[i]));
        }
        a9.s0_2 e = assertThrows(a9.s0_2.class, () -> Json.decodeFromString(JsonPrimitiveSerializer.instance, "{\"a\":1}"));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Unexpected JSON element, expected JsonPrimitive, had class json.JsonObject"));
        assertTrue(e.getMessage().endsWith("{\"a\":1}"));
    }

    @Test
    public void objectDescriptorAnswersAsMap() {
        y8.e_2 descriptor = JsonObjectSerializer.instance.a();
        assertEquals("kotlinx.serialization.json.JsonObject", descriptor.b());
        assertSame(y8.k_2.c_2.a, descriptor.q());
        assertEquals(2, descriptor.c());
        assertEquals("3", descriptor.d(3));
        assertEquals(3, descriptor.a("3"));
        assertSame(a9.y1_2.a.a(), descriptor.i(2));
        assertSame(JsonElementSerializer.instance.a(), descriptor.i(1));
        assertFalse(descriptor.j(1) || descriptor.f() || descriptor.h());
        assertThrows(IllegalArgumentException.class, () -> descriptor.j(-1));
        assertSame(y8.d.i_2.a, JsonPrimitiveSerializer.instance.a().q());
    }

    @Test
    public void refusesOtherFormatsAndMalformedText() {
        z8.c_2 decoder = (z8.c_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{z8.c_2.class}, (proxy, method, args) -> null);
        z8.d encoder = (z8.d) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{z8.d.class}, (proxy, method, args) -> null);
        assertThrows(IllegalStateException.class, () -> JsonObjectSerializer.instance.b(decoder));
        assertThrows(IllegalStateException.class, () -> JsonPrimitiveSerializer.instance.e(encoder, JsonNull.instance));
        for (String text : new String[]{"{\"a\" 1}", "{\"a\":}", "{\"a\":1", "{\"a\":1,}", "{\"a", "{} x", "[1]"})
            assertThrows(text, a9.s0_2.class, () -> Json.decodeFromString(JsonObjectSerializer.instance, text));
    }
}
