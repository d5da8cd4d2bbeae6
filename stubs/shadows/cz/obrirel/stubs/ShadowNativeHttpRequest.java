package cz.obrirel.stubs;

import cz.obrirel.nativesharedutils.http.NativeHttpRequest;

import java.io.ByteArrayOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's HTTP client, which can't be had: it takes the callbacks of
 * a request as the core does, keeping the status and the body until the response is complete.
 */
@Implements(NativeHttpRequest.class)
public class ShadowNativeHttpRequest {

    private int statusCode;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private boolean received;
    private boolean failed;

    @Implementation
    protected synchronized boolean onStatus(long handle, int code, String message) {
        statusCode = code;
        return true;
    }

    @Implementation
    protected synchronized boolean onDataAvailable(long handle, byte[] buffer, int length) {
        body.write(buffer, 0, length);
        return true;
    }

    @Implementation
    protected synchronized boolean onResponseReceived(long handle) {
        received = true;
        return true;
    }

    @Implementation
    protected synchronized boolean onError(long handle) {
        failed = true;
        return true;
    }

    @Implementation
    protected boolean onRequestDataRead(long handle, long writeBytes, long totalWrittenBytes, long lengthBytes) {
        return true;
    }

    public synchronized int getStatusCode() {
        return statusCode;
    }

    public synchronized byte[] getBody() {
        return body.toByteArray();
    }

    public synchronized boolean isReceived() {
        return received;
    }

    public synchronized boolean isFailed() {
        return failed;
    }
}
