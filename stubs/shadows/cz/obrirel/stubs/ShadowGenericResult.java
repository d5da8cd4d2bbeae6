package cz.obrirel.stubs;

import cz.obrirel.mapapp.common.GenericResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's result, which can't be had: a result made by a stand-in holds its value and is
 * ok when it has one; any other result is not ok.
 */
@Implements(GenericResult.class)
public class ShadowGenericResult {

    boolean ok;
    Object data;

    /** A result of the given type that holds the value, ok when the value isn't null. */
    static <R extends GenericResult<?>> R of(Class<R> type, Object data) {
        R result = org.robolectric.util.ReflectionHelpers.callConstructor(type);
        NativeHandles.allocate(result);
        ShadowGenericResult shadow = Shadow.extract(result);
        shadow.ok = data != null;
        shadow.data = data;
        return result;
    }

    @Implementation
    protected boolean isOk() {
        return ok;
    }
}
