/*
 * Exposes the native map data controller to Java: queries on offline storage, regions and updates,
 * plus listener registration. Java listeners are never registered one by one with native code.
 * Instead, a single NMapDataControllerCallbacks object is registered once and fans each event out
 * to every listener added through addCallbacks.
 */
package cz.obrirel.mapapp.mapdatacontroller;

import cz.obrirel.libmapy.core.jni.NMapControlCore;
import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.libmapy.core.jni.mapdatacontroller.BaseMapDataController;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@NativeCallbackClass
@Name("MapApp::MapData::CMapDataController")
@Platform(include = "MapApplication/MapData/CMapDataController.h", library = "mapcontrol_jni")
public class MapDataController extends BaseMapDataController {

    // created lazily on the first addCallbacks call and registered with the native side
    private NMapDataControllerCallbacks mCallbacks = null;

    /**
     * Only the first call registers the shared dispatcher with native code; later calls just
     * append to its list, so a listener added twice is notified twice per event.
     */
    public void addCallbacks(IMapDataControllerCallbacks callbacks) {
        if(mCallbacks == null) {
            mCallbacks = new NMapDataControllerCallbacks();
            addCallbacks(mCallbacks);
        }
        mCallbacks.addCallbacks(callbacks);
    }
    public void removeCallbacks(IMapDataControllerCallbacks callbacks) {
        // Nothing can be registered before the first addCallbacks, so the call returns early. The
        // dispatcher stays registered with native code even after its list empties, and a later
        // add reuses it.
        if(mCallbacks == null || mCallbacks.isEmpty()) return;

        mCallbacks.removeCallbacks(callbacks);
    }

    /**
     * Overload resolution picks these by argument type, so addCallbacks(mCallbacks) above reaches
     * native code instead of recursing.
     */
    private native void addCallbacks(NMapDataControllerCallbacks callbacks);
    private native void removeCallbacks(NMapDataControllerCallbacks callbacks);

    @Override
    public native @StdString String buildReport();

    @Override
    public native void connectMapControl(NMapControlCore mapControl);

    public native @StdString String getOfflineDataDir();

    public native long getOfflineDataSize();

    public native @ByVal NStringVector getOfflineRegions();

    public native @ByVal NStringVector getPausedRegions();

    public native @ByVal NStringVector getUpdatableRegions();

    public native boolean hasOfflineCountries();

    public native boolean hasPausedOfflineCountries();

    public native boolean hasUpdatesAvailable();

    public native boolean hasUpdatingCountries();

    public native boolean isOfflineStorageSelectable();

    public native boolean isRegionStatesLoaded();

    public native void pauseAllUpdates();

    public native void setOfflineDataDir(String dir);
}
