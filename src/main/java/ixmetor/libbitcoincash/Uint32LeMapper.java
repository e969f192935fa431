/*
 * Turns a number into four little-endian bytes for list serialization; TxHistoryEntry uses it for
 * its inputs.
 */
package ixmetor.libbitcoincash;

import core.Format;

public final class Uint32LeMapper extends c6.n_2 implements b6.l_2 {
    public static final Uint32LeMapper INSTANCE = new Uint32LeMapper();

    public Uint32LeMapper() {
        super(1);
    }

    @Override
    public final Object i(Object p1) {
        long remaining = ((Number) p1).longValue(); // Must deal with it in its maximum unsigned length
        byte[] bytes = new byte[4];
        // Low byte first, bits above 32 dropped: 0x01020304 gives 04 03 02 01, and -1 gives ff ff
        // ff ff.
        for (int offset = 0; offset < 4; offset++) {
            bytes[offset] = (byte) (remaining & 0xffL);
            remaining >>>= 8;
        }
        return new SerialValue(bytes, Format.UNKNOWN);
    }
}
