/*
 * Streams an IRequestData body into OkHttp's sink. It reads at most SEGMENT_SIZE bytes at a time,
 * flushes after each read and reports progress to a listener. The data is opened anew on each
 * writeTo call, and the source is closed when writing ends.
 */
package cz.obrirel.nativesharedutils.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class RequestDataRequestBody extends RequestBody {

    /**
     * Largest read per step. Assuming full reads, a 5000-byte body is sent as 2048, 2048 and 904
     * bytes, reporting running totals of 2048, 4096 and 5000.
     */
    private static final long SEGMENT_SIZE = 2048L;
    private final IRequestData mRequestData;
    private final String mContentType;
    private final IDataUploadProgressListener mProgressListener;

    RequestDataRequestBody(IRequestData requestData,
                           String contentType,
                           IDataUploadProgressListener progressListener) {
        mRequestData = requestData;
        mContentType = contentType;
        mProgressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        InputStreamData inputStreamData = mRequestData.open();
        long writeBytes = 0;
        try (Source source = Okio.source(inputStreamData.inputStream)) {
            // The read goes straight into the sink's buffer. The flush then pushes those bytes out
            // before progress is reported, so the totals count flushed bytes.
            for (long read; (read = source.read(sink.getBuffer(), SEGMENT_SIZE)) != -1; ) {
                writeBytes += read;
                sink.flush();
                mProgressListener.onRequestDataSent(read, writeBytes, inputStreamData.dataLength);
            }
        }
    }
}
