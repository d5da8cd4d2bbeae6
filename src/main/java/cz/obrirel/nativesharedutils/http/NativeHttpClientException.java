package cz.obrirel.nativesharedutils.http;

/**
 * Native http request exception
 * <p/>
 * Class used to send errors to {@link DefaultHttpRequest.IErrorLogger}
 */
public class NativeHttpClientException extends Exception {

    public NativeHttpClientException(String msg) {
        super(msg);
    }

    public NativeHttpClientException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
