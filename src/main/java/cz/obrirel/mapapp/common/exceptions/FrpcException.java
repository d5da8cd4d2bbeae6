/*
 * Java wrapper for the native FRPC exception type. It adds nothing to StatusException, and its
 * constructor only passes an existing native pointer up.
 */
package cz.obrirel.mapapp.common.exceptions;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Utils::CFrpcException")
@Platform(include = {"Utils/Rpc/CMapFrpcExceptions.h"}, library = "mapcontrol_jni")
public class FrpcException extends StatusException {

    public FrpcException(NPointer pointer) {
        super(pointer);
    }

}
