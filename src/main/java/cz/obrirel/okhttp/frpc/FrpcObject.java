package cz.obrirel.okhttp.frpc;

import java.util.HashMap;

/**
 * A decoded FRPC struct. Integers decode as Long, arrays as Object[], structs as HashMap.
 */
public class FrpcObject {

    private final HashMap<String, Object> mSourceData;

    public FrpcObject(HashMap<String, Object> sourceData) {
        mSourceData = sourceData;
    }

    public static FrpcObject fromHashMap(HashMap<String, Object> sourceData) {
        return new FrpcObject(sourceData);
    }

    public HashMap<String, Object> getSourceData() {
        return mSourceData;
    }

    /**
     * Null for a missing key or a null value.
     */
    public Object getObject(String key) {
        return mSourceData.get(key);
    }

    public long getLong(String key) {
        return get(key, Long.class, "long");
    }

    public long getLong(String key, long defaultValue) {
        return mSourceData.containsKey(key) ? getLong(key) : defaultValue;
    }

    public String getString(String key) {
        return get(key, String.class, "string");
    }

    public String getString(String key, String defaultValue) {
        return mSourceData.containsKey(key) ? getString(key) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public FrpcObject getStruct(String key) {
        return new FrpcObject(get(key, HashMap.class, "struct"));
    }

    public FrpcArray getArray(String key) {
        return new FrpcArray(get(key, Object[].class, "array"));
    }

    private <T> T get(String key, Class<T> type, String typeName) {
        if (!mSourceData.containsKey(key)) {
            throw new FrpcExceptions.NoElementWithName(key);
        }
        Object value = mSourceData.get(key);
        if (!type.isInstance(value)) {
            throw new FrpcExceptions.NoElementOfTypeWithName(key, value, typeName);
        }
        return type.cast(value);
    }

    @Override
    public String toString() {
        return mSourceData.toString();
    }
}
