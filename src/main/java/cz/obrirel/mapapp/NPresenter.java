/*
 * Binds a native presenter that is created for an NMapApplication, then started, stopped and
 * destroyed; isCreated and isStarted report the state held on the native side.
 */
package cz.obrirel.mapapp;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::CPresenter")
@Platform(library = "mapcontrol_jni", include = "MapApplication/CPresenter.h")
public class NPresenter extends NPointer {

    public native void create(NMapApplication application);
    public native void destroy();
    public native void start();
    public native void stop();
    public native boolean isCreated();
    public native boolean isStarted();
}
