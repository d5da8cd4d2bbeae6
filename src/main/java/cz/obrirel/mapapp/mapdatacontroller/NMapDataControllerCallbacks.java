/*
 * Receives map data events from native code and relays each one to a list of Java listeners. The
 * constructor registers this object with its native counterpart, which then calls the private
 * on-methods. Every method that touches the list holds mLock. MapDataController owns one instance
 * and manages listeners through the package-private methods.
 */
package cz.obrirel.mapapp.mapdatacontroller;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.catalogue.data.NCatalogueState;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@NativeCallbackClass
@Name("MapApp::MapData::CAndroidMapDataControllerCallbacks")
@Platform(include = "Android/MapApplication/CAndroidMapDataControllerCallbacks.h", library = "mapcontrol_jni")
public class NMapDataControllerCallbacks extends NPointer {

    /**
     * Listeners are kept in registration order and duplicates are allowed; each event goes to
     * every entry.
     */
    private final List<IMapDataControllerCallbacks> mCallbacks = new LinkedList<>();
    /**
     * Guards mCallbacks for both registration and dispatch; because synchronized is reentrant, a
     * listener may add or remove from inside a callback on the same thread without deadlocking.
     */
    private final Object mLock = new Object();

    NMapDataControllerCallbacks() {
        // Passes this object to native code so events can be routed back to its private
        // on-methods.
        allocate(this);
    }

    private native void allocate(Object holder);

    /**
     * MapDataController uses this to skip removal when no listener is registered.
     */
    boolean isEmpty() {
        synchronized(mLock) {
            return mCallbacks.isEmpty();
        }
    }

    void addCallbacks(IMapDataControllerCallbacks callbacks) {
        synchronized(mLock) {
            mCallbacks.add(callbacks);
        }
    }

    /**
     * Only the first equal entry is removed, and removing a listener that is not in the list does
     * nothing.
     */
    void removeCallbacks(IMapDataControllerCallbacks callbacks) {
        synchronized(mLock) {
            mCallbacks.remove(callbacks);
        }
    }

    /**
     * The catalogue event carries no parameters, so the state is read through this call when it
     * fires.
     */
    private @ByVal native NCatalogueState getCatalogueState();

    /**
     * Native callbacks
     */
    /* updates */
    @SuppressWarnings("unused") // used in native code
    private void onUpdateAvailable(long completeUpdateSize) {
        // Listeners run under the lock, so another thread adding or removing waits for dispatch to
        // finish. A listener that changes the list from here affects only later events.
        synchronized(mLock) {
            // Iterating over a copy means a listener that alters mCallbacks cannot cause a
            // ConcurrentModificationException in this loop.
            for(IMapDataControllerCallbacks cb : new ArrayList<>(mCallbacks)) {
                cb.onUpdateAvailable(completeUpdateSize);
            }
        }
    }
    @SuppressWarnings("unused") // used in native code
    private void onUpdateProgressChanged(long downloadedChunkSize, long pendingChunkSize) {
        synchronized(mLock) {
            // If a listener throws, the loop stops there and the remaining listeners do not
            // receive this event.
            for(IMapDataControllerCallbacks cb : new ArrayList<>(mCallbacks)) {
                cb.onUpdateProgressChanged(downloadedChunkSize, pendingChunkSize);
            }
        }
    }

    @SuppressWarnings("unused") // used in native code
    private void onUpdateEnd(boolean isUpdateStopped, int code, String message) {
        synchronized(mLock) {
            for(IMapDataControllerCallbacks cb : new ArrayList<>(mCallbacks)) {
                cb.onUpdateEnd(isUpdateStopped, code, message);
            }
        }
    }

    /* catalogue state */
    @SuppressWarnings("unused") // used in native code
    private void onCatalogueStateChanged() {
        // The state is fetched once, before taking the lock, and the same object goes to every
        // listener.
        NCatalogueState catalogueState = getCatalogueState();
        synchronized(mLock) {
            for(IMapDataControllerCallbacks cb : new ArrayList<>(mCallbacks)) {
                cb.onCatalogueStateChanged(catalogueState);
            }
        }
    }

    /* regions */
    @SuppressWarnings("unused") // used in native code
    private void onRegionsLoaded() {
        synchronized(mLock) {
            for(IMapDataControllerCallbacks cb : new ArrayList<>(mCallbacks)) {
                cb.onRegionsLoaded();
            }
        }
    }

    /* map essentials */
    @SuppressWarnings("unused") // used in native code
    private void onMapEssentialsStateChanged(boolean mapEssentialsReady) {
        synchronized(mLock) {
            for(IMapDataControllerCallbacks cb : new ArrayList<>(mCallbacks)) {
                cb.onMapEssentialsStateChanged(mapEssentialsReady);
            }
        }
    }
}
