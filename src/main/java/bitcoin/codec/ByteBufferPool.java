/*
 * Reuses byte buffers: allocate hands one out, recycle takes it back.
 */
package bitcoin.codec;

import java.nio.ByteBuffer;

/**
 * Hands out buffers and takes them back when their user is done with them.
 */
public interface ByteBufferPool {
    ByteBuffer allocate(int size);

    void recycle(ByteBuffer instance);
}
