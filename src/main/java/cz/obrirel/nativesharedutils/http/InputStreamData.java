package cz.obrirel.nativesharedutils.http;

import java.io.InputStream;

/**
 * An opened request body and its length in bytes.
 */
public class InputStreamData {

    public final InputStream inputStream;
    public final long dataLength;

    public InputStreamData(InputStream inputStream, long dataLength) {
        this.inputStream = inputStream;
        this.dataLength = dataLength;
    }
}
