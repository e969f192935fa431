package http.call;

import java.util.concurrent.atomic.AtomicBoolean;

import io.ktor.client.HttpClient;

import request.HttpRequest;

import response.HttpResponse;

/**
 * A request a client made and the response it got. The body is read once, unless isBodyReady says
 * it can be read again.
 */
public class HttpCall {
    public final HttpClient client;
    public HttpRequest request;
    public HttpResponse response;
    private final AtomicBoolean received = new AtomicBoolean();

    public HttpCall(HttpClient client) {
        this.client = client;
    }

    /**
     * Whether the body is held so that it can be read any number of times.
     */
    public boolean isBodyReady() {
        return false;
    }

    public Object responseContent() {
        return response.getContent();
    }

    /**
     * The body; reading it again throws CallAlreadyReceivedException unless isBodyReady.
     */
    public final Object body() {
        if (!isBodyReady() && !received.compareAndSet(false, true)) throw new CallAlreadyReceivedException(this);
        return responseContent();
    }

    @Override
    public String toString() {
        return "HttpCall[" + request.getUrl() + ", " + response.getStatus() + "]";
    }
}
