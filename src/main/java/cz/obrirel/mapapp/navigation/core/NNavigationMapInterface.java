/*
 * Bridges navigation map state from native code to Java listeners. The constructor hands this
 * object itself to the native side. updateMapConfiguration reads the latest route mark setup and
 * GPS state and passes them to each registered callback.
 */
package cz.obrirel.mapapp.navigation.core;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.LinkedList;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;

@Name("Navigation::CAndroidNavigationMapInterface")
@Platform(include = "Android/Navigation/CAndroidNavigationMapInterface.h", library = "mapcontrol_jni")
@NativeCallbackClass
public class NNavigationMapInterface extends NPointer {

    public interface INavigationMapCallbacks {
        void onNavigationMapUpdate(NRouteMarkInfo routeMarkInfo, NGpsState mapMarkInfo);
    }

    /**
     * Duplicates are allowed: a listener added twice is notified twice and needs two
     * removeCallbacks calls, since remove drops only the first match.
     */
    private LinkedList<INavigationMapCallbacks> mCallbacks = new LinkedList<>();

    public NNavigationMapInterface() {
        // The Java object is passed as a raw JNI reference, giving the native side a handle to
        // this instance.
        allocate(this);
    }

    public void addCallbacks(INavigationMapCallbacks callbacks) {
        mCallbacks.add(callbacks);
    }

    public void removeCallbacks(INavigationMapCallbacks callbacks) {
        mCallbacks.remove(callbacks);
    }

    /**
     * Both values are fetched once before the loop, so every listener gets the same pair. A
     * listener that adds or removes callbacks inside onNavigationMapUpdate makes the list iterator
     * throw.
     */
    private void updateMapConfiguration() {
        NRouteMarkInfo lastMapMarkSetup = getLastMapMarkSetup();
        NGpsState lastGpsState = getLastGpsState();
        for(INavigationMapCallbacks c : mCallbacks) {
            c.onNavigationMapUpdate(lastMapMarkSetup, lastGpsState);
        }
    }

    private native void allocate(@Raw Object This);

    @ByVal
    public native NRouteMarkInfo getLastMapMarkSetup();

    @ByVal
    public native NGpsState getLastGpsState();

}
