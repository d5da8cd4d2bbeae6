package cz.obrirel.nativesharedutils.http;

/**
 * Listener for upload progress of request data.
 */
public interface IDataUploadProgressListener {

    void onRequestDataSent(long sentBytes, long totalSentBytes, long totalBytes);
}
