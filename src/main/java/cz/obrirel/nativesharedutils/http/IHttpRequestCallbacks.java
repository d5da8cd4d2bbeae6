package cz.obrirel.nativesharedutils.http;

/**
 * What a request reports back: status, data chunks, the end of the response, upload progress or
 * an error.
 */
public interface IHttpRequestCallbacks {

    boolean onError();

    boolean onStatus(int statusCode, String statusMessage);

    boolean onDataAvailable(byte[] buffer, int length);

    boolean onResponseReceived();

    boolean onRequestDataSent(long writtenBytes, long totalWrittenBytes, long lengthBytes);
}
