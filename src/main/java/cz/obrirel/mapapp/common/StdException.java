/*
 * Wraps the native std::exception type so Java code can read its message.
 */
package cz.obrirel.mapapp.common;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::exception")
@Platform(
        cinclude = "exception",
        library = "mapcontrol_jni"
)
public class StdException extends NPointer {

    /**
     * Calls the C++ what() and returns its text as a Java String.
     */
    public native String what();

}
