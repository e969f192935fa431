package request;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the HTTP client's request, in the shape a saved call passes on: the five things it answers.
 */
public interface HttpRequest {
    Headers getHeaders();

    CoroutineContext getCoroutineContext();

    Attributes getAttributes();

    HttpMethod getMethod();

    Url getUrl();
}
