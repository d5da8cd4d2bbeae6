/*
 * Runs one HTTP request on its own thread through OkHttp. It reports status, body chunks,
 * completion, upload progress or an error to the given callbacks. Callers configure the request
 * with open, setRequestHeader, setTimeout and setFollowRedirects, then call a sendAsync method; it
 * stores the body, marks the request busy and starts the thread. mAbortLock guards the aborted and
 * completed flags around every callback. An abort therefore reports onError at most once, never
 * after completion, and stops any later callback. Because the class extends Thread, only one
 * sendAsync call per instance can start it.
 */
package cz.obrirel.nativesharedutils.http;

import android.util.Log;

import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@NativeCallbackClass
public class DefaultHttpRequest extends Thread implements IHttpRequest, IDataUploadProgressListener {

    /**
     * Error logger
     * <p/>
     * Error logger class is used to log exceptions
     */
    public interface IErrorLogger {
        /**
         * Log exception
         *
         * @param exception
         */
        void logException(NativeHttpClientException exception);
    }

    /**
     * Http client as a static instance.
     */
    private static final OkHttpClient sHttpClient;

    static {
        // Zero means no timeout in OkHttp, so connect, read and write may wait indefinitely unless
        // a request sets its own. An abort is noticed only when execute or a read returns.
        sHttpClient = new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Throwable to abort request.
     */
    private static class AbortException extends Exception {

    }

    /**
     * {@link IHttpRequestCallbacks} object
     */
    private final IHttpRequestCallbacks mCallbacks;
    /**
     * Url
     */
    private String mUrlString;
    /**
     * Request properties
     */
    private final HashMap<String, String> mRequestProperties = new HashMap<String, String>();
    /**
     * Http method
     */
    private int mHttpMethod;
    /**
     * Busy flag. True when connection is running.
     */
    private boolean mBusy = false;
    /**
     * Timeout error flag
     */
    private boolean mTimeout = false;
    /**
     * Aborted flag
     */
    private boolean mAborted = false;
    /**
     * Completed flag: the response was fully reported
     */
    private boolean mCompleted = false;
    /**
     * Follow server redirects
     */
    private boolean mFollowRedirects = true;
    /**
     * Connect, read and write timeout in milliseconds; 0 waits indefinitely
     */
    private long mRequestTimeout = 0;

    /**
     * Current request data
     */
    private IRequestData mData;

    /**
     * Lock used when aborting request
     */
    private final Object mAbortLock = new Object();

    /**
     * Makes {@link DefaultHttpRequest} instance.
     *
     * @param callbacks Http request callbacks.
     */
    public DefaultHttpRequest(final IHttpRequestCallbacks callbacks) {
        // Every event of this request goes to this one object; it is not checked for null.
        this.mCallbacks = callbacks;
    }

    /**
     * Response wrapper used to fetch data
     * from the connection
     */
    private Response mResponse;

    @Override
    public void open(final int httpMethod, final String urlString) {
        // Method codes used by run: 0 GET, 1 POST, 2 HEAD, 3 DELETE, 4 PUT.
        this.mHttpMethod = httpMethod;
        // Escape all spaces
        this.mUrlString = urlString.replace(" ", "%20");
    }

    /**
     * The reason argument is not consulted.
     */
    @Override
    public void abort(final int reason) {
        synchronized (mAbortLock) {
            // onError fires only on the first abort and only if onResponseReceived has not already
            // run. Any further abort just sets the flag again.
            if (!mAborted && !mCompleted) {
                mCallbacks.onError();
            }
            mAborted = true;
        }
    }

    @Override
    public void setRequestHeader(final String name, final String value) {
        // A second call with the same name replaces the value. Keys are case-sensitive, so
        // "Content-Type" and "content-type" are kept and sent as two headers.
        this.mRequestProperties.put(name, value);
    }

    @Override
    public String getResponseHeader(final String name) {
        // Returns null until execute has returned a response.
        if (this.mResponse == null) {
            return null;
        }
        return this.mResponse.header(name);
    }

    /**
     * Subclasses may override this to wrap the byte body differently.
     */
    protected IRequestData createRequestData(byte[] data) {
        return new ByteData(data);
    }

    @Override
    public void setTimeout(long timeout) {
        this.mRequestTimeout = timeout;
    }

    @Override
    public void sendAsync(byte[] body) {
        // Busy is set before the thread starts, so isBusy is already true when this returns. A
        // second call on the same instance fails in Thread.start with IllegalThreadStateException.
        mData = createRequestData(body);
        setBusy(true);
        this.start();
    }

    protected IRequestData createRequestData(String fileUri) {
        // Only subclasses that override this support file uploads. Here the exception is thrown on
        // the caller's thread before busy is set.
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public void sendAsync(String fileUri) {
        mData = createRequestData(fileUri);
        setBusy(true);
        this.start();
    }

    public synchronized void setBusy(final boolean isBusy) {
        mBusy = isBusy;
    }

    /**
     * @return the busy true if http request is processing
     */
    @Override
    public synchronized boolean isBusy() {
        return mBusy;
    }

    @Override
    public void setFollowRedirects(boolean flag) {
        this.mFollowRedirects = flag;
    }

    public synchronized void setTimeouted(final boolean src) {
        mTimeout = src;
    }

    /**
     * True only after a SocketTimeoutException that occurred while the request was not aborted.
     */
    @Override
    public boolean isTimeout() {
        return mTimeout;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
        // A null or empty URL reports onError, unless an abort already reported one, and ends
        // without touching the network.
        if (this.mUrlString == null || this.mUrlString.isEmpty()) {
            synchronized (mAbortLock) {
                if (!mAborted) {
                    mCallbacks.onError();
                }
            }
            setBusy(false);
            return;
        }
        InputStream in = null;
        try {
            // Checked first, so an abort that happens before the thread runs skips the network
            // entirely.
            synchronized (mAbortLock) {
                if (mAborted) {
                    throw new AbortException();
                }
            }
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(mUrlString);
            for (Map.Entry<String, String> entry : mRequestProperties.entrySet()) {
                reqBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            String contentType = getContentType();

            // Any other method code adds no call, so the builder keeps its default method. GET and
            // HEAD ignore mData.
            switch (mHttpMethod) {
                case 0:
                    reqBuilder.get();
                    break;
                case 1:
                    reqBuilder.post(new RequestDataRequestBody(mData, contentType, this));
                    break;
                case 2:
                    reqBuilder.head();
                    break;
                case 3:
                    reqBuilder.delete(new RequestDataRequestBody(mData, contentType, this));
                    break;
                case 4:
                    reqBuilder.put(new RequestDataRequestBody(mData, contentType, this));
                    break;

            }
            Request request = reqBuilder.build();
            // newBuilder shares the static client's connection pool and dispatcher, while redirect
            // handling and timeouts are set per request.
            Call newCall = sHttpClient.newBuilder()
                    .followRedirects(mFollowRedirects)
                    .followSslRedirects(mFollowRedirects)
                    .connectTimeout(mRequestTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(mRequestTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(mRequestTimeout, TimeUnit.MILLISECONDS)
                    .build()
                    .newCall(request);
            // Blocks until the response headers arrive or a timeout or I/O error ends the call.
            mResponse = newCall.execute();
            int statusCode = mResponse.code();
            String statusMessage = mResponse.message();
            // The check and onStatus share one lock, so an abort cannot land between them and be
            // followed by a status callback.
            synchronized (mAbortLock) {
                if (mAborted) {
                    throw new AbortException();
                }
                mCallbacks.onStatus(statusCode, statusMessage);
            }
            in = mResponse.body().byteStream();
            // The same array is passed on every onDataAvailable call and overwritten by the next
            // read. Callbacks must use or copy the first length bytes before returning.
            byte[] buffer = new byte[1024];
            int length;
            // Fetch all data while available or abort switch enabled.
            while (-1 != (length = in.read(buffer))) {
                synchronized (mAbortLock) {
                    if (mAborted) {
                        throw new AbortException();
                    }
                    mCallbacks.onDataAvailable(buffer, length);
                }
            }
            in.close();
            // mCompleted is set under the lock right after onResponseReceived, so a later abort
            // reports no error.
            synchronized (mAbortLock) {
                if (mAborted) {
                    throw new AbortException();
                }
                mCallbacks.onResponseReceived();
                mCompleted = true;
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so it must be caught before IOException.
            // The timeout flag is set before onError so the callback can read isTimeout.
            synchronized (mAbortLock) {
                if (!mAborted) {
                    setTimeouted(true);
                    mCallbacks.onError();
                }
            }
        } catch (final SecurityException e) {
            synchronized (mAbortLock) {
                if (!mAborted) {
                    e.printStackTrace();
                    mCallbacks.onError();
                }
            }
        } catch (final IOException e) {
            synchronized (mAbortLock) {
                if (!mAborted) {
                    e.printStackTrace();
                    mCallbacks.onError();
                }
            }
        } catch (AbortException e) {
            // No callback here, because the abort call has already reported onError when one was
            // due.
            Log.e("NativeHttpRequest", e.toString());
        } catch (IllegalArgumentException e) {
            Log.e("NativeHttpRequest", e.toString());
            synchronized (mAbortLock) {
                if (!mAborted) {
                    mCallbacks.onError();
                }
            }
        } finally {
            // Runs on every path, including abort. mResponse is not cleared, so getResponseHeader
            // still answers after the body is closed.
            try {
                if (in != null) {
                    in.close();
                }
                if (mResponse != null) {
                    mResponse.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        // Cleared only after the stream and response are closed.
        setBusy(false);
    }

    /**
     * Matches the header name in any letter case. It returns an empty string when no such header
     * was set. If several case variants are present, which one wins depends on the map's iteration
     * order.
     */
    protected String getContentType() {
        String contentType = "";
        for (Map.Entry<String, String> entry : mRequestProperties.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if ("content-type".equalsIgnoreCase(key)) {
                contentType = value;
            }
        }
        return contentType;
    }

    /**
     * Called on the request thread during execute, by RequestDataRequestBody, once per segment
     * written.
     */
    @Override
    public void onRequestDataSent(long writeBytes, long totalWrittenBytes, long lengthBytes) {
        mCallbacks.onRequestDataSent(writeBytes, totalWrittenBytes, lengthBytes);
    }
}
