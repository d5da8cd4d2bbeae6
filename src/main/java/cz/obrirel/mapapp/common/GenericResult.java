/*
 * Base binding for native operation results. isOk reports success, and typed subclasses override
 * getData to return the payload. On failure, getExceptionType classifies the error and
 * getException returns the native exception itself. Each subclass binds one TResult template
 * instance.
 */
package cz.obrirel.mapapp.common;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.common.exceptions.StdException;

import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Common::CResult")
@Platform(include = {"MapApplication/Common/TResult.h"}, library = "mapcontrol_jni")
public class GenericResult<T> extends NPointer {

    // The base class knows no payload type, so it always returns null; callers read data through a
    // typed subclass such as LongResult.
    public T getData() {
        return null; //implemented by subclasses with specialized types
    }

    @SharedPtr
    public native StdException getException();

    // Cast to int so callers can compare it with the EXCEPTION_TYPE_ constants, where 0 means no
    // exception.
    @Cast(value = "int")
    public native int getExceptionType();

    public native boolean isOk();

    //region ExceptionsTypes
    public static final int EXCEPTION_TYPE_NONE = 0;
    public static final int EXCEPTION_TYPE_UNKNOWN = 1;
    public static final int EXCEPTION_TYPE_STDEXCEPTION = 2;
    public static final int EXCEPTION_TYPE_RUNTIMEERROR = 3;
    public static final int EXCEPTION_TYPE_LOGICERROR = 4;
    public static final int EXCEPTION_TYPE_MAPAPPEXCEPTION = 5;
    public static final int EXCEPTION_TYPE_STATUSEXCEPTION = 6;
    public static final int EXCEPTION_TYPE_FRPCEXCEPTION = 7;
    public static final int EXCEPTION_TYPE_FAVOURITEEXCEPTION = 8;
    public static final int EXCEPTION_TYPE_OPERATIONCANCELEDEXCEPTION = 9;
    public static final int EXCEPTION_TYPE_HTTPEXCEPTION = 10;
    public static final int EXCEPTION_TYPE_INITIALIZEEXCEPTION = 11;
    public static final int EXCEPTION_TYPE_GRAPHQLEXCEPTION = 12;

    //endregion
}
