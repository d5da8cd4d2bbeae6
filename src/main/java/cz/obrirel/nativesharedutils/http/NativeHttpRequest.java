/*
 * Java side of an HTTP request owned by native code. A replaceable static factory builds the real
 * IHttpRequest, passing this object as its callbacks, and each configuration call is forwarded to
 * that request. Each callback from the request is forwarded to a native method together with the
 * handle stored by setNativeObjectHandle. Those native methods are synchronized on this instance,
 * so callbacks for one request do not run in native code at the same time.
 */
package cz.obrirel.nativesharedutils.http;

public class NativeHttpRequest implements IHttpRequestCallbacks {

    private final IHttpRequest mHttpRequest;

    private long mNativeObjectHandle;

    /**
     * Read only in the constructor, so a factory change affects only requests created later.
     */
    private static HttpRequestInstanceFactory sInstanceFactory = new DefaultHttpRequestInstanceFactory();

    public NativeHttpRequest() {
        mHttpRequest = sInstanceFactory.createInstance(this);
    }

    public void setNativeObjectHandle(final long handle) {
        mNativeObjectHandle = handle;
    }

    public void clearNativeObjectHandle() {
        // After this, callbacks pass 0 as the handle to the native methods.
        mNativeObjectHandle = 0;
    }

    public long getNativeObjectHandle() {
        return mNativeObjectHandle;
    }

    public void open(int method, String url) {
        mHttpRequest.open(method, url);
    }

    public void abort(int reason) {
        mHttpRequest.abort(reason);
    }

    public void setRequestHeader(String header, String value) {
        mHttpRequest.setRequestHeader(header, value);
    }

    public String getResponseHeader(String field) {
        return mHttpRequest.getResponseHeader(field);
    }

    public void setTimeout(long timeout) {
        mHttpRequest.setTimeout(timeout);
    }

    public boolean isTimeout() {
        return mHttpRequest.isTimeout();
    }

    public void sendAsync(byte[] body) {
        mHttpRequest.sendAsync(body);
    }

    public void sendAsync(String fileUri) {
        mHttpRequest.sendAsync(fileUri);
    }

    public boolean isBusy() {
        return mHttpRequest.isBusy();
    }

    public void setFollowRedirects(boolean flag) {
        mHttpRequest.setFollowRedirects(flag);
    }

    @Override
    public boolean onError() {
        // The native method's boolean result is returned, but DefaultHttpRequest does not use it.
        return onError(mNativeObjectHandle);
    }

    @Override
    public boolean onStatus(int statusCode, String statusMessage) {
        return onStatus(mNativeObjectHandle, statusCode, statusMessage);
    }

    @Override
    public boolean onDataAvailable(byte[] buffer, int length) {
        return onDataAvailable(mNativeObjectHandle, buffer, length);
    }

    @Override
    public boolean onResponseReceived() {
        return onResponseReceived(mNativeObjectHandle);
    }

    @Override
    public boolean onRequestDataSent(long writtenBytes, long totalWrittenBytes, long lengthBytes) {
        // Upload progress is forwarded to the native onRequestDataRead with the same three counts.
        return onRequestDataRead(mNativeObjectHandle, writtenBytes, totalWrittenBytes, lengthBytes);
    }

    /**
     * The field is static and replaced without locking, so the factory is shared by every later
     * instance.
     */
    public static void setInstanceFactory(HttpRequestInstanceFactory instanceFactory) {
        NativeHttpRequest.sInstanceFactory = instanceFactory;
    }

    private synchronized native boolean onError(long nativeObjectHandle);

    private synchronized native boolean onStatus(long nativeObjectHandle, int statusCode, String statusMessage);

    private synchronized native boolean onDataAvailable(long nativeObjectHandle, byte[] buffer, int length);

    private synchronized native boolean onResponseReceived(long nativeObjectHandle);

    private synchronized native boolean onRequestDataRead(long nativeObjectHandle, long writeBytes, long totalWrittenBytes, long lengthBytes);

    public interface HttpRequestInstanceFactory {
        IHttpRequest createInstance(IHttpRequestCallbacks callbacks);
    }
}
