package a1;

import json.JsonDecoder;
import json.JsonEncoder;

/**
 * Stand-in for the shrunk JSON checks: a decoder or encoder as the JSON format's own, which the JSON
 * element serializers need.
 */
public final class a_2 {
    public static JsonDecoder c(z8.c_2 decoder) {
        if (decoder instanceof JsonDecoder) return (JsonDecoder) decoder;
        throw new IllegalStateException("A JSON element is read only by the JSON format's decoder, not by " + c6.b0_2.a(decoder.getClass()));
    }

    public static JsonEncoder a(z8.d encoder) {
        if (encoder instanceof JsonEncoder) return (JsonEncoder) encoder;
        throw new IllegalStateException("A JSON element is written only by the JSON format's encoder, not by " + c6.b0_2.a(encoder.getClass()));
    }
}
