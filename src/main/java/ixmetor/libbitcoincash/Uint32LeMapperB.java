/*
 * Turns a number into four little-endian bytes, the same encoding as Uint32LeMapper;
 * TxHistoryEntry uses it for its outputs.
 */
package ixmetor.libbitcoincash;

import core.Format;

public final class Uint32LeMapperB extends c6.n_2 implements b6.l_2 {
    public static final Uint32LeMapperB INSTANCE = new Uint32LeMapperB();

    public Uint32LeMapperB() {
        super(1);
    }

    @Override
    public final Object i(Object p1) {
        long remaining = ((Number) p1).longValue(); // Must deal with it in its maximum unsigned length
        byte[] bytes = new byte[4];
        // Each pass takes the low byte, then shifts the next one down; 0x100000005 keeps only 05
        // 00 00 00.
        for (int offset = 0; offset < 4; offset++) {
            bytes[offset] = (byte) (remaining & 0xffL);
            remaining >>>= 8;
        }
        return new SerialValue(bytes, Format.UNKNOWN);
    }
}
