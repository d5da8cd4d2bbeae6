package cz.obrirel.stubs;

import cz.obrirel.mapapp.common.GenericResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's result, which can't be had: a result made by a stand-in is ok and holds its value,
 * or failed; any other result is not ok.
 */
@Implements(GenericResult.class)
public class ShadowGenericResult {

    boolean ok;
    Object data;

    /** An ok result of the given type that holds the value. */
    static <R extends GenericResult<?>> R of(Class<R> type, Object data) {
        R result = failed(type);
        ShadowGenericResult shadow = Shadow.extract(result);
        shadow.ok = true;
        shadow.data = data;
        return result;
    }

    /** A failed result of the given type. */
    static <R extends GenericResult<?>> R failed(Class<R> type) {
        R result = org.robolectric.util.ReflectionHelpers.callConstructor(type);
        NativeHandles.allocate(result);
        return result;
    }

    @Implementation
    protected boolean isOk() {
        return ok;
    }
}
