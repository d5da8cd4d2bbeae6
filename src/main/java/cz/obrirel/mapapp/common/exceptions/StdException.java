/*
 * Root Java binding for std::exception. An instance is either created empty or built around an
 * existing native pointer, and what returns the native exception's message.
 */
package cz.obrirel.mapapp.common.exceptions;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::exception")
@Platform(library = "mapcontrol_jni", cinclude = { "exception" })
public class StdException extends NPointer {

    public StdException() {
        super();
    }

    public StdException(NPointer pointer) {
        super(pointer);
    }

    public native String what();
}
