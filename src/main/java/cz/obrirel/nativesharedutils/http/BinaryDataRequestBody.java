/*
 * Request body that sends a byte array in chunks of up to 2048 bytes, flushing after each chunk
 * and reporting the running total to a progress listener on the writing thread.
 */
package cz.obrirel.nativesharedutils.http;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * RequestBody for uploading binary data with progress reporting.
 */
class BinaryDataRequestBody extends RequestBody {

    private final static long SEGMENT_SIZE = 2048;
    private final IDataUploadProgressListener mProgressListener;
    private final String mContentType;
    private final byte[] mData;

    BinaryDataRequestBody(byte[] data, String contentType, IDataUploadProgressListener progressListener) {
        this.mData = data;
        this.mContentType = contentType;
        this.mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    /**
     * Write data to BufferedSink.
     * Progress listener will receive current state of the upload.
     * They will be called synchronously.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(new ByteArrayInputStream(mData));
            long totalSent = 0;
            long totalSize = mData.length;
            long read;

            // Each pass moves at most SEGMENT_SIZE bytes into the sink's buffer. For 5000 bytes,
            // the listener sees 2048, 2048 and 904, with running totals 2048, 4096 and 5000. A new
            // source is made on each call, so a repeated writeTo starts again from zero.
            while ((read = source.read(sink.getBuffer(), SEGMENT_SIZE)) != -1) {
                totalSent += read;
                sink.flush();
                mProgressListener.onRequestDataSent(read, totalSent, totalSize);
            }

        } finally {
            Util.closeQuietly(source);
        }
    }
}
