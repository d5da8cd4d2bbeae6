package cz.obrirel.mapy.connectivity.nativehttp;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Request body used to perform binary data uploads with progress
 * indication.
 */
class BinaryDataRequestBody extends RequestBody {

    // 2 KB at the time.
    private static final long CHUNK_SIZE = 2048L;

    private final byte mData[];
    private final IDataUploadProgressListener mProgressListener;
    private final String mContentType;

    /**
     * Constructor.
     *
     * @param data The binary data to upload.
     * @param contentType The content type header payload.
     * @param listener Uploading progress listener.
     */
    BinaryDataRequestBody(byte data[], String contentType, IDataUploadProgressListener listener) {
        mData = data;
        mContentType = contentType;
        mProgressListener = listener;
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed content type, so the body then carries no
        // media type.
        return MediaType.parse(mContentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Initialize the data source.
        Source source = Okio.source(new ByteArrayInputStream(mData));
        long totalSentBytes = 0L;

        try {
            long read;

            // Read the data source chunk by chunk.
            while ((read = source.read(sink.getBuffer(), CHUNK_SIZE)) != -1) {
                // Running total of bytes handed to the sink. For example, 5000 bytes read in
                // 2048-byte chunks gives 2048, 2048 and 904, with totals 2048, 4096 and 5000.
                totalSentBytes += read;
                // Flushing after each chunk pushes it out before progress is reported, so the
                // totals follow what was written rather than what was buffered.
                sink.flush();

                // Called once per chunk. The listener must be set, and totalBytes is always the
                // full array length.
                mProgressListener.onRequestDataSent(read, totalSentBytes, mData.length);
            }
        } finally {
            // The source is closed even when writing throws. Errors from closing are swallowed.
            Util.closeQuietly(source);
        }
    }
}
