/*
 * Reads wire values in sequence from a byte array, moving one shared position that callers such as
 * BlockHeader.deserialize inspect to know which bytes a read consumed. Unsigned reads widen with
 * masks so large values stay positive. The compact size and length-prefixed reads mirror
 * SerialValue's writers.
 */
package ixmetor.libbitcoincash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Reads little-endian values from bytes in the order they were written; a read past the end throws
 * BufferUnderflowException.
 */
public final class Serializer {
    public final ByteBuffer data;

    public Serializer(byte[] bytes) {
        data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final int readUInt8() {
        // The mask turns byte ff into 255 rather than -1.
        return data.get() & 0xff;
    }

    public final int readInt32() {
        return data.getInt();
    }

    public final long readUInt32() {
        // Example: ff ff ff ff reads as 4294967295, not -1.
        return data.getInt() & 0xffffffffL;
    }

    public final long readInt64() {
        return data.getLong();
    }

    /**
     * Bitcoin's compact size: one byte below 0xfd, else 0xfd, 0xfe or 0xff followed by a 2, 4 or 8
     * byte value.
     */
    public final long readCompactSize() {
        int first = readUInt8();
        if (first < 0xfd) return first;
        // getShort is signed, so the mask restores the values 0x8000 to 0xffff.
        if (first == 0xfd) return data.getShort() & 0xffff;
        if (first == 0xfe) return readUInt32();
        return data.getLong();
    }

    public final byte[] readBytes(int count) {
        // If fewer bytes remain than count, ByteBuffer.get moves nothing and throws
        // BufferUnderflowException.
        byte[] bytes = new byte[count];
        data.get(bytes);
        return bytes;
    }

    /**
     * A compact size length, then that many bytes.
     */
    public final byte[] readVarBytes() {
        return readBytes((int) readCompactSize());
    }

    /**
     * A compact size count, then reader applied to this serializer once per item.
     */
    @SuppressWarnings("unchecked")
    public final <T> ArrayList<T> readList(b6.l_2 reader) {
        long count = readCompactSize();
        ArrayList<T> items = new ArrayList<>();
        for (long item = 0; item < count; item++) {
            // Each call continues where the previous one stopped, so items are read back to back.
            items.add((T) reader.i(this));
        }
        return items;
    }
}
