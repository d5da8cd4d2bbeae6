/*
 * Java side of the Android map control, which owns the native map and hands out its core,
 * renderer, render info and hidden-POI list. Input flows from Java into native through onClick and
 * onLongClick. Results come back through private methods such as onPoisClicked, which forward to
 * whichever listener is registered at that moment. The constructor registers this object with
 * native code for POI clicks and map-space changes. Style sets and map objects are managed through
 * native calls, and destroy releases the native object.
 */
package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.poi.MapPoiPoiArray;
import cz.obrirel.libmapy.core.jni.poi.NPoiIconResolver;
import cz.obrirel.libmapy.core.jni.poi.NSyncedPoiList;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import java.util.Locale;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Raw;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(include = {"Android/MapControl/CAndroidMapControl.h"}, library = "mapcontrol_jni")
@Name("MapControl::Android::CAndroidMapControl")
@NativeCallbackClass
public class NMapControl extends Pointer {
    public static final int CONNECTION_NONE = 0;
    public static final int CONNECTION_SLOW = 1;
    public static final int CONNECTION_FAST = 2;
    public static final String FRPC_HOST = "http://rpc.example/RPC2";

    // These listeners can be replaced at any time, and a null listener means the event is dropped.
    private OnMapClickListener mMapClickListener;
    private OnMapSpaceChangedListener mOnMapSpaceChangedListener;
    private float mDensityScale;

    // The cache size is passed as the native neededTileOffset argument, and the device language
    // from the default Locale becomes the map language. Both handlers are registered only after
    // allocate, because they attach to the native object that allocate creates.
    public NMapControl(String internalDataDir, int cacheSize, String appLocale, float displayDensity) {
        mDensityScale = displayDensity;
        allocate(internalDataDir, FRPC_HOST, "1.0.0", displayDensity, cacheSize, Locale.getDefault().getLanguage(), appLocale);

        setPoiClickHandler(this);
        setMapSpaceChangedHandler(this);
    }

    public float getDisplayDensity() {
        return mDensityScale;
    }

    private void onVoidClick(double longitude, double latitude) {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if a setter runs in between.
        OnMapClickListener listener = mMapClickListener;
        if (listener != null)
            listener.onVoidClick(longitude, latitude);
    }

    /**
     * called from native code after a POI click
     */
    private void onPoisClicked(double longitude, double latitude) {
        // The clicked POIs are picked up from native code even when no listener is set.
        MapPoiPoiArray poiList = pickupClickedPois();
        OnMapClickListener listener = mMapClickListener;
        if (listener != null)
            listener.onPoiClick(poiList, longitude, latitude);
    }

    private void onMapLongClick(double longitude, double latitude) {
        OnMapClickListener listener = mMapClickListener;
        if (listener != null)
            listener.onMapLongClick(longitude, latitude);
    }

    private void onMapSpaceChanged() {
        OnMapSpaceChangedListener listener = mOnMapSpaceChangedListener;
        if(listener != null)
            listener.onMapSpaceChanged();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMapSpaceChangedListener(OnMapSpaceChangedListener onMapSpaceChangedListener) {
        mOnMapSpaceChangedListener = onMapSpaceChangedListener;
    }

    // Frees the native map control through JavaCPP's deallocate, after which no native method of
    // this instance may be called.
    public void destroy() {
        deallocate(true);
    }

    private native void allocate(String dataPath, String rcfUrl, String version, float displayDensity, int neededTileOffset, String mapLang, String assetsPath);

    public native NMapControlCore getMapControl();

    public native NMapRender getMapRender();

    public native NRenderInfo getMapRenderInfo();

    // Returned by reference, so the wrapper points at the native list owned by the map control
    // rather than at a copy.
    @ByRef
    public native NSyncedPoiList getHiddenPoiList();

    private native MapPoiPoiArray pickupClickedPois();

    public native void addMapObject(NMapObject mapObject);

    public native void removeMapObject(NMapObject mapObject);

    // Passed as a shared pointer, so native code shares ownership of the resolver.
    public native void setPoiIconResolver(@SharedPtr NPoiIconResolver iconResolver);

    public native void notifyNetworkTypeChanged(int networkTypeStatus);

    //events
    public native void onClick(float x, float y);

    public native void onLongClick(float x, float y);

    // The style-set list and configurations are returned by value, so changing them has no effect
    // until setStyleSet is called.
    @ByVal
    public native NStyleSetVector getAvailableStyleSets();

    @ByVal
    public native StyleSetCfg getDefaultStyleSet();

    @ByVal
    public native StyleSetCfg getCurrentStyleSet();

    public native void setStyleSet(@ByVal StyleSetCfg style);

    // The Java object itself goes to native code as a raw JNI reference, which native code can use
    // to reach the private callback methods.
    @Raw
    private native void setPoiClickHandler(Object pointer);

    @Raw
    private native void setMapSpaceChangedHandler(Object pointer);

    //Handling events from native - callbacks
    public interface OnMapClickListener {
        void onMapLongClick(double longitude, double latitude);

        void onPoiClick(MapPoiPoiArray arrayPois, double longitude, double latitude);

        void onVoidClick(double longitude, double latitude);
    }

    public interface OnMapSpaceChangedListener {
        void onMapSpaceChanged();
    }
}
