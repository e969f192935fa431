package http.call;

import io.ktor.client.call.HttpClientCall;

/**
 * Thrown when the response of a call has already been received.
 */
public final class CallAlreadyReceivedException extends IllegalStateException {
    public final String message;

    public CallAlreadyReceivedException(HttpClientCall call) {
        super();
        // Built once from the call's string form; a null call puts "null" in the text.
        this.message = "Response already received: " + call;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
