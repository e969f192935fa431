package a9;

/**
 * Stand-in for the shrunk string serializer.
 */
public final class y1_2 implements x8.c_2 {
    public static final y8.f_2 descriptor = a4.d.d("kotlin.String", y8.d.i_2.a, new y8.e_2[0], y8.i_2.d);
    public static final y1_2 a = new y1_2();

    @Override
    public final y8.e_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(z8.c_2 decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void e(z8.d encoder, Object value) {
        encoder.encodeString((String) value);
    }
}
