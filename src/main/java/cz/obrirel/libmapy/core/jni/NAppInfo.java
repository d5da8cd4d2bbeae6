/*
 * Builds the native app info record from five strings: platform, OS version, app name, app version
 * and instance id.
 */
package cz.obrirel.libmapy.core.jni;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * The app info taken from SAppInfo.
 */
@Name("Updater::SAppInfo")
@Platform(include = "Updater/SAppInfo.h", library = "mapcontrol_jni")
public class NAppInfo extends Pointer {

    /**
     * Each argument goes to native allocation unchanged and in the same order, so the argument
     * order must match the native one.
     */
    public NAppInfo(
        String platform, String osVersion, String appName, String appVersion, String appInstanceId
    ) {
        allocate(platform, osVersion, appName, appVersion, appInstanceId);
    }

    private native void allocate(
        String platform, String osVersion, String appName, String appVersion, String appInstanceId
    );

}
