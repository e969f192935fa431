package http.call;

import static org.junit.Assert.*;

import io.ktor.http.*;
import io.ktor.http.content.ByteArrayContent;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.date.DateJvmKt;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;

import java.io.IOException;

import org.junit.Test;

import request.HttpRequest;
import response.HttpResponse;

public class HttpCallTest {
    static final byte[] BODY = {1, 2, 3};
    static final Headers HEADERS = HeadersKt.headersOf("Content-Type", "text/plain");
    static final Attributes ATTRIBUTES = AttributesJvmKt.Attributes(false);
    static final GMTDate SENT = DateJvmKt.GMTDate(1000L);
    static final GMTDate RECEIVED = DateJvmKt.GMTDate(2000L);

    static final HttpRequest REQUEST = new HttpRequest() {
        public Headers getHeaders() { return HEADERS; }
        public CoroutineContext getCoroutineContext() { return EmptyCoroutineContext.INSTANCE; }
        public Attributes getAttributes() { return ATTRIBUTES; }
        public HttpMethod getMethod() { return HttpMethod.Companion.getPost(); }
        public Url getUrl() { return URLUtilsKt.Url("http://localhost/path"); }
    };

    static final HttpResponse RESPONSE = new HttpResponse() {
        public Headers getHeaders() { return HEADERS; }
        public HttpCall getCall() { return null; }
        public CoroutineContext getCoroutineContext() { return EmptyCoroutineContext.INSTANCE; }
        public ByteReadChannel getContent() { return null; }
        public GMTDate getRequestTime() { return SENT; }
        public GMTDate getResponseTime() { return RECEIVED; }
        public HttpStatusCode getStatus() { return HttpStatusCode.Companion.getCreated(); }
        public HttpProtocolVersion getVersion() { return HttpProtocolVersion.Companion.getHTTP_2_0(); }
    };

    static byte[] read(Object channel) throws IOException {
        return BlockingKt.toInputStream((ByteReadChannel) channel, null).readAllBytes();
    }

    @Test
    public void savedCallKeepsRequestResponseAndBody() throws IOException {
        ByteBodyCall call = new ByteBodyCall(null, REQUEST, RESPONSE, BODY);
        assertEquals(HttpMethod.Companion.getPost(), call.request.getMethod());
        assertEquals("http://localhost/path", call.request.getUrl().toString());
        assertSame(HEADERS, call.request.getHeaders());
        assertSame(ATTRIBUTES, call.request.getAttributes());
        assertSame(call, call.response.getCall());
        assertEquals(201, call.response.getStatus().getValue());
        assertEquals(HttpProtocolVersion.Companion.getHTTP_2_0(), call.response.getVersion());
        assertSame(SENT, call.response.getRequestTime());
        assertSame(RECEIVED, call.response.getResponseTime());
        assertEquals("text/plain", call.response.getHeaders().get("Content-Type"));
        assertNotNull(call.response.getCoroutineContext().get(Job.Key));
        assertArrayEquals(BODY, read(call.response.getContent()));
        assertArrayEquals(BODY, read(call.body()));
        assertArrayEquals(BODY, read(call.body()));
    }

    @Test
    public void bodyNotReadyIsReadOnce() throws IOException {
        ByteBodyCall saved = new ByteBodyCall(null, REQUEST, RESPONSE, BODY);
        HttpCall call = new HttpCall(null);
        call.request = saved.request;
        call.response = saved.response;
        assertArrayEquals(BODY, read(call.body()));
        CallAlreadyReceivedException e = assertThrows(CallAlreadyReceivedException.class, call::body);
        assertEquals("Response already received: HttpCall[http://localhost/path, 201 Created]", e.getMessage());
    }

    @Test
    public void bodyWriteExceptionNamesContentClass() {
        assertTrue(new BodyWriteException(new ByteArrayContent(BODY, null, null)).getMessage()
                .startsWith("Failed to write body: class io.ktor.http.content.ByteArrayContent"));
    }
}
