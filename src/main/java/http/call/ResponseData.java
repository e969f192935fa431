/*
 * Snapshots an existing response around an in-memory body. Status, protocol version, timings and
 * headers are read into fields once at construction, the body channel comes from a byte array, and
 * the call is the ByteBodyCall. The getters only return these fields and never consult the source
 * response again.
 */
package http.call;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import io.ktor.util.date.GMTDate;

import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import io.ktor.client.call.HttpClientCall;

import io.ktor.client.statement.HttpResponse;

public final class ResponseData extends HttpResponse {
    public final ByteBodyCall call;
    public final ByteReadChannel bodyChannel;
    public final Headers headers;
    public final CoroutineContext executionContext;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final HttpStatusCode status;
    public final HttpProtocolVersion version;

    public ResponseData(ByteBodyCall call,
                        byte[] body,
                        HttpResponse responseData) {

        super();

        this.call = call;

        // A parentless Job; adding it to the source context replaces that context's Job element,
        // so this response's job is separate from the source's.
        Job job = JobKt.Job(null);
        this.status = responseData.getStatus();
        this.version = responseData.getVersion();
        this.requestTime = responseData.getRequestTime();
        this.responseTime = responseData.getResponseTime();
        this.headers = responseData.getHeaders();
        // The context is the source context extended with a new job.
        this.executionContext = responseData.getCoroutineContext().plus(job);
        // The channel is built once here, so reading getContent consumes it; a second full read
        // needs a new channel such as ByteBodyCall.getResponseContent returns.
        this.bodyChannel = ByteChannelCtorKt.ByteReadChannel(body);
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.executionContext;
    }

    @Override
    public final ByteReadChannel getContent() {
        return this.bodyChannel;
    }

    @Override
    public final GMTDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public final GMTDate getResponseTime() {
        return this.responseTime;
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.version;
    }
}
