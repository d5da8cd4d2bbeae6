/*
 * JavaCPP binding of the native MapApp::CAppSetup. It also extends cz.obrirel.mapapp.NAppSetup, a
 * different class with the same simple name. The constructor passes its eleven strings straight to
 * allocate, which builds the native object.
 */
package cz.obrirel.libmapy.core.jni;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Setup of the native map application (platform, versions, locales, servers and data folders),
 * built once by MapApplicationBuilder and handed to every native provider.
 */
@Name("MapApp::CAppSetup")
@Platform(include = "MapApplication/CAppSetup.h", library = "mapcontrol_jni")
public class NAppSetup extends cz.obrirel.mapapp.NAppSetup {

    public NAppSetup(String platform, String platformVersion, String systemLocale, String appName,
                     String appVersion, String appLocale, String deviceId, String hostUrl,
                     String updateServerUrl, String safeDataDir, String offlineDataDir) {
        // Arguments follow the order the native constructor expects; swapping two would still
        // compile but would store the wrong values.
        allocate(platform, platformVersion, systemLocale, appName, appVersion, appLocale, deviceId,
                hostUrl, updateServerUrl, safeDataDir, offlineDataDir);
    }

    private native void allocate(@StdString String platform, @StdString String platformVersion,
                                 @StdString String systemLocale, @StdString String appName,
                                 @StdString String appVersion, @StdString String appLocale,
                                 @StdString String deviceId, @StdString String hostUrl,
                                 @StdString String updateServerUrl, @StdString String safeDataDir,
                                 @StdString String offlineDataDir);
}
