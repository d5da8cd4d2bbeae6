/*
 * Maps a native result object that reports success, a status code and a message. getData is a
 * plain Java method that always returns null, whatever the type parameter.
 */
package cz.obrirel.mapapp.common;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * This class is not very useful with javacpp!
 */
@Platform(include = {"MapApplication/Common/CResult.h"}, library = "mapcontrol_jni")
@Name("MapApp::Common::CResultBase")
public class NResult<T extends NPointer> extends NPointer {

    public native boolean isOk();

    @StdString
    public native String getStatusMessage();

    public native int getStatusCode();

    public T getData() {
        return null;
    }
}
