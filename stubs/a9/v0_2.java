package a9;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the shrunk map serializer: a structure of keys and values, each with its serializer.
 */
public final class v0_2 {
    public final x8.c_2 keySerializer;
    public final x8.c_2 valueSerializer;

    public v0_2(x8.c_2 keySerializer, x8.c_2 valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    public final Object b(z8.c_2 decoder) {
        decoder.beginStructure();
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (int index = 0; decoder.decodeElement(index); index += 2) {
            Object key = keySerializer.b(decoder);
            // The result is ignored here, unlike the library's map serializer, which requires the
            // value's index to follow its key's.
            decoder.decodeElement(index + 1);
            map.put(key, valueSerializer.b(decoder));
        }
        return map;
    }

    public final void e(z8.d encoder, Object value) {
        encoder.beginStructure();
        int index = 0;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            encoder.encodeElement(index++);
            encoder.x(keySerializer, entry.getKey());
            encoder.encodeElement(index++);
            encoder.x(valueSerializer, entry.getValue());
        }
        encoder.endStructure();
    }
}
