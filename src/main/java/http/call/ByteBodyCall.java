/*
 * Wraps an already downloaded response body in a call that can be received repeatedly. The request
 * and response are replaced by wrappers that point back at this call, and each content request
 * gets a fresh channel over the same byte array.
 */
package http.call;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

import io.ktor.client.request.HttpRequest;

import io.ktor.client.statement.HttpResponse;

import io.ktor.utils.io.ByteChannelCtorKt;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

// A call whose response body is already held in memory

public final class ByteBodyCall extends HttpClientCall {
    public final boolean bodyReady;
    public final byte[] body;

    public ByteBodyCall(HttpClient client,
                        HttpRequest requestData,
                        HttpResponse responseData,
                        byte[] body) {

        super(client);
        this.body = body;
        this.request = new DelegatingRequest(this, requestData);
        this.response = new ResponseData(this, body, responseData);

        this.bodyReady = true;
    }

    @Override
    public final boolean getAllowDoubleReceive() {

        return this.bodyReady;
    }

    @Override
    public final Object getResponseContent(Continuation<? super ByteReadChannel> continuation) {
        // A new channel per call starts at the first byte, so earlier reads do not consume the
        // body for later ones.
        return ByteChannelCtorKt.ByteReadChannel(this.body);
    }
}
