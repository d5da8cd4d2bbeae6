/*
 * Performs one HTTP request for native code on its own thread and streams the result back through
 * native callbacks that carry a stored handle. The caller sets the handle, calls open with a
 * method code and URL, adds headers and a timeout, then calls sendAsync, which starts the thread.
 * run builds and executes an OkHttp request, then reports the status, each chunk of the body and
 * completion, or else an error. abort may arrive from another thread; mAbortLock serializes it
 * with the callbacks in run, and run checks mAborted under that lock before each one. isBusy is
 * true from sendAsync until run finishes.
 */
package cz.obrirel.nativesharedutils;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

/**
 * Minimal implementation of an HTTP client required by mapy native code
 */
@NativeCallbackClass
public class NativeHttpRequest extends Thread {
    private static final String LOGTAG = "NativeHttpRequest";

    /**
     * Method codes given to open. A code outside these matches no case in run, so the builder
     * keeps its default method, GET.
     */
    private static final int HTTP_METHOD_GET = 0;
    private static final int HTTP_METHOD_POST = 1;
    private static final int HTTP_METHOD_HEAD = 2;
    private static final int HTTP_METHOD_DELETE = 3;
    private static final int HTTP_METHOD_PUT = 4;

    private static final int BUFFER_SIZE = 8 * 1024;

    /**
     * Shared base client: timeouts of 0 mean no limit, and redirects are followed. Each request
     * derives its own client from it with the per-request timeout.
     */
    private static final OkHttpClient sHttpClient;

    public static class NativeHttpClientException extends Exception {
        public NativeHttpClientException(String msg) {
            super(msg);
        }

        public NativeHttpClientException(String msg, Throwable throwable) {
            super(msg, throwable);
        }
    }

    public interface IErrorLogger {
        void logException(NativeHttpClientException e);
    }

    /**
     * Opaque value passed back unchanged in every native callback; clearNativeObjectHandle sets it
     * to 0.
     */
    private long mNativeObjectHandle;

    private HashMap<String, String> mRequestProperties = new HashMap<String, String>();

    private Request mRequest;

    private String mUrlString;

    private int mHttpMethod;

    private byte[] mData;

    private Response mResponse;

    /**
     * Set by setTimeout before sendAsync; it is read only when run builds the call.
     */
    private long mRequestTimeout = 0;

    private boolean mBusy = false;
    private boolean mTimeouted = false;
    private boolean mAborted = false;
    /**
     * Set only together with onResponseReceived, under mAbortLock, so an abort that comes after a
     * successful response reports nothing.
     */
    private boolean mCompleted = false;
    /**
     * Guards mAborted and mCompleted and surrounds every native callback issued from run.
     */
    private Object mAbortLock = new Object();

