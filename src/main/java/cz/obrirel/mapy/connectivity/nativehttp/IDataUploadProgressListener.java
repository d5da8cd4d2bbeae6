package cz.obrirel.mapy.connectivity.nativehttp;

/**
 * Listener for upload progress of binary data.
 */
public interface IDataUploadProgressListener {

    /**
     * Called when some data has been sent to the server.
     *
     * @param sentBytes Sent out bytes.
     * @param totalSentBytes Total sent out bytes.
     * @param totalBytes Total bytes in data entity for upload.
     */
    void onRequestDataSent(long sentBytes, long totalSentBytes, long totalBytes);
}
