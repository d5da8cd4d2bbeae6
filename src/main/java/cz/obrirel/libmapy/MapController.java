/*
 * Connects an Android map view to a native map engine: it builds the native control and camera,
 * forwards touches and camera commands to them, and passes clicks, map-space changes and render
 * start/stop signals back to app listeners. setup must run before onResume, because onResume reads
 * the native control without a null check. onPause saves the camera into a MapState, tears down
 * the native objects of every registered module, and drops the native references. While paused,
 * camera setters write into that saved state, and the next onResume applies it and rebuilds the
 * modules. Render callbacks and map-space notifications go through a Handler so that listeners run
 * on the thread that built the controller.
 */
package cz.obrirel.libmapy;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;

import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.RectD;
import cz.obrirel.libmapy.core.jni.NMapCamera;
import cz.obrirel.libmapy.core.jni.NMapControl;
import cz.obrirel.libmapy.core.jni.NRenderInfo;
import cz.obrirel.libmapy.core.jni.NStyleSetCfg;
import cz.obrirel.libmapy.core.jni.NStyleSetVector;
import cz.obrirel.libmapy.core.jni.mapobject.NMapObject;
import cz.obrirel.libmapy.core.jni.poi.NMapPoi;
import cz.obrirel.libmapy.core.jni.poi.NPoiArray;
import cz.obrirel.libmapy.core.jni.utils.Point;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.mapmodule.MapModule;
import cz.obrirel.libmapy.mapmodule.PopupModule;
import cz.obrirel.libmapy.poi.BinaryPoiId;
import cz.obrirel.libmapy.poi.IPoi;
import cz.obrirel.libmapy.poi.PoiBuilder;
import cz.obrirel.libmapy.poi.PoiIcon;
import cz.obrirel.libmapy.poi.PoiImage;
import cz.obrirel.libmapy.render.RenderReadySingle;
import cz.obrirel.libmapy.state.MapState;
import cz.obrirel.libmapy.util.DebugInfo;
import cz.obrirel.libmapy.util.RotateAnimationHelper;
import cz.obrirel.libmapy.util.RotateAnimationUtils;
import cz.obrirel.libmapy.util.SystemUtils;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class MapController {

	public static final String LOGTAG = "MapController";
	public static final boolean LOG_MAP_CONTROLLER = true;
	public static final int DEFAULT_ANIM_DURATION = 300;

	/**
	 * Cleared by destroy(), so no method may be called after destroy().
	 */
	private Context mContext;
	private MapRender mMapRender;
	private NMapControl mNMapControl;
	/**
	 * Non-null only from onPause until loadMapState applies it on resume, so camera setters that
	 * find no camera fall back to this object exactly during that window.
	 */
	private MapState mSavedState;
	/**
	 * Built in the constructor, before MapRender, so it binds to the constructing thread's Looper,
	 * and every callback it runs lands on that thread.
	 */
	private RenderStateHandler mRenderStateHandler;
	private DrawRequestHandler mRequestDrawHandler;
	private InternalNativeMapListener mNativeMapListener;
	private RenderStateController mRenderStateController = new RenderStateController();
	private LinkedList<MapModule> mRegisteredMapModules = new LinkedList<MapModule>();
	private LinkedList<OnMapSpaceChangedListener> mOnMapSpaceChangedListeners
			= new LinkedList<OnMapSpaceChangedListener>();
	/**
	 * Guards the module list and native object add/remove, so module registration cannot
	 * interleave with pause teardown or resume rebuilding.
	 */
	private final Object mMapModuleLock = new Object();
	private NMapCamera mNMapCamera;
	/**
	 * Running animators keyed by type; rotateTo uses the key "rotation" and
	 * MapMapAnimationListener removes the entry when its animation ends.
	 */
	private HashMap<String, Animator> mAnimations = new HashMap<String, Animator>();
	private String mInternalResourcePath;
	private float mDensity;
	private OnMapClickListener mOnMapClickListener;
	private RenderListener mRenderListener;
	private boolean mOfflineMode;
	private MapStateChangeListener mMapRenderStateListener;
	private BroadcastReceiver mConnectivityReceiver = new ConnectivityReceiver();
	/**
	 * Last connection type seen by the receiver; kept while offline so that leaving offline mode
	 * can report it again.
	 */
	private int mConnectionType;
	private PoiVisibilityController mPoiVisibilityController = new PoiVisibilityController();
	private String mAppLocale = "en";
	private PopupModule mPopupObject;
	private final ArrayList<IMapStyleSetCallback> mMapStyleSetCallback = new ArrayList<IMapStyleSetCallback>();
	private MapContextState mMapContextState = MapContextState.Paused;
	private ArrayList<IMapContextStateObserver> mStateObservers
			= new ArrayList<IMapContextStateObserver>();

	/**
	 * The two handlers are created before MapRender because MapRender takes both at construction
	 * and reports draw and state events through them.
	 */
	MapController(Context context) {
		mContext = context;
		mDensity = mContext.getResources().getDisplayMetrics().density;
		mNativeMapListener = new InternalNativeMapListener();
		mRequestDrawHandler = new DrawRequestHandler();
		mRenderStateHandler = new RenderStateHandler(this);
		mMapRender = new MapRender(mRequestDrawHandler, mRenderStateHandler);
    }

	public void destroy() {
		mContext = null;
		mNativeMapListener = null;
		mRequestDrawHandler = null;
		mRenderStateHandler = null;
		mMapRender = null;
	}

	public void setAppLocale(String locale) {
		mAppLocale = locale;
	}

	/**
	 * Builds a fresh native control with a POI cache sized from device RAM and points the renderer
	 * at it; it must run again before each onResume, because onPause discards the control.
	 */
	boolean setup(String internalResourcePath) {
		final int poiPOCacheByteSize = getRecommendedCacheSizeByRAM();
		mInternalResourcePath = internalResourcePath;
		mNMapControl = new NMapControl(mContext, mInternalResourcePath, poiPOCacheByteSize, mAppLocale);
		mMapRender.setNativeRender(mNMapControl, mNMapControl.getMapRender());
 		mNMapCamera = mNMapControl.getMapCamera();
		mNMapControl.setOnMapClickListener(mNativeMapListener);
		mNMapControl.setOnMapSpaceChangedListener(mNativeMapListener);
		return true;
	}

	/**
	 * RAM at or below 256 MiB gives 5 MiB; only RAM above 1 GiB passes both checks and gives 50
	 * MiB; anything in between keeps 24 MiB. For example, 768 MiB RAM yields 24 MiB and 2 GiB
	 * yields 50 MiB.
	 */
	private int getRecommendedCacheSizeByRAM() {
		long totalRAM = SystemUtils.getTotalRAM();
		int cacheSize = 24 * 1024 * 1024;
		if (totalRAM <= 256L * 1024 * 1024) {
			cacheSize = 5 * 1024 * 1024;
		} else if (totalRAM > 512L * 1024 * 1024 && totalRAM > 1024L * 1024 * 1024) {
			cacheSize = 50 * 1024 * 1024;
		}
		return cacheSize;
	}

	MapRender getRender() {
		return mMapRender;
	}

	public NMapControl getNativeMapController() {
		return mNMapControl;
	}

	/**
	 * Pauses drawing and detaches the native listeners before dropping the references, so no
	 * native callback can reach this controller once the fields are null.
	 */
	private void clearNativeComponents() {
		mMapRender.setMapControllerPaused(true);
		mMapRender.enableDrawRequests(false);
		mNMapControl.setOnMapClickListener(null);
		mNMapControl.setOnMapSpaceChangedListener(null);
		mNMapControl = null;
		mNMapCamera = null;
	}

	/**
	 * Applies the location, rotation and scale captured in onPause, then clears the saved state so
	 * camera setters go to the live camera again.
	 */
	private void loadMapState() {
		if (mSavedState != null) {
			setLocation(mSavedState.location);
			setRotation(mSavedState.rotation);
			mNMapCamera.setMercatorsPerPx(mSavedState.metersPerPx);
			mSavedState = null;
		}
	}

	/**
	 * Order matters here: loadMapState needs the camera that setup created, and the receiver is
	 * registered only while a native control exists, since onReceive uses it without a null check.
	 */
	void onResume() {
		mPoiVisibilityController.onResume(mNMapControl.getHiddenPoiList());
		mContext.registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		synchronized (mMapModuleLock) {
			loadMapState();
			resumeMapObjects();
		}
		// While offline mode is on, 0 is reported instead of the stored connection type.
		if (mNMapControl != null) {
			mNMapControl.notifyNetworkTypeChanged(mOfflineMode ? 0
					: mConnectionType);
		}
		SznMaps.EVENT_BUS.register(this);
		for (IMapContextStateObserver observer : mStateObservers) {
			observer.onStateChanged(MapContextState.Resumed);
		}
	}

	/**
	 * The state is captured, and module objects are removed, before clearNativeComponents nulls
	 * the control and camera; pauseMapObjects and MapState both need them.
	 */
	void onPause() {
		for (IMapContextStateObserver observer : mStateObservers) {
			observer.onStateChanged(MapContextState.Paused);
		}
		mPoiVisibilityController.onPause();
		mContext.unregisterReceiver(mConnectivityReceiver);
		synchronized (mMapModuleLock) {
			mSavedState = new MapState(this);
			pauseMapObjects();
			clearNativeComponents();
		}
		cancelAnims();
		SznMaps.EVENT_BUS.unregister(this);
	}

	/**
	 * For each module, its native objects are first removed from the map and then destroyed, and
	 * the module is told it left the control; the module stays in the list so resumeMapObjects can
	 * rebuild it.
	 */
	private void pauseMapObjects() {
		for (MapModule mapModule : mRegisteredMapModules) {
			List<NMapObject> nativeObjects = mapModule.getNativeObjects();
			if (nativeObjects != null) {
				for (NMapObject mapObject : nativeObjects) {
					mNMapControl.removeMapObject(mapObject);
				}
			}
			mapModule.destroyNativeObjects(mNMapControl);
			mapModule.onRemovedFromMapControl(this);
		}
	}

	/**
	 * Mirror of pauseMapObjects: each module is re-attached first and then asked for new native
	 * objects, which are added to the map in the order returned.
	 */
	private void resumeMapObjects() {
		for (MapModule mapModule : mRegisteredMapModules) {
			mapModule.onAddedToMapControl(this);
			List<NMapObject> nativeObjects = mapModule.createNativeObjects(mNMapControl);

			if (nativeObjects != null) {
				for (NMapObject mapObject : nativeObjects) {
					mNMapControl.addMapObject(mapObject);
				}
			}
		}
	}

	/**
	 * Queued on the render thread rather than applied here, so the camera changes between frames;
	 * it does nothing while no camera exists, and nothing is saved for resume.
	 */
	public void moveBy(final float xPx, final float yPx) {
		if (mNMapCamera != null) {
			mMapRender.queueEvent(new Runnable() {
				@Override
				public void run() {
					mNMapCamera.moveBy(xPx, yPx);
				}
			});
		}
	}

	/**
	 * Cancels camera animations first so that a running animation cannot overwrite the new center.
	 */
	public void setLocation(AnuLocation location) {
		cancelCameraAnims();
		if (mNMapCamera != null) {
            mNMapCamera.setCenter(location.getMercatorX(), location.getMercatorY());
        } else if (mSavedState != null) {
			mSavedState.location = location;
		}
	}

    /**
     * While paused, the zoom level is stored as mercators per pixel, the unit loadMapState
     * restores.
     */
    public void setLocation(AnuLocation location, int zoom) {
        cancelCameraAnims();
        if (mNMapCamera != null) {
            mNMapCamera.setCenter(location.getMercatorX(), location.getMercatorY());
            mNMapCamera.setZoom(zoom);
        } else if (mSavedState != null) {
            mSavedState.location = location;
            mSavedState.metersPerPx = NMapCamera.zoomToMercatorsPerPixel(zoom);
        }
    }

	public void setMercatorsPerPx(float metersPerPx) {
		cancelCameraAnims();
		if (mNMapCamera != null) {
			mNMapCamera.setMercatorsPerPx(metersPerPx);
		} else if (mSavedState != null) {
			mSavedState.metersPerPx = metersPerPx;
		}
	}

	/**
	 * Like moveBy, queued on the render thread and ignored while paused.
	 */
	public void rotateBy(final float pivotX, final float pivotY, final double angleDeg) {
		if (mNMapCamera != null) {
			mMapRender.queueEvent(new Runnable() {
				@Override
				public void run() {
					mNMapCamera.rotateBy(angleDeg, pivotX, pivotY);
				}
			});
		}
	}

	public void setRotation(double rotation) {
		cancelCameraAnims();
		// Also skips the camera when its native handle reports null, and falls back to the saved
		// state in that case.
		if (mNMapCamera != null && !mNMapCamera.isNull()) {
			mNMapCamera.setRotation(rotation);
        } else if (mSavedState != null) {
			mSavedState.rotation = rotation;
		}
	}

	public void moveTo(AnuLocation location) {
		if (mNMapCamera != null) {
			// A running zoom animation is left alone and only the center jumps; otherwise camera
			// animations are cancelled and a DEFAULT_ANIM_DURATION move starts.
			if (!mNMapCamera.isZoomAnimationRunning()) {
				cancelCameraAnims();
				mNMapCamera.moveTo(location.getMercatorX(), location.getMercatorY(), DEFAULT_ANIM_DURATION);
			} else {
				mNMapCamera.setCenter(location.getMercatorX(), location.getMercatorY());
			}
			// Asks for a draw so the renderer runs while the animated move plays out.
			requestRenderDraw();
		} else if (mSavedState != null) {
			mSavedState.location = location;
		}
	}

	public void moveTo(AnuLocation location, float metersPerPx) {
		if (mNMapCamera != null) {
			mNMapCamera.moveTo(location.getMercatorX(), location.getMercatorY(), metersPerPx, DEFAULT_ANIM_DURATION);
			requestRenderDraw();
		} else if (mSavedState != null) {
			mSavedState.location = location;
			mSavedState.metersPerPx = metersPerPx;
		}
	}

	/**
	 * centers to provided rect
	 */
	public void moveTo(AnuLocation location, float metersPerPx, RectD rect) {
		// Shifts the target so that location ends up offset by half the rect size at the target
		// scale. For example, current 4 and target 2 mercators per px give scale 2, and a rect 200
		// px wide moves the pixel x by 200 / 2 * 0.5 = 50. The result of convertMercatorToPx is
		// read as [x, y]. While paused it does nothing.
		if (mNMapCamera != null) {
			MapSpaceInfo mapSpaceInfo = getMapSpaceInfo();
			double[] merc2px = convertMercatorToPx(location.getMercatorX(), location.getMercatorY());
			double scale = mapSpaceInfo.getMetersPerPx() / metersPerPx;
			double x = merc2px[0] + (rect.right - rect.left) / scale * 0.5;
			double y = merc2px[1] + (rect.bottom - rect.top) / scale * 0.5;
			AnuLocation center = convertPxToWgs(x, y);
			moveTo(center, metersPerPx);
		}
	}

	/**
	 * Any zoomDelta of zero or less zooms out; its size is ignored, so only its sign chooses the
	 * direction.
	 */
	public void animateZoom(float x, float y, final int zoomDelta) {
		if (mNMapCamera != null) {
            if (zoomDelta > 0) {
                mNMapCamera.zoomIn(x, y);
            } else {
                mNMapCamera.zoomOut(x, y);
            }
        }
    }

	/**
	 * Cancels the previous rotation animator before starting a new one. It animates from the
	 * current angle to current plus the minimal angle difference, so the target may lie outside
	 * the usual range, for example 350 plus 20 gives 370. It returns null while paused, after
	 * storing the rotation for resume.
	 */
	public Animator rotateTo(double rotation, int duration) {
		Animator anim = mAnimations.get("rotation");
		if (anim != null) {
			anim.cancel();
			anim = null;
		}
		if (mNMapCamera != null) {
			RotateAnimationHelper helper = new RotateAnimationHelper(mMapRender, mNMapCamera);
			double currentRotation = mNMapCamera.getRotation();
			float minDiff = (float) (currentRotation + RotateAnimationUtils.getMinAngleDifference(currentRotation,
					rotation));
			anim = ObjectAnimator.ofFloat(helper, "rotation",
					(float) currentRotation, minDiff);
			anim.setDuration(duration);
			anim.addListener(new MapAnimationListener("rotation"));
			anim.start();
			mAnimations.put("rotation", anim);
		} else if (mSavedState != null) {
			mSavedState.rotation = rotation;
		}
		return anim;
	}

	void onTouchStart() {
		if (mNMapCamera != null) {
			mNMapCamera.onTouchStart();
		}
	}

	/**
	 * Sends the camera the same touch-start signal a real touch sends through onTouchStart; the
	 * camera setters call this first.
	 */
	public void cancelCameraAnims() {
		if (mNMapCamera != null) {
			mNMapCamera.onTouchStart();
		}
	}

	/**
	 * Cancels every animator this controller tracks and then empties the map.
	 */
	public void cancelAnims() {
		for (Animator anim : mAnimations.values()) {
			anim.cancel();
		}
		mAnimations.clear();
	}

	public void startKineticMove(float velocityX, float velocityY, float friction) {
		if (mNMapCamera != null) {
			mNMapCamera.startKineticMove(velocityX, velocityY, friction);
		}
	}

	/**
	 * Fits mapSpace, a pixel rect in the current view, inside the viewport minus padding, using
	 * the smaller axis scale. Example: viewport width 1080, left padding 200, right padding 0,
	 * rect width 440 gives scaleX 2. The center then moves by (0 - 200) / 2 * 0.5 = -50 px, and
	 * the new scale is half the current mercators per px.
	 */
	public void showViewportSpace(RectD mapSpace, float mapSpacePaddingLeft, float mapSpaceTopPadding,
								  float mapSpacePaddingRight, float mapSpacePaddingBottom) {
		if (mNMapCamera == null) return;
		MapSpaceInfo mapSpaceInfo = getMapSpaceInfo();
		double scaleX = (mNMapCamera.getViewportWidth()  - mapSpacePaddingLeft - mapSpacePaddingRight)
				/ mapSpace.width();
		double scaleY = (mNMapCamera.getViewportHeight() - mapSpaceTopPadding   - mapSpacePaddingBottom)
				/ mapSpace.height();
		double scale = Math.min(scaleX, scaleY);
		double vpCenterX = mapSpace.centerX() + (mapSpacePaddingRight - mapSpacePaddingLeft) / scale * 0.5;
		double vpCenterY = mapSpace.centerY() + (mapSpacePaddingBottom - mapSpaceTopPadding) / scale * 0.5;
		AnuLocation vpCenter = convertPxToWgs(vpCenterX, vpCenterY);
		if (vpCenter != null) {
			moveTo(vpCenter, (float) (mapSpaceInfo.getMetersPerPx() / scale));
		}
	}

	/**
	 * moves content by x,y
	 */
	public void moveByAnim(double x, double y) {
		// The new center is the viewport center minus the offset, so x = 100 in a 1000 px wide
		// viewport centers on pixel 400, which moves the content 100 px right.
		if (mNMapCamera == null) return;
		double vpCenterX = mNMapCamera.getViewportWidth() * 0.5 - x;
		double vpCenterY = mNMapCamera.getViewportHeight() * 0.5 - y;
		AnuLocation vpCenter = convertPxToWgs(vpCenterX, vpCenterY);
		moveTo(vpCenter);
	}
	
	/**
	 * Viewport width times mercators per pixel at the minimal zoom, that is the widest mercator
	 * span the view can show. With no camera the minimal zoom falls back to 4.
	 */
	public long getMaxMercatorWidth() {
		MapSpaceInfo mapSpaceInfo = getMapSpaceInfo();
		return (long) (mapSpaceInfo.getViewportWidth() * NMapCamera.zoomToMercatorsPerPixel(getMinimalZoom()));
	}
	
	public long getMaxMercatorHeight() {
		MapSpaceInfo mapSpaceInfo = getMapSpaceInfo();
		return (long) (mapSpaceInfo.getViewportHeight() * NMapCamera.zoomToMercatorsPerPixel(getMinimalZoom()));
	}

	/**
	 * An invalid rect never fits; otherwise both sides must be within the spans shown at the
	 * minimal zoom.
	 */
	public boolean canFitViewport(RectD mercatorToFit) {
		if (!mercatorToFit.isValid()) return false;
		return mercatorToFit.width() <= getMaxMercatorWidth() && mercatorToFit.height() <= getMaxMercatorHeight();
	}
	
	public double getViewportWidth() {
		return mNMapCamera == null ? 0d : mNMapCamera.getViewportWidth();
	}
	
	public double getViewportHeight() {
		return mNMapCamera == null ? 0d : mNMapCamera.getViewportHeight();
	}

	public float getDensity() {
		return mDensity;
	}

	void onClick(float x, float y) {
		if (mNMapControl != null) mNMapControl.onClick(x, y);
	}

	void onLongClick(float x, float y) {
		if (mNMapControl != null) mNMapControl.onLongClick(x, y);
	}

	/**
	 * Returns an empty DebugInfo while no native control exists; scale is the reciprocal of
	 * mercators per pixel.
	 */
	public synchronized DebugInfo getRenderDebugInfo() {
		if (mNMapControl != null) {
			NRenderInfo nativeRenderInfo = mNMapControl.getMapRenderInfo();
			DebugInfo debugInfo = new DebugInfo();
			debugInfo.fps = mMapRender.getFps();
			debugInfo.nativeFps = nativeRenderInfo.getFps();
			debugInfo.drawCount = nativeRenderInfo.getDrawCount();
			debugInfo.renderObjects = nativeRenderInfo.getRenderObjectCount();
			debugInfo.triangles = nativeRenderInfo.getTriangleCount();
			debugInfo.scale = 1 / mNMapCamera.getMercatorsPerPx();
			debugInfo.zoom = mNMapCamera.getZoom();
			return debugInfo;
		}
		return new DebugInfo();
	}

	private void onMapSurfaceCreated() {
		if (mMapRenderStateListener != null) {
			mMapRenderStateListener.onMapSurfaceCreated();
		}
	}

	private void onMapSizeChanged() {
		if (mMapRenderStateListener != null) {
			mMapRenderStateListener.onMapSizeChanged();
		}
	}

	/**
	 * Records the pending draw before notifying the listener, so that a concurrent
	 * requestRenderStop sees it; both methods synchronize on this controller.
	 */
	public synchronized void requestRenderDraw() {
		mRenderStateController.requestRenderDraw();
		if (mRenderListener != null) {
			mRenderListener.onRenderStart();
		}
	}

	/**
	 * Consumes the pending draw flag, so a stop notified right after a draw request is suppressed
	 * once. Stop is reported only when no lock is held and no draw was pending.
	 */
	public synchronized void requestRenderStop() {
		if (mRenderListener != null) {
			boolean requestDraw = mRenderStateController.consumeRenderDraw();
			boolean locked = mRenderStateController.isRenderDrawLocked();
			if (locked || requestDraw) {
				/* stop is blocked or render request pending so do not notify*/
			} else {
				mRenderListener.onRenderStop();
			}
		}
	}

	/**
	 * Animation listeners lock on start and unlock on end, which keeps requestRenderStop from
	 * reporting a stop while an animation plays.
	 */
	public void lockRenderDraw() {
		mRenderStateController.lockRenderDraw();
	}

	public void unlockRenderDraw() {
		mRenderStateController.unlockRenderDraw();
	}

	/**
	 * Fallback order: the live camera, then the state saved in onPause, then a placeholder built
	 * from zeros with a warning.
	 */
	public MapSpaceInfo getMapSpaceInfo() {
		if (mNMapCamera != null) {
            return mNMapCamera.getMapSpaceInfo(mDensity);
        } else if (mSavedState != null) {
			return mSavedState.mapSpaceInfo;
		}
		RectD mapSpace = new RectD(0,0,0,0);
        Log.w(LOGTAG, "Map space info request while map controller is not created!!!!!");
		return new MapSpaceInfo(0,0, mapSpace, mDensity, 16,16, mDensity, 0);
	}

	public void setMapRenderStateChangeListener(MapStateChangeListener listener) {
		mMapRenderStateListener = listener;
	}

	public PopupBuilder createPopup(IPoi poi) {
		return new PopupBuilder(this, mContext, poi);
	}

	/**
	 * Hides any current popup first, so this controller tracks one popup at a time, then registers
	 * the new one as a map module.
	 */
	public PopupModule restorePopup(IPoi poi, float tailAngle, float tailOffset, float topPadding, PopupModule.ActionIcon actionIcon, boolean useSimpleLayout) {
		hidePopup(false);
		MapSpaceInfo mapSpaceInfo = getMapSpaceInfo();
		mPopupObject = new PopupModule(mContext, poi, false, tailAngle, tailOffset, mapSpaceInfo, actionIcon, useSimpleLayout);
		mPopupObject.setArrowOffsetX(topPadding);
		addMapModule(mPopupObject);
		return mPopupObject;
	}

	/**
	 * The field is cleared at once, but an animated popup stays registered until its scale-down
	 * ends; the final local copy lets the listener remove that popup even if a new one has been
	 * set meanwhile. The lock held during the animation keeps rendering going.
	 */
	public void hidePopup(boolean animate) {
		if (mPopupObject != null) {
			if (animate) {
				final PopupModule popupObject = mPopupObject;
				Animator anim = ObjectAnimator.ofFloat(popupObject, "scale", 1f, 0.3f);
				anim.setDuration(200);
				anim.setInterpolator(new AccelerateInterpolator());
				anim.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animation) {
						lockRenderDraw();
						requestRenderDraw();
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						removeMapModule(popupObject);
						popupObject.dismiss();
						unlockRenderDraw();
					}

					@Override
					public void onAnimationCancel(Animator animation) {

					}

					@Override
					public void onAnimationRepeat(Animator animation) {

					}
				});
				anim.start();
			} else {
				removeMapModule(mPopupObject);
				mPopupObject.dismiss();
			}
			mPopupObject = null;
		}
	}

	void setPopup(PopupModule popup) {
		mPopupObject = popup;
	}
	public PopupModule getPopup() {
		return mPopupObject;
	}

	/**
	 * The popup counts as visible only when its screen space intersects the current map space.
	 */
	public boolean isPopupVisible() {
		if (mPopupObject == null) {
			return false;
		}
		return mPopupObject.getPopupSpace(getMapSpaceInfo()).intersect(getMapSpaceInfo().getMapSpace());
	}

	void setRenderListener(RenderListener listener) {
		mRenderListener = listener;
	}

	/**
	 * Fallback zoom limits of 4 and 18 apply while no camera exists.
	 */
	public int getMinimalZoom() {
		return mNMapCamera != null ? mNMapCamera.getMinZoom() : 4;
	}

	public int getMaximalZoom() {
		return mNMapCamera != null ? mNMapCamera.getMaxZoom() : 18;
	}

    /**
     * The minimal zoom gives the largest mercators per pixel, the most zoomed-out scale; 0 while
     * no camera exists.
     */
    public float getMaxMercatorsPerPx() {
        return mNMapCamera == null ? 0.0f : NMapCamera.zoomToMercatorsPerPixel(mNMapCamera.getMinZoom());
    }

    public float getMinMercatorsPerPx() {
        return mNMapCamera == null ? 0.0f : NMapCamera.zoomToMercatorsPerPixel(mNMapCamera.getMaxZoom());
    }

    /**
     * Returns null while no camera exists, so callers such as moveByAnim and showViewportSpace
     * depend on the camera check made before them.
     */
    public AnuLocation convertPxToWgs(double x, double y) {
        if (mNMapCamera == null) return null;
		Point p = new Point(0,0);
        mNMapCamera.pxToWgs(x, y, p);
        return AnuLocation.createLocationFromWGS(p.lat, p.lon, 0);
    }

    /**
     * The native point carries pixel x in lat and pixel y in lon, so the array is [x, y].
     */
    public double[] convertMercatorToPx(double mercX, double mercY) {
        if (mNMapCamera == null) return null;
        Point p = new Point(0,0);
        mNMapCamera.mercatorToPx(mercX, mercY, p);
        return new double[] {p.lat, p.lon};
    }

	/**
	 * Wraps each native style set entry in order; gives an empty list while paused.
	 */
	public List<StyleSet> getStyleSets() {
		if (mNMapControl == null) return new ArrayList<StyleSet>(0);
		NStyleSetVector styles = mNMapControl.getAvailableStyleSets();
		int count = styles.size();
		List<StyleSet> styleSets = new ArrayList<>(count);
		for (int i = 0; i < count; i++) {
			styleSets.add(new StyleSet(styles.at(i)));
		}
		return styleSets;
	}

	public NStyleSetCfg getCurrentStyleSet() {
		return mNMapControl != null ? mNMapControl.getCurrentStyleSet() : null;
	}

	/**
	 * Callbacks are told only after the native control has switched styles, and with the ids of
	 * the applied default.
	 */
	public void setDefaultStyleSet() {
		if (mNMapControl != null) {
			NStyleSetCfg defaultStyle = mNMapControl.getDefaultStyleSet();
			mNMapControl.setStyleSet(defaultStyle);
			for (IMapStyleSetCallback mapStyleSetCallback : mMapStyleSetCallback) {
				mapStyleSetCallback.onMapStyleSet(defaultStyle.getStyleSetId(), defaultStyle.getVariantId());
			}
		}
	}

	public void setStyleSet(String styleSet, String styleSetVariant) {
		if (mNMapControl == null) return;
		NStyleSetCfg nStyleSet = new NStyleSetCfg(styleSet, styleSetVariant);
		mNMapControl.setStyleSet(nStyleSet);
		for (IMapStyleSetCallback mapStyleSetCallback : mMapStyleSetCallback) {
			mapStyleSetCallback.onMapStyleSet(styleSet, styleSetVariant);
		}
	}

	/**
	 * The module is registered even while paused; its native objects are then created later by
	 * resumeMapObjects.
	 */
	public void addMapModule(MapModule mapModule) {
		synchronized (mMapModuleLock) {
			mapModule.onAddedToMapControl(this);
			mRegisteredMapModules.add(mapModule);

			if (mNMapControl != null) {
				List<NMapObject> nativeObjects = mapModule.createNativeObjects(mNMapControl);
				if(nativeObjects != null) {
					for (NMapObject mapObject : nativeObjects) {
						mNMapControl.addMapObject(mapObject);
					}
				}
			}
		}
	}

	/**
	 * The module is detached and unregistered even while paused; its native objects are removed
	 * and destroyed only when a control exists.
	 */
	public void removeMapModule(MapModule mapModule) {
		synchronized (mMapModuleLock) {
			mapModule.onRemovedFromMapControl(this);
			mRegisteredMapModules.remove(mapModule);

			if (mNMapControl != null) {
				List<NMapObject> nativeObjects = mapModule.getNativeObjects();
				if (nativeObjects != null) {
					for (NMapObject mapObject : nativeObjects) {
						mNMapControl.removeMapObject(mapObject);
					}
				}
				mapModule.destroyNativeObjects(mNMapControl);
			}
		}
	}

	public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
		mOnMapClickListener = onMapClickListener;
	}

	public void addOnMapSpaceChangedListener(OnMapSpaceChangedListener listener) {
		mOnMapSpaceChangedListeners.add(listener);
	}

	public void removeOnMapSpaceChangedListener(OnMapSpaceChangedListener listener) {
		mOnMapSpaceChangedListeners.remove(listener);
	}

	/**
	 * Called through the event bus, which holds this controller only between onResume and onPause.
	 */
	public void onEventMainThread(StartRenderEvent event) {
		requestRenderDraw();
	}

	public PoiVisibilityController getPoiVisibilityController() {
		return mPoiVisibilityController;
	}

	/**
	 * Turning offline off reports the last connection type seen before going offline, because the
	 * receiver ignores broadcasts while offline.
	 */
	public void setOfflineMode(boolean offlineMode) {
		mOfflineMode = offlineMode;
		if (mNMapControl != null) {
			if (mOfflineMode) {
				mNMapControl.notifyNetworkTypeChanged(0);
			} else {
				mNMapControl.notifyNetworkTypeChanged(mConnectionType);
			}
		}
	}

	public MapState getSavedState() {
		return mSavedState;
	}

	/**
	 * Emits true at once if the native render is already initialized; otherwise it waits on
	 * RenderReadySingle.
	 */
	public Single<Boolean> getRenderReadyObservable() {
		if (mMapRender != null && mMapRender.isNativeRenderInitialized()) {
			return Single.just(true);
		} else {
			return Single.create(new RenderReadySingle());
		}
	}

	public void addMapStyleSetCallback(IMapStyleSetCallback mapStyleSetCallback) {
		mMapStyleSetCallback.add(mapStyleSetCallback);
	}

	public void removeMapStyleSetCallback(IMapStyleSetCallback mapStyleSetCallback) {
		mMapStyleSetCallback.remove(mapStyleSetCallback);
	}

	public void addMapContextObserver(IMapContextStateObserver observer) {
		mStateObservers.add(observer);
	}

	public void removeMapContextStateObserver(IMapContextStateObserver observer) {
		mStateObservers.remove(observer);
	}

	public String getPoiImagesPath() {
		return "";
	}



	interface RenderListener {
		void onRenderStart();

		void onRenderStop();
	}

	@SuppressLint("HandlerLeak")
	static class RenderStateHandler extends Handler {
		private MapController mMapController;

		RenderStateHandler(MapController controller) {
			mMapController = controller;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.obj instanceof Runnable) {
				Runnable worker = (Runnable) msg.obj;
				worker.run();
				// Drops the reference to the Runnable once it has run.
				msg.obj = null;
			} else {
				switch (msg.what) {
					case 102: // render stop requested
						mMapController.requestRenderStop();
						break;
					case 101: // map size changed
						mMapController.onMapSizeChanged();
						break;
					case 100: // surface created
						mMapController.onMapSurfaceCreated();
						break;
				}
			}
		}
	}

	@NativeCallbackClass
	public class DrawRequestHandler {
		public void requestDraw() {
			requestRenderDraw();
		}

		public void requestRenderStop() {
			MapController.this.requestRenderStop();
		}
	}

	/**
	 * Turns native click and map-space callbacks into app listener calls using AnuLocation and
	 * IPoi values.
	 */
	private class InternalNativeMapListener implements NMapControl.OnMapClickListener,
			NMapControl.OnMapSpaceChangedListener {
		@Override
		public void onPoiClick(NPoiArray nPoiArray, double wgsX, double wgsY) {
			if (mOnMapClickListener != null) {
				LinkedList<IPoi> poiList = new LinkedList<IPoi>();
				// Each native POI becomes an IPoi at its mercator location, keeping its title,
				// subtitles, note, binary id and icon; the click point itself is given in WGS.
				for (int i = 0; i < nPoiArray.size(); i++) {
					NMapPoi nMapPoi = nPoiArray.getPoiAt(i);
					BinaryPoiId poiId = new BinaryPoiId(nMapPoi.getId());
					PoiBuilder builder = new PoiBuilder(AnuLocation.createLocationFromMercator(nMapPoi.getLocationX(), nMapPoi.getLocationY(), 0))
							.setTitle(nMapPoi.getTitle())
							.setSubtitle(nMapPoi.getSubtitle())
							.setSubtitle2(nMapPoi.getSubtitle2())
							.setPoiImage(new PoiImage(0, PoiIcon.Companion.fromNativeImageSource(nMapPoi.getIconSource()), null))
							.setNote(nMapPoi.getNote())
							.setId(poiId);
					poiList.add(builder.build());
				}
				mOnMapClickListener.onPoisClick(poiList, AnuLocation.createLocationFromWGS(wgsX, wgsY, 0));
			}
		}

		@Override
		public void onVoidClick(double wgsX, double wgsY) {
			if (mOnMapClickListener != null) {
				mOnMapClickListener.onVoidClick(AnuLocation.createLocationFromWGS(wgsX, wgsY, 0));
			}
		}

		@Override
		public void onMapLongClick(double wgsX, double wgsY) {
			if (mOnMapClickListener != null) {
				mOnMapClickListener.onMapLongClick(wgsX, wgsY);
			}
		}

		@Override
		public void onMapSpaceChanged() {
			// Nothing is posted when there are no listeners.
			if (mOnMapSpaceChangedListeners.isEmpty()) return;
			Message msg = mRenderStateHandler.obtainMessage();
			msg.obj = new Runnable() {
				@Override
				public void run() {
					MapSpaceInfo mapSpaceInfo = getMapSpaceInfo();
					// Iterates over a copy so that a listener may add or remove listeners during
					// the callback. The map space info is read once, on the handler thread, for
					// all listeners.
					for (OnMapSpaceChangedListener listener : new LinkedList<OnMapSpaceChangedListener>(mOnMapSpaceChangedListeners)) {
						listener.onMapSpaceChanged(mapSpaceInfo);
					}
				}
			};
			mRenderStateHandler.sendMessage(msg);
		}
	}

	/**
	 * Registered only between onResume and onPause, so mNMapControl is set whenever onReceive
	 * runs.
	 */
	private class ConnectivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
				if (!mOfflineMode) { // when offline mode or visible, event will be send when the mode changes
					int currentType = resolveConnectionType(intent);
					// Only a change in type reaches the native control, but the stored type is
					// always refreshed.
					if (currentType != mConnectionType) {
						mNMapControl.notifyNetworkTypeChanged(currentType);
					}
					mConnectionType = currentType;
				}
			}
		}

		public int resolveConnectionType(Intent intent) {
			// A missing extra counts as connected; no connectivity maps to 0, the same value sent
			// for offline mode, and anything else maps to 2.
			boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			return noConnectivity ? 0 : 2;
		}
	}

	/**
	 * Pairs lockRenderDraw on start with unlockRenderDraw on end, and on end removes the animator
	 * from mAnimations under its type key.
	 */
	private class MapAnimationListener implements Animator.AnimatorListener {

		private String mAnimType;

		private MapAnimationListener(String animType) {
			mAnimType = animType;
		}

		@Override
		public void onAnimationStart(Animator animation) {
			lockRenderDraw();
			requestRenderDraw();
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			unlockRenderDraw();
			mAnimations.remove(mAnimType);
		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}
	}

	public static class StartRenderEvent {
	}

	public interface OnMapSpaceChangedListener {
		void onMapSpaceChanged(MapSpaceInfo mapSpaceInfo);
	}

	public interface OnMapClickListener {
		void onPoisClick(List<IPoi> poi, AnuLocation position);

		void onVoidClick(AnuLocation position);

		void onMapLongClick(double wgsX, double wgsY);
	}

	public interface IMapContextStateObserver {
		void onStateChanged(MapContextState state);
	}

	public interface IMapStyleSetCallback {
		void onMapStyleSet(String styleSet, String variant);
	}

	/**
	 * Values sent to IMapContextStateObserver: Resumed at the end of onResume, Paused at the start
	 * of onPause.
	 */
	public enum MapContextState {
		Resumed,
		Paused,
	}
}
