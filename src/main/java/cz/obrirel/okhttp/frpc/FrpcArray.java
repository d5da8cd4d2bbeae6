package cz.obrirel.okhttp.frpc;

/**
 * A decoded FRPC array; the encoder sends it back as its elements.
 */
public class FrpcArray {

    private final Object[] mSourceData;

    public FrpcArray(Object[] sourceData) {
        mSourceData = sourceData;
    }

    public Object[] getSourceData() {
        return mSourceData;
    }

    /**
     * Integers are widened, so [14, 50.1] gives 14.0 and 50.1.
     */
    public double getDouble(int index) {
        Object value = mSourceData[index];
        if (!(value instanceof Number)) {
            throw new FrpcExceptions.NoElementOfTypeWithName(String.valueOf(index), value, "double");
        }
        return ((Number) value).doubleValue();
    }
}