    private static IErrorLogger sErrorLogger;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(0, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(0, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(0, TimeUnit.MILLISECONDS);
        clientBuilder.followRedirects(true);
        clientBuilder.followSslRedirects(true);
        sHttpClient = clientBuilder.build();
    }

    public static void setErrorLogger(IErrorLogger logger) {
        sErrorLogger = logger;
    }

    public void setNativeObjectHandle(long handle) {
        mNativeObjectHandle = handle;
    }

    public void clearNativeObjectHandle() {
        mNativeObjectHandle = 0;
    }

    public long getNativeObjectHandle() {
        return mNativeObjectHandle;
    }

    public void open(int method, String urlString) {

        mHttpMethod = method;
        // Only spaces are escaped, so "a b" becomes "a%20b"; all other characters are left for the
        // URL parser in run. A null URL throws here.
        mUrlString = urlString.replace(" ", "%20");
    }

    public void abort() {
        synchronized (mAbortLock) {
            // An error is reported only while the request is still in flight. Setting mAborted
            // makes run's next lock check unwind without any further callback.
            if (!mAborted && !mCompleted) {
                onError(mNativeObjectHandle);
            }
            mAborted = true;
        }
    }

    public void setRequestHeader(String name, String value) {

        // Names are case-sensitive map keys: a repeated name replaces the earlier value, but
        // "Content-Type" and "content-type" are kept as two headers.
        mRequestProperties.put(name, value);
    }

    public String getResponseHeader(String name) {

        // Reads the field once into a local. Returns null until run has stored a response, for
        // example while connecting or after an early failure.
        Response response = mResponse;
        if (response == null) {
            return null;
        }

        return response.header(name);
    }

    public void setTimeout(long timeout) {
        mRequestTimeout = timeout;
    }

    /**
     * Thread.start throws if this thread was already started, so each instance can send only once.
     * Busy is set before start, so isBusy is already true when this returns.
     */
    public void sendAsync(byte[] data) {

        mData = data;
        setBusy(true);
        start();
    }

    public synchronized void setBusy(boolean busy) {
        mBusy = busy;
    }

    public synchronized boolean isBusy() {
        return mBusy;
    }

    public synchronized void setTimeouted(boolean timeouted) {
        mTimeouted = timeouted;
    }

    public boolean isTimeouted() {
        return mTimeouted;
    }

    @Override
    public void run() {

        // A null or empty URL ends the request without any network work: an error is reported
        // unless the request was aborted.
        if (mUrlString == null || mUrlString.isEmpty()) {
            synchronized (mAbortLock) {
                if (!mAborted) {
                    onError(mNativeObjectHandle);
                }
            }
            setBusy(false);
            return;
        }

        String responseMessage;
        int responseCode;

        InputStream inputStream = null;

        try {
            synchronized (mAbortLock) {
                if (mAborted) {
                    throw new AbortException();
                }
            }

            // Build HTTP request properties
            String contentType = "";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(mUrlString);

            // contentType ends up as the value of the last header whose lowercased name is
            // content-type, or "" if there is none; it becomes the body's media type for POST and
            // PUT.
            for (Map.Entry<String, String> requestProperty : mRequestProperties.entrySet()) {
                String name = requestProperty.getKey();
                String value = requestProperty.getValue();
                requestBuilder.addHeader(name, value);
                if ("content-type".equals(name.toLowerCase())) {
                    contentType = value;
                }
            }

            // Prepare for HTTP method
            switch (mHttpMethod) {
                case HTTP_METHOD_GET:
                    requestBuilder.get();
                    break;

                case HTTP_METHOD_POST:
                    requestBuilder.post(new BinaryDataRequestBody(mData, contentType));
                    break;

                case HTTP_METHOD_HEAD:
                    requestBuilder.head();
                    break;

                case HTTP_METHOD_DELETE:
                    requestBuilder.delete();
                    break;

                case HTTP_METHOD_PUT:
                    requestBuilder.put(new BinaryDataRequestBody(mData, contentType));
                    break;
            }

            // Submit the request
            mRequest = requestBuilder.build();
            // The set timeout (ms) bounds connect, read and write; 0 leaves them unbounded.
            mResponse = sHttpClient.newBuilder()
                    .connectTimeout(mRequestTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(mRequestTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(mRequestTimeout, TimeUnit.MILLISECONDS)
                    .build()
                    .newCall(mRequest).execute();

            responseCode = mResponse.code();
            responseMessage = mResponse.message();

            // Report server errors
            if (responseCode / 500 == 1 && sErrorLogger != null) {
                sErrorLogger.logException(new NativeHttpClientException(
                        String.format(Locale.ENGLISH, "Bad status %d (%s) for %s", responseCode,
                                responseMessage, mUrlString)));
            }

            synchronized (mAbortLock) {
                if (mAborted) {
                    throw new AbortException();
                }
                onStatus(mNativeObjectHandle, responseCode, responseMessage);
            }

            inputStream = mResponse.body().byteStream();

            // The same 1024-byte array is refilled on each pass, so only its first read bytes are
            // meaningful to each onDataAvailable call.
            byte[] buffer = new byte[1024];
            int read;
            while (-1 != (read = inputStream.read(buffer))) {
                synchronized (mAbortLock) {
                    if (mAborted) {
                        throw new AbortException();
                    }
                    onDataAvailable(mNativeObjectHandle, buffer, read);
                }
            }

            inputStream.close();

            synchronized (mAbortLock) {
                if (mAborted) {
                    throw new AbortException();
                }
                onResponseReceived(mNativeObjectHandle);
                // Setting mCompleted in the same locked block as onResponseReceived means a
                // concurrent abort runs either before it, reporting an error, or after it, doing
                // nothing.
                mCompleted = true;
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so this catch has to stay above the
            // general one. The timeout flag is set before onError, so it is already true when the
            // error is delivered.
            synchronized (mAbortLock) {
                if (!mAborted) {
                    setTimeouted(true);
                    onError(mNativeObjectHandle);
                }
            }
            if (sErrorLogger != null) {
                sErrorLogger.logException(new NativeHttpClientException("Timeout for url "
                        + mUrlString + "(" + e.toString() + ")", e));
            }
        } catch (SecurityException | IOException e) {
            synchronized (mAbortLock) {
                if (!mAborted) {
                    e.printStackTrace();
                    onError(mNativeObjectHandle);
                }
            }
            if (sErrorLogger != null) {
                sErrorLogger.logException(new NativeHttpClientException("Error for url " + mUrlString + "(" + e.toString() + ")", e));
            }
        } catch (AbortException e) {
            // Reached only through the abort checks. No callback is sent, because abort has
            // already reported the error or the request had completed.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // For example, when the request builder cannot parse the URL.
            Log.e("NativeHttpRequest", e.toString());
            synchronized (mAbortLock) {
                if (!mAborted) {
                    onError(mNativeObjectHandle);
                }
            }
            if (sErrorLogger != null) {
                sErrorLogger.logException(new NativeHttpClientException("Error for url " + mUrlString + "(" + e.toString() + ")", e));
            }
        } finally {
            // Runs on every path, including aborts and failures, so the response and its
            // connection are released. The stream may already have been closed by the normal path.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (mResponse != null) {
                    mResponse.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Cleared only after the stream and response are closed.
        setBusy(false);
    }

    /**
     * Carries control from any abort check straight to the catch that sends no callback.
     */
    private static class AbortException extends Exception { }

    private static class BinaryDataRequestBody extends RequestBody {

        private final byte[] mData;
        private final String mContentType;

        private BinaryDataRequestBody(byte[] data, String contentType) {
            mData = data;
            mContentType = contentType;
        }

        @Override
        public MediaType contentType() {
            // With no content-type header, contentType is "", so the media type is whatever
            // MediaType.parse returns for an empty string.
            return MediaType.parse(mContentType);
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Sends the bytes from sendAsync unchanged as the body.
            sink.write(mData);
        }
    }

    /**
     * Being synchronized native methods, these callbacks lock this instance, the same monitor used
     * by setBusy and isBusy, so a busy check waits until any running callback returns.
     */
    private native synchronized void onStatus(long handle, int responseCode, String responseMessage);
    private native synchronized void onDataAvailable(long handle, byte[] data, int read);
    private native synchronized void onResponseReceived(long handle);
    private native synchronized void onError(long handle);
}
