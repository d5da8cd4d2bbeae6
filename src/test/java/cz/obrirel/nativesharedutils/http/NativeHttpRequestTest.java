/*
 * Tests that NativeHttpRequest carries a request to a loopback HttpServer and reports the outcome
 * to its native side, which under Robolectric is a ShadowNativeHttpRequest read back with
 * Shadow.extract. Each case gets a fresh server from startServer, opens and sends a request
 * asynchronously, then polls isBusy through awaitIdle before asserting on the failure, receipt,
 * status and body the shadow recorded. The /echo handler stores the request's Content-Type in a
 * field that the test reads once the request is idle. The /stall handler blocks on a latch that
 * stopServer releases so that shutdown is not held up.
 */
package cz.obrirel.nativesharedutils.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import cz.obrirel.stubs.ShadowNativeHttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

// A plain Application: these are the map core's own jobs, below the app.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeHttpRequestTest {

    private HttpServer server;
    private String lastContentType;
    /**
     * Count of one: each /stall handler thread waits on it, and the single countDown in stopServer
     * frees them all.
     */
    private final CountDownLatch stalled = new CountDownLatch(1);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the tests read back from
        // server.getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the request body, upper-cased, with status 201.
        server.createContext("/echo", exchange -> {
            // Kept for the POST case to check that the header set with setRequestHeader reached
            // the server.
            lastContentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            byte[] reply = new String(body, StandardCharsets.UTF_8).toUpperCase().getBytes(StandardCharsets.UTF_8);
            // A fixed length gives the reply a Content-Length, and 201 differs from a default 200,
            // so the asserted status must have come from this server.
            exchange.sendResponseHeaders(201, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        // Answers nothing until the test ends.
        server.createContext("/stall", exchange -> {
            try {
                // Twenty seconds is far longer than the 500 ms client timeout, so the client gives
                // up first; an interrupt just falls through to closing.
                stalled.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // Closes without sending response headers, so the client never gets a status.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Released before stop so that a handler still blocked at the await returns at once
        // instead of after 20 seconds.
        stalled.countDown();
        server.stop(0);
    }

    @Test
    public void postReachesTheServerAndTheResponseReachesTheCore() throws Exception {
        NativeHttpRequest request = new NativeHttpRequest();
        request.setNativeObjectHandle(42);
        request.open(1, "http://127.0.0.1:" + server.getAddress().getPort() + "/echo");
        request.setRequestHeader("Content-Type", "text/plain");
        // Longer than the 1024-byte chunks the body is read in.
        String text = "map tile ".repeat(300);
        // Nine characters times 300 is 2700 bytes, so the body spans three chunks: 1024, 1024 and
        // 652.
        request.sendAsync(text.getBytes(StandardCharsets.UTF_8));

        // The shadow Robolectric bound to this request instance, holding what the request reported
        // to the native side.
        ShadowNativeHttpRequest core = Shadow.extract(request);
        awaitIdle(request);
        assertFalse(core.isFailed());
        assertTrue(core.isReceived());
        assertEquals(201, core.getStatusCode());
        assertEquals("text/plain", lastContentType);
        // The body is ASCII, so upper-casing here gives the same bytes as the handler's
        // upper-casing.
        assertArrayEquals(text.toUpperCase().getBytes(StandardCharsets.UTF_8), core.getBody());
    }

    @Test
    public void unreachableServerReportsAnError() throws Exception {
        int port = server.getAddress().getPort();
        // Stopping the server before the request frees the port, so the connection attempt fails.
        server.stop(0);
        NativeHttpRequest request = new NativeHttpRequest();
        request.open(0, "http://127.0.0.1:" + port + "/echo");
        // The cast gives null the byte[] type, sending the request with no body.
        request.sendAsync((byte[]) null);

        ShadowNativeHttpRequest core = Shadow.extract(request);
        awaitIdle(request);
        assertTrue(core.isFailed());
        assertFalse(core.isReceived());
    }

    @Test
    public void requestToAStalledServerEndsAsATimeoutAfterTheSetTimeout() throws Exception {
        NativeHttpRequest request = new NativeHttpRequest();
        request.open(0, "http://127.0.0.1:" + server.getAddress().getPort() + "/stall");
        // 500 ms is well under both the 20 s the /stall handler waits and the 10 s awaitIdle
        // allows.
        request.setTimeout(500);
        request.sendAsync((byte[]) null);

        ShadowNativeHttpRequest core = Shadow.extract(request);
        awaitIdle(request);
        assertTrue(core.isFailed());
        // isTimeout tells a timeout apart from the other failures that also set isFailed.
        assertTrue(request.isTimeout());
    }

    private static void awaitIdle(NativeHttpRequest request) throws InterruptedException {
        // Polls every 10 ms up to a 10-second deadline.
        long end = System.currentTimeMillis() + 10_000;
        while (request.isBusy() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // A request still busy at the deadline fails here with a message, instead of letting the
        // assertions read a half-finished state.
        assertFalse("request still running", request.isBusy());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Reads until the end of the stream, however many chunks the client sent.
        in.transferTo(out);
        return out.toByteArray();
    }
}
