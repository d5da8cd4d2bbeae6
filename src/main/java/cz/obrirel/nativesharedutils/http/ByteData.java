package cz.obrirel.nativesharedutils.http;

import java.io.ByteArrayInputStream;

/**
 * Request body held in memory; a null body is empty.
 */
public class ByteData implements IRequestData {

    private final byte[] mData;

    public ByteData(byte[] data) {
        mData = data != null ? data : new byte[0];
    }

    @Override
    public InputStreamData open() {
        return new InputStreamData(new ByteArrayInputStream(mData), mData.length);
    }
}
