/*
 * Wraps a native exception that carries a numeric status as well as its message. The constructor
 * passes an existing native pointer up to StdException, and getStatus reads the code.
 */
package cz.obrirel.mapapp.common.exceptions;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Utils::CStatusException")
@Platform(include = {"Utils/Rpc/CMapFrpcExceptions.h"}, library = "mapcontrol_jni")
public class StatusException extends StdException {

    public StatusException(NPointer pointer) {
        super(pointer);
    }

    public native int getStatus();
}
