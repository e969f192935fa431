package response;

import http.call.HttpCall;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the HTTP client's response, in the shape a saved call rebuilds: the eight things it answers.
 */
public abstract class HttpResponse {
    public abstract Headers getHeaders();

    public abstract HttpCall getCall();

    public abstract CoroutineContext getCoroutineContext();

    public abstract ByteReadChannel getContent();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract HttpStatusCode getStatus();

    public abstract HttpProtocolVersion getVersion();
}
