/*
 * Checks that a ByteBodyCall, built from an existing call's request and response plus a byte
 * array, points its request and response back at itself. It must keep the original's method, URL,
 * content, attributes, status, protocol and times, and it must serve the same bytes on every
 * receive. A MockEngine client and a hand-built HttpClientCall supply the request and response.
 * receive reaches Ktor's suspending body API through runBlocking.
 */
package http.call;

import static org.junit.Assert.*;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.engine.mock.MockEngine;
import io.ktor.client.engine.mock.MockEngineConfig;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.request.HttpResponseData;
import io.ktor.http.*;
import io.ktor.http.content.ByteArrayContent;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.date.DateJvmKt;
import io.ktor.util.reflect.TypeInfo;
import io.ktor.utils.io.ByteChannelCtorKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class ByteBodyCallTest {
    static final byte[] BODY = {1, 2, 3};

    /** The call's body as bytes, received the way a client's caller receives it. */
    static byte[] receive(HttpClientCall call) throws InterruptedException {
        // The Kotlin and Java types are both byte[], with null for the Kotlin type, so call.body
        // converts the body to a byte array.
        TypeInfo info = new TypeInfo(Reflection.getOrCreateKotlinClass(byte[].class), byte[].class, null);
        // runBlocking holds the test thread until the suspending body call finishes, then returns
        // its result.
        return (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.body(info, continuation));
    }

    @Test
    public void savedCallKeepsRequestResponseAndBody() throws Exception {
        MockEngineConfig engine = new MockEngineConfig();
        // MockEngine refuses a config with no handlers. This handler's result is never used,
        // because the test sends no request.
        engine.addHandler((scope, request, continuation) -> null);
        HttpClient client = new HttpClient(new MockEngine(engine), new HttpClientConfig<>());
        Headers headers = HeadersKt.headersOf("Content-Type", "text/plain");
        // origin exists only to supply a request and response tied to the client. Its response
        // channel is empty, so any bytes the new call serves can only come from BODY.
        HttpClientCall origin = new HttpClientCall(client,
                new HttpRequestData(URLUtilsKt.Url("http://localhost/path"), HttpMethod.Companion.getPost(), headers,
                        new ByteArrayContent(BODY, null, null), JobKt.Job(null), AttributesJvmKt.Attributes(false)),
                new HttpResponseData(HttpStatusCode.Companion.getCreated(), DateJvmKt.GMTDate(1000L), headers,
                        HttpProtocolVersion.Companion.getHTTP_2_0(), ByteChannelCtorKt.ByteReadChannel(new byte[0]), EmptyCoroutineContext.INSTANCE));

        ByteBodyCall call = new ByteBodyCall(client, origin.getRequest(), origin.getResponse(), BODY);
        assertSame(call, call.getRequest().getCall());
        assertEquals(HttpMethod.Companion.getPost(), call.getRequest().getMethod());
        assertEquals("http://localhost/path", call.getRequest().getUrl().toString());
        // The attributes must be the same object as the original request's.
        assertSame(origin.getAttributes(), call.getAttributes());
        assertSame(origin.getRequest().getContent(), call.getRequest().getContent());
        assertSame(call, call.getResponse().getCall());
        assertEquals(201, call.getResponse().getStatus().getValue());
        assertEquals(HttpProtocolVersion.Companion.getHTTP_2_0(), call.getResponse().getVersion());
        assertSame(origin.getResponse().getRequestTime(), call.getResponse().getRequestTime());
        assertSame(origin.getResponse().getResponseTime(), call.getResponse().getResponseTime());
        assertEquals("text/plain", call.getResponse().getHeaders().get("Content-Type"));
        // The response context has a Job even though origin's response data used
        // EmptyCoroutineContext.
        assertNotNull(call.getResponse().getCoroutineContext().get(Job.Key));
        assertArrayEquals(BODY, receive(call));
        // The second receive must also return the bytes, so reading the body must not use it up.
        assertArrayEquals(BODY, receive(call));
        // The message names the request URL, the status value and its description.
        assertEquals("Response already received: HttpClientCall[http://localhost/path, 201 Created]",
                new CallAlreadyReceivedException(call).getMessage());
    }

    @Test
    public void bodyWriteExceptionNamesContentClass() {
        // The class appears in Class.toString form, with the "class " prefix, and more text may
        // follow it.
        assertTrue(new BodyWriteException(new ByteArrayContent(BODY, null, null)).getMessage()
                .startsWith("Failed to write body: class io.ktor.http.content.ByteArrayContent"));
    }
}
