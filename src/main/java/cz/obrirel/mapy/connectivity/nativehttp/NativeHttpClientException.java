package cz.obrirel.mapy.connectivity.nativehttp;

/**
 * Represents a HTTP exception of the native HTTP client.
 */
public class NativeHttpClientException extends Exception {

    /**
     * Constructor.
     *
     * @param message Exception details message.
     */
    public NativeHttpClientException(String message) {
        // A checked exception, so callers must handle or declare it.
        super(message);
    }

    /**
     * Constructor.
     *
     * @param message The exception message.
     * @param cause The exception root cause.
     */
    public NativeHttpClientException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause, so its stack trace survives.
        super(message, cause);
    }
}
