/*
 * Java wrapper for the native HTTP exception type. It adds nothing to StatusException, and its
 * constructor only passes an existing native pointer up.
 */
package cz.obrirel.mapapp.common.exceptions;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("Utils::CHttpException")
@Platform(include = {"Utils/Rpc/CMapFrpcExceptions.h"}, library = "mapcontrol_jni")
public class HttpException extends StatusException {

    public HttpException(NPointer pointer) {
        super(pointer);
    }

}
