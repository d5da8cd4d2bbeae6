/*
 * Receives the text of each logged request and response, keyed by request id.
 */
package cz.obrirel.mapapp.net;

/**
 * Callback interface for RequestLogger
 */
public interface IAndroidLoggerCallbacks {
    void logRequest(String requestId, String data);
    void logResponse(String requestId, String data);
}
