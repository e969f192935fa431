package support;

import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the HTTP client's builder functions, handing on to kotlinx.coroutines and ktor.
 */
public final class Builders {
    public static Job newJob() {
        return JobKt.Job(null);
    }

    /**
     * A channel that reads bytes from the start.
     */
    public static ByteReadChannel byteChannel(byte[] bytes) {
        return ByteChannelCtorKt.ByteReadChannel(bytes);
    }
}
