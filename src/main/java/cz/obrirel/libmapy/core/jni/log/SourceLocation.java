/*
 * Read-only view of a native source location (file, function, line) whose toString returns the
 * native text form converted from a std::string.
 */
package cz.obrirel.libmapy.core.jni.log;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "Utils/CSourceLocation.h", library = "mapcontrol_jni")
@Name("Utils::CSourceLocation")
public class SourceLocation extends Pointer {

    public native String getFilename();

    public native String getFunction();

    public native int getLine();

    @StdString
    private native String str();

    @Override
    public String toString() {
        return str();
    }
}
