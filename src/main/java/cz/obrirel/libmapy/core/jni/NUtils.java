package cz.obrirel.libmapy.core.jni;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "Android/Utils/AndroidUtils.h", library = "mapcontrol_jni")
public class NUtils extends Pointer {

    /**
     * Hands the JNI environment to the native utilities; called once after the library is loaded.
     */
    public static native void registerUtilsByEnv();
}
