package http.call;

import io.ktor.http.content.OutgoingContent;

import kotlin.jvm.internal.Reflection;

// Thrown when the body content of a request could not be written.

public final class BodyWriteException extends IllegalStateException {
    public BodyWriteException(String message, int kind) {
        super(message);
    }

    public BodyWriteException(OutgoingContent content) {
        // The message names the Kotlin class of the content's runtime type; a null content throws
        // NullPointerException before super runs.
        super("Failed to write body: " + Reflection.getOrCreateKotlinClass(content.getClass()));
    }
}
