/*
 * Copies a byte range between two buffers by absolute offsets, and holds a shared empty big-endian
 * buffer.
 */
package bitcoin.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBuffers {

    public static final ByteBuffer EMPTY_BUFFER;

    // Copies length bytes from src at srcOffset into dest at destOffset without moving either buffer's position
    public static final void copyBytes(ByteBuffer src, ByteBuffer dest, int srcOffset, int length, int destOffset) {

        // A direct array copy is used only when both buffers are array-backed and writable.
        // Otherwise duplicates leave the callers' positions and limits untouched, and the source
        // limit srcOffset + length bounds what put transfers.
        if (src.hasArray() && dest.hasArray() && !src.isReadOnly() && !dest.isReadOnly()) {
            System.arraycopy(src.array(), src.arrayOffset() + srcOffset, dest.array(), dest.arrayOffset() + destOffset, length);
        } else {
            ByteBuffer source = src.duplicate();
            source.position(srcOffset);
            source.limit(srcOffset + length);

            ByteBuffer target = dest.duplicate();
            target.position(destOffset);
            target.put(source);
        }

    }

    static {
        EMPTY_BUFFER = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
    }
}
