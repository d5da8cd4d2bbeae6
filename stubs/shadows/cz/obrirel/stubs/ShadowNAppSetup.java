package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NAppSetup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's MapApp::CAppSetup, which can't be had: a live handle.
 * It keeps the offline data folder that the map data controller's stand-in reports.
 */
@Implements(NAppSetup.class)
public class ShadowNAppSetup {

    static volatile String offlineDataDir = "";

    @RealObject
    private NAppSetup real;

    @Implementation
    protected void allocate(String platform, String platformVersion, String systemLocale, String appName,
                            String appVersion, String appLocale, String deviceId, String hostUrl,
                            String updateServerUrl, String safeDataDir, String offlineDataDir) {
        NativeHandles.allocate(real);
        ShadowNAppSetup.offlineDataDir = offlineDataDir;
    }
}
