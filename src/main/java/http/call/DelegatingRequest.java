/*
 * Wraps a request so that its call is the in-memory ByteBodyCall, while headers, method, URL,
 * content, attributes and coroutine context still come from the original request. Getter results
 * are fetched from the delegate on each call, not copied at construction.
 */
package http.call;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import io.ktor.client.request.HttpRequest;

import io.ktor.http.content.OutgoingContent;

import io.ktor.util.Attributes;

/**
 * Forwards every member but the call to delegate unchanged; a null delegate fails only on the
 * first getter call, not at construction.
 */
public final class DelegatingRequest implements HttpRequest {

    public final ByteBodyCall call;
    public final HttpRequest delegate;

    public DelegatingRequest(ByteBodyCall call, HttpRequest delegate) {
        this.call = call;
        this.delegate = delegate;
    }

    /**
     * Returning the wrapper's call instead of delegate.getCall() keeps request.call and
     * response.call pointing at the same ByteBodyCall.
     */
    @Override
    public final ByteBodyCall getCall() {
        return this.call;
    }

    @Override
    public final Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.delegate.getUrl();
    }

    @Override
    public final OutgoingContent getContent() {
        return this.delegate.getContent();
    }

}
