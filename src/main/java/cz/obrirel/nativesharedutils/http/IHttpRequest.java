package cz.obrirel.nativesharedutils.http;

/**
 * One HTTP request of the native core. Methods: 0 GET, 1 POST, 2 HEAD, 3 DELETE, 4 PUT.
 */
public interface IHttpRequest {

    void open(int httpMethod, String url);

    void abort(int reason);

    void setRequestHeader(String name, String value);

    String getResponseHeader(String name);

    void setTimeout(long timeout);

    boolean isTimeout();

    void sendAsync(byte[] body);

    void sendAsync(String fileUri);

    boolean isBusy();

    void setFollowRedirects(boolean flag);
}
