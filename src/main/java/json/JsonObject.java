/*
 * Wraps a map from member names to JSON elements as a read-only Map. Queries go straight to the
 * wrapped map, and every mutating Map method throws UnsupportedOperationException. The object's
 * text form comes from JsonObjectSerializer.
 */
package json;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A JSON object: its members by name, which can't be changed.
 */
public final class JsonObject extends JsonElement implements Map<String, JsonElement> {
    public final Map<String, JsonElement> content;

    public JsonObject(Map<String, JsonElement> content) {
        // The map is stored by reference and not copied. Changes made through the caller's own
        // reference therefore show through this object, and iteration order is whatever that map
        // gives.
        this.content = content;
    }

    @Override
    public final int size() {
        return content.size();
    }

    @Override
    public final boolean isEmpty() {
        return content.isEmpty();
    }

    @Override
    public final boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return content.containsValue(value);
    }

    @Override
    public final JsonElement get(Object key) {
        return content.get(key);
    }

    @Override
    public final JsonElement put(String key, JsonElement value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final JsonElement remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map<? extends String, ? extends JsonElement> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set<String> keySet() {
        return content.keySet();
    }

    @Override
    public final Collection<JsonElement> values() {
        return content.values();
    }

    @Override
    public final Set<Entry<String, JsonElement>> entrySet() {
        return content.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // other is passed to the wrapped map's equals, so a JsonObject equals any Map with the
        // same entries; the round-trip checks on decoded objects rely on this.
        return content.equals(other);
    }

    @Override
    public final int hashCode() {
        return content.hashCode();
    }

    /**
     * The object's JSON text.
     */
    @Override
    public final String toString() {
        // Nested objects and literals come out as compact JSON text, for example {"x":"1"}.
        return Json.encodeToString(JsonObjectSerializer.instance, this);
    }
}
