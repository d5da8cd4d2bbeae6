package cz.obrirel.stubs;

import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.common.exceptions.StatusException;
import cz.obrirel.mapapp.common.exceptions.StdException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's result, which can't be had: a result made by a stand-in is ok and holds its value,
 * or failed (with the HTTP status of the server's answer, where one failed); any other result is not ok.
 */
@Implements(GenericResult.class)
public class ShadowGenericResult {

    /** The HTTP status of each failed request's exception, by its handle. */
    private static final Map<Long, Integer> STATUS = new ConcurrentHashMap<>();
    boolean ok;
    Object data;
    int exceptionType;
    StdException exception;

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

    /** A failed result of the given type whose exception is an HTTP error with the status. */
    static <R extends GenericResult<?>> R failed(Class<R> type, int httpStatus) {
        R result = failed(type);
        ShadowGenericResult shadow = Shadow.extract(result);
        shadow.exceptionType = GenericResult.EXCEPTION_TYPE_HTTPEXCEPTION;
        shadow.exception = new StdException();
        NativeHandles.allocate(shadow.exception);
        STATUS.put(shadow.exception.address(), httpStatus);
        return result;
    }

    @Implementation
    protected int getExceptionType() {
        return exceptionType;
    }

    @Implementation
    protected StdException getException() {
        return exception;
    }

    /** The status of an HTTP error. */
    @Implements(StatusException.class)
    public static class Status {
        @RealObject
        private StatusException real;

        @Implementation
        protected int getStatus() {
            return STATUS.getOrDefault(real.address(), -1);
        }
    }
}
