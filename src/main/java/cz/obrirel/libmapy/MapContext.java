/*
 * Owns one native map control and the four controllers that wrap it, and drives them from the
 * host's resume and pause calls. setup creates the NMapControl and connects the render, space,
 * object and style controllers in that order. onPause saves a MapState, disconnects the
 * controllers in the same order and destroys the control, and onResume applies that state once. A
 * private lifecycle reaches STARTED on resume and RESUMED only after the render reports a size
 * through the viewport LiveData. mMutex guards creation, teardown and use of the control, while
 * draw requests take the instance lock instead.
 */
package cz.obrirel.libmapy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cz.obrirel.libmapy.controller.INativeController;
import cz.obrirel.libmapy.controller.MapObjectController;
import cz.obrirel.libmapy.controller.MapSpaceController;
import cz.obrirel.libmapy.controller.StyleSetController;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.poi.MapPoi;
import cz.obrirel.libmapy.core.jni.poi.MapPoiPoiArray;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.state.MapState;
import cz.obrirel.libmapy.util.SystemUtils;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MapContext {

    public static final String LOGTAG = "MapContext";

    /**
     * Lifecycle owner whose state changes only through handleEvent, called from the constructor,
     * onResume, onPause, the viewport observer and destroy.
     */
    private static class MapControllerLifecycleOwner implements LifecycleOwner {

        private final LifecycleRegistry mRegistry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return mRegistry;
        }

        private void handleEvent(Lifecycle.Event event) {
            mRegistry.handleLifecycleEvent(event);
        }
    }

    private final RenderStateController mRenderStateController = new RenderStateController();
    private final BroadcastReceiver mConnectivityReceiver = new ConnectivityReceiver();
    private final PoiVisibilityController mPoiVisibilityController = new PoiVisibilityController();
    private final float mDensity;

    private Context mContext;
    private OnMapClickListener mOnMapClickListener;
    private InternalNativeMapListener mNativeMapListener;

    private InternalRenderStateListener mRenderStateListener;
    private RenderListener mRenderListener;

    private MapState mSavedState;
    private int mConnectionType;
    private boolean mOfflineMode;

    private String mAppLocale = "en"; // set to default value

    /**
     * Starts Paused; onResume and onPause change it with setValue, so those calls belong on the
     * main thread.
     */
    private final MutableLiveData<MapContextState> mMapContextState = new MutableLiveData<>(MapContextState.Paused);
    /**
     * Starts uninitialized at 0 by 0; only onRenderSizeChanged publishes an initialized state.
     */
    private final MutableLiveData<MapViewportState> mMapViewportState = new MutableLiveData<>(new MapViewportState(false, 0, 0, 1f));
    private final MapControllerLifecycleOwner mLifecycleOwner = new MapControllerLifecycleOwner();

    /**
     * Sends ON_RESUME only for an initialized viewport while the state is exactly STARTED, so a
     * repeated size report while already RESUMED sends nothing.
     */
    private final Observer<MapViewportState> mViewportStateObserver = (mapViewportState) -> {
        if (mapViewportState.initialized) {
            if (mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                mLifecycleOwner.handleEvent(Lifecycle.Event.ON_RESUME);
            }
        }
    };

    private final MapRender mMapRender;
    private final MapSpaceController mMapSpaceController;
    private final MapObjectController mMapObjectController;
    private final StyleSetController mStyleSetController;
    /**
     * Kept in connect order (render, space, object, style); setup and clearNativeComponents both
     * walk it front to back.
     */
    private final LinkedList<INativeController> mNativeControllers = new LinkedList<INativeController>();
    private final DrawRequestHandler mRequestDrawHandler;

    /**
     * Library internal handle for native map control
     */
    private NMapControl mMapControl;
    /**
     * Guards mMapControl across setup, teardown, clicks and offline changes; requestRenderDraw and
     * requestRenderStop lock the instance instead, so they never contend with these.
     */
    private final Object mMutex = new Object();

    public MapContext(final Context context) {
        mContext = context;

        mDensity = context.getResources().getDisplayMetrics().density;
        mNativeMapListener = new InternalNativeMapListener();
        mRequestDrawHandler = new DrawRequestHandler();
        mRenderStateListener = new InternalRenderStateListener();
        // The render gets the draw handler and the render state listener here, before any native
        // control exists.
        mMapRender = new MapRender(mRequestDrawHandler, mRenderStateListener);

        mMapSpaceController = new MapSpaceController(mRenderStateController, mDensity);
        mMapObjectController = new MapObjectController();
        mStyleSetController = new StyleSetController();

        mNativeControllers.add(mMapRender);
        mNativeControllers.add(mMapSpaceController);
        mNativeControllers.add(mMapObjectController);
        mNativeControllers.add(mStyleSetController);

        // Registered forever, so destroy has to remove it.
        mMapViewportState.observeForever(mViewportStateObserver);
        // Moves the private lifecycle to CREATED; it reaches STARTED only in onResume.
        mLifecycleOwner.handleEvent(Lifecycle.Event.ON_CREATE);
    }

    /**
     * Afterwards mContext is null, so onResume and onPause, which both use it, can no longer run
     * on this instance.
     */
    public void destroy() {
        mMapViewportState.removeObserver(mViewportStateObserver);
        mLifecycleOwner.handleEvent(Lifecycle.Event.ON_DESTROY);
        mContext = null;
        mNativeMapListener = null;
        mRenderStateListener = null;
    }

    /**
     * The locale is passed to NMapControl when setup builds it, so a change takes effect at the
     * next setup.
     */
    public void setAppLocale (String appLocale) {
        this.mAppLocale = appLocale;
    }

    /**
     * Must run before each onResume: onPause destroys the control and nulls mMapControl, and
     * onResume calls it without a null check.
     */
    public void setup(String internalResourcePath) {
        // Computed outside the lock because it only reads the device's total RAM.
        final int cacheSizeInBytes = getRecommendedCacheSizeByRAM();

        synchronized (mMutex) {
            mMapControl = new NMapControl(internalResourcePath, cacheSizeInBytes, this.mAppLocale, this.mDensity);

            for (INativeController nativeController : mNativeControllers) {
                nativeController.connectMapControl(mMapControl);
            }

            mMapControl.setOnMapClickListener(mNativeMapListener);
        }
    }

    /**
     * Works in units of 0x100000: a total up to 256 units gives 0x500000 (5 units), a total above
     * 1024 gives 50, and anything between keeps the default 24. The middle test changes nothing
     * alone: 768 units passes it but fails the inner test, so it still gets 24.
     */
    private int getRecommendedCacheSizeByRAM() {
        int cacheSize = 24 * 0x100000;
        long totalRam = SystemUtils.getTotalRAM();

        if (totalRam <= 256 * 0x100000) {
            cacheSize = 0x500000;
        } else if (totalRam > 512 * 0x100000) {
            if (totalRam > 1024 * 0x100000) {
                cacheSize = 50 * 0x100000;
            }
        }

        return cacheSize;
    }

    public MapRender getRender() {
        return mMapRender;
    }

    public MapSpaceController getMapSpaceController() {
        return mMapSpaceController;
    }

    public MapObjectController getMapObjectController() {
        return mMapObjectController;
    }

    public StyleSetController getStyleSetController() {
        return mStyleSetController;
    }

    public NMapControl getNativeMapController() {
        return mMapControl;
    }

    /**
     * Unhooks the click listener first, then disconnects the controllers, clears the render and
     * destroys the control; mMapControl must be non-null here.
     */
    private void clearNativeComponents() {
        synchronized (mMutex) {
            mMapControl.setOnMapClickListener(null);

            for (INativeController nativeController : mNativeControllers) {
                nativeController.disconnectMapControl(mMapControl);
            }

            mMapRender.clear();
            mMapControl.destroy();
            mMapControl = null;
        }
    }

    /**
     * Applies the state saved by onPause once, then drops it so a later call without a new pause
     * does not apply it again.
     */
    private void loadMapState() {
        if (mSavedState != null) {
            mMapSpaceController.setLocation(mSavedState.location);
            mMapSpaceController.setRotation(mSavedState.rotation);
            mMapSpaceController.setMercatorsPerPx(mSavedState.metersPerPx);
            mSavedState = null;
        }
    }

    /**
     * The lifecycle reaches STARTED at the end; RESUMED follows only when the render reports its
     * size through the viewport observer.
     */
    public void onResume() {
        mPoiVisibilityController.onResume(mMapControl.getHiddenPoiList());
        mContext.registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        loadMapState();

        if (mMapControl != null) {
            // Offline mode sends 0, the same value resolveConnectionType gives for no
            // connectivity; otherwise the last broadcast value is replayed.
            int connType = mOfflineMode ? 0 : mConnectionType;
            mMapControl.notifyNetworkTypeChanged(connType);
        }

        SznMaps.EVENT_BUS.register(this);

        mLifecycleOwner.handleEvent(Lifecycle.Event.ON_START);
        mMapContextState.setValue(MapContextState.Resumed);
    }

    public void onPause() {
        mMapContextState.setValue(MapContextState.Paused);
        // Reset to uninitialized so that after the next onResume the lifecycle waits for a fresh
        // size report before RESUMED.
        mMapViewportState.setValue(new MapViewportState(false, 0, 0, mDensity));

        // The registry steps one state per event: RESUMED to STARTED, then STARTED to CREATED.
        mLifecycleOwner.handleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP);

        mPoiVisibilityController.onPause();
        mContext.unregisterReceiver(mConnectivityReceiver);
        // Taken before clearNativeComponents, while mMapControl still exists.
        mSavedState = new MapState(this);

        clearNativeComponents();
        SznMaps.EVENT_BUS.unregister(this);
    }

    /**
     * Clicks that arrive while no live control exists are dropped.
     */
    void onClick(float screenX, float screenY) {
        synchronized (mMutex) {
            if (mMapControl != null && !mMapControl.isNull()) {
                mMapControl.onClick(screenX, screenY);
            }
        }
    }

    void onLongClick(float screenX, float screenY) {
        synchronized (mMutex) {
            if (mMapControl != null && !mMapControl.isNull()) {
                mMapControl.onLongClick(screenX, screenY);
            }
        }
    }

    synchronized public void requestRenderDraw() {
        mRenderStateController.requestRenderDraw();
    }

    /**
     * Calls onRenderStop only when a listener is set, consumeRenderDraw returns false and drawing
     * is not locked; for example, a draw requested just before this call keeps the render going.
     */
    synchronized public void requestRenderStop() {
        if (mRenderListener != null) {
            boolean drawRequested = mRenderStateController.consumeRenderDraw();
            boolean drawLocked = mRenderStateController.isRenderDrawLocked();

            if (!drawRequested && !drawLocked) {
                mRenderListener.onRenderStop();
            }
        }
    }

    public void lockRenderDraw() {
        mRenderStateController.lockRenderDraw();
    }

    public void unlockRenderDraw() {
        mRenderStateController.unlockRenderDraw();
    }

    /*package-private*/ void setRenderListener(RenderListener renderListener) {
        // Both this context and the render state controller keep the listener; requestRenderStop
        // reads this copy.
        mRenderListener = renderListener;
        mRenderStateController.setRenderListener(renderListener);
    }

    /**
     * Sets the maps click listener
     *
     * @param listener instance of {@link OnMapClickListener}
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mOnMapClickListener = listener;
    }

    /**
     * Receives StartRenderEvent only between onResume and onPause, the span in which this object
     * is registered on SznMaps.EVENT_BUS.
     */
    public void onEventMainThread(MapContext.StartRenderEvent event) {
        requestRenderDraw();
    }

    public static class StartRenderEvent {}

    public PoiVisibilityController getPoiVisibilityController() {
        return mPoiVisibilityController;
    }

    private class ConnectivityReceiver extends BroadcastReceiver
    {
        public ConnectivityReceiver()
        {
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // While offline mode is on, broadcasts are ignored entirely, so mConnectionType keeps
            // the value seen before offline mode began.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) && !mOfflineMode)
            {
                int connType = resolveConnectionType(intent);
                // Copied to a local so the null check and the call see the same object; this path
                // does not take mMutex.
                NMapControl control = mMapControl;
                if (control != null && !control.isNull())
                {
                    control.notifyNetworkTypeChanged(connType);
                }

                // Stored even when no control exists, so onResume and setOfflineMode can replay it
                // later.
                mConnectionType = connType;
            }
        }

        /**
         * Returns 0 when the broadcast reports no connectivity and 2 otherwise, whatever the kind
         * of network.
         */
        public int resolveConnectionType(Intent networkIntent) {
            boolean noConnectivity = networkIntent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            if (noConnectivity) {
                return 0;
            } else {
                return 2;
            }
        }
    }

    public void setOfflineMode(boolean offlineMode) {
        // Written before the lock; turning offline mode off replays the last recorded connection
        // type, and turning it on sends 0.
        mOfflineMode = offlineMode;
        synchronized (mMutex) {
            if (mMapControl != null && !mMapControl.isNull()) {
                if (mOfflineMode) {
                    mMapControl.notifyNetworkTypeChanged(0);
                } else {
                    mMapControl.notifyNetworkTypeChanged(mConnectionType);
                }
            }
        }
    }

    public MapState getSavedState() {
        return mSavedState;
    }

    public LiveData<MapContextState> getMapContextState() {
        return mMapContextState;
    }

    public LiveData<MapViewportState> getMapViewportState() {
        return mMapViewportState;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public enum MapContextState { Resumed, Paused }

    interface RenderListener {
        void onRenderStart();
        void onRenderStop();
    }

    public interface OnMapClickListener {
        void onPoisClick(List<MapPoi> poi, AnuLocation anuLocation);
        void onVoidClick(AnuLocation anuLocation);
        void onMapLongClick(double latitude, double longitude);
    }

    public interface OnMapSpaceChangedListener {
        void onMapSpaceChanged();
    }

    private class InternalNativeMapListener implements NMapControl.OnMapClickListener {
        InternalNativeMapListener() {
        }

        /**
         * Copies the native array into a list in index order; nothing is copied when no listener
         * is set.
         */
        @Override
        public void onPoiClick(MapPoiPoiArray poi, double latitude, double longitude) {
            if (mOnMapClickListener != null) {
                final int count = poi.size();
                final ArrayList<MapPoi> list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    list.add(poi.getPoiAt(i));
                }

                // Wraps the native WGS latitude and longitude with 0 as the third argument.
                mOnMapClickListener.onPoisClick(list, AnuLocation.createLocationFromWGS(latitude, longitude, 0));
            }
        }

        @Override
        public void onVoidClick(double latitude, double longitude) {
            if (mOnMapClickListener != null) {
                mOnMapClickListener.onVoidClick(AnuLocation.createLocationFromWGS(latitude, longitude, 0));
            }
        }

        @Override
        public void onMapLongClick(double latitude, double longitude) {
            if (mOnMapClickListener != null) {
                mOnMapClickListener.onMapLongClick(latitude, longitude);
            }
        }
    }

    @NativeCallbackClass
    public class DrawRequestHandler {
        public void requestDraw() {
            MapContext.this.requestRenderDraw();
        }
        public void requestRenderStop() {
            MapContext.this.requestRenderStop();
        }
    }

    private class InternalRenderStateListener implements MapRender.IRenderStateListener {
        @Override
        public void onRenderSizeChanged(int width, int height, float density) {
            // Size reports before onResume or after onPause are dropped, so they cannot move the
            // lifecycle to RESUMED; postValue lets this run off the main thread.
            if (mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mMapViewportState.postValue(new MapViewportState(true, width, height, density));
            }
        }

        @Override
        public void onRenderDestroyed() {
            // nothing
        }
    }
}
