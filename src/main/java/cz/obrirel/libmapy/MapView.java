/*
 * Hosts an OpenGL map render view inside a FrameLayout and turns raw touch gestures into camera
 * changes on the map context. Touches reach a ViewTouchController, whose callbacks in
 * OnTouchEventListener drive a MapMovement for drags and pinches, then hand off to kinetic or
 * animated moves on the MapSpaceController. Rendering runs on demand: a touch start and the
 * context's render listener switch it on, and the context switches it off again, always subject to
 * the enableRendering flag. startMap must follow construction and precede stopMap, and destroy
 * ends the view's use. Camera position, scale and style set are kept in shared preferences across
 * stopMap/startMap when state saving is on.
 */
package cz.obrirel.libmapy;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cz.obrirel.libmapy.controller.MapSpaceController;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.jni.GeoMath;
import cz.obrirel.libmapy.core.jni.StyleSetCfg;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;
import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.libmapy.movement.MapMovement;
import cz.obrirel.libmapy.widget.IMapRenderView;
import cz.obrirel.libmapy.widget.MapSurfaceView;
import cz.obrirel.libmapy.widget.MapTextureView;
import cz.obrirel.libmapy.widget.motion.ViewTouchController;

/**
 * Map rendering view.
 */
public class MapView extends FrameLayout {

	/**
	 * Chooses the zoom and rotate pivot: Free uses the fingers' position, Center the view centre,
	 * and Pivot the fractions set by setMapPivot.
	 */
	public enum PinchMode {
		Free, Center, Pivot
	}

	public static final String LOGTAG = "MapView";

	/**
	 * Pinch speeds within plus or minus this value count as a stop, so onPinchEnd starts no
	 * kinetic zoom.
	 */
	private static final float MIN_SCALE_VELOCITY_TO_ANIM = 0.0004f;

	/**
	 * The preference file and keys below hold the camera state written by saveMapState and read by
	 * loadMapState.
	 */
	private static final String MAP_STATE_PREFS = "mapStatePrefs";
	private static final String MAP_STATE_LATITUDE = "locX";
	private static final String MAP_STATE_LONGITUDE = "locY";
	private static final String MAP_STATE_MERCATORSPERPX = "mercPerPx";
	private static final String MAP_STATE_STYLEID = "styleId";
	// initial values:  Prague
	private static final float DEFAULT_LATITUDE = 50.07088f;
	private static final float DEFAULT_LONGITUDE = 14.40094f;
	/**
	 * Converted to mercators per pixel when no valid saved scale exists.
	 */
	private static final int DEFAULT_ZOOM = 16;

	/**
	 * Passed to the render view by setLowPowerModeEnabled.
	 */
	private static final int HIGH_POWER_MODE_FPS = 60;
	private static final int LOW_POWER_MODE_FPS = 15;

	private MapContext mMapContext;
	private ViewTouchController mViewTouchController;
	private IMapRenderView mMapRenderView;

	/**
	 * When true, startMap restores and stopMap saves the camera state.
	 */
	private boolean mSaveState = true;
	/**
	 * Remembered so startRender does nothing while rendering has been turned off through
	 * enableRendering.
	 */
	private boolean mRenderEnabled = true;

	private String mInternalResourcePath;

	private boolean mPinchToRotateEnabled = false;
	private boolean mPinchToTiltEnabled = false;
	private PinchMode mPinchMode = PinchMode.Free;
	/**
	 * Shared between the listener and this view; while it is true in a non-Free mode, drags are
	 * ignored.
	 */
	private boolean mPinchInProgress = false;
	/**
	 * Wall-clock time of the last pinch start, used by onPinchEnd to detect a short two-finger
	 * tap.
	 */
	private long mPinchStart = 0;

	/**
	 * Pivot as fractions of view width and height, 0.5 meaning the centre; used only in Pivot mode
	 * and by getMapPivotX/Y.
	 */
	private float mPivotPercX = 0.5f;
	private float mPivotPercY = 0.5f;

	private OnMapInteractionListener mOnMapInteractionListener;

	private MapRenderListener mMapRenderListener;

	/**
	 * Screen density, used to turn pixel positions into density-independent units before kinetic
	 * moves.
	 */
	private float mDensity = 1.0f;

	public MapView(Context context) {
		super(context);

		init(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}


	private void init(Context context) {
		// The application context is cast to Application, so the view's context must come from an
		// Android application.
		SznMaps.create((Application) this.getContext().getApplicationContext());

		mDensity = getContext().getResources().getDisplayMetrics().density;
		mInternalResourcePath = getContext().getFilesDir().getAbsolutePath();
		// Guarantees a trailing slash so the path can be joined with file names by the native
		// setup.
		if (!mInternalResourcePath.endsWith("/")) {
			mInternalResourcePath += "/";
		}
		mMapContext = new MapContext(getContext());

		// The view has no size yet during construction, so the real viewport is set later in
		// onLayout.
		mViewTouchController = ViewTouchController.createControlInterface(getContext(), getWidth(), getHeight());
		OnTouchEventListener onTouchEventListener = new OnTouchEventListener();
		mViewTouchController.setOnClickListener(onTouchEventListener);
		mViewTouchController.setOnMoveListener(onTouchEventListener);
		// Taps shorter than 150 ms are treated as clicks.
		mViewTouchController.setClickTimeout(150);

		mMapRenderView = MapRenderViewCreator.createInstance().createMapRenderView(context);
		final View renderView = mMapRenderView.getView();

		mMapRenderListener = new MapRenderListener();
		mMapContext.setRenderListener(mMapRenderListener);
		// The render view draws with the context's renderer, so both must exist before startMap.
		mMapRenderView.setRenderer(mMapContext.getRender());

		// Render state
		mMapRenderView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		// Keep the render view hidden until the map is started
		renderView.setVisibility(View.INVISIBLE);
		// The render view is the only child added here; destroy removes it again.
		addView(renderView);
	}

	/**
	 * Frees the native map and drops all references; no method that uses the context or render
	 * view may be called afterwards.
	 */
	public void destroy() {
		removeAllViews();

		// Natively destroy the map
		mMapContext.setRenderListener(null);
		mMapContext.destroy();
		mMapRenderView.onDestroy();
		mMapRenderView = null;

		mMapRenderListener = null;
		mMapContext = null;
		mViewTouchController = null;
		mOnMapInteractionListener = null;
	}

	public MapContext getMapContext() {
		return mMapContext;
	}

	public float getDensity() {
		return mDensity;
	}


	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Null after destroy, when events are still consumed but ignored.
		if (mViewTouchController != null) {
			mViewTouchController.onTouchEvent(event);
		}
		// Always consuming the event keeps the whole gesture sequence flowing to this view.
		return true;
	}

	/**
	 * Method to call from activity or fragment's onResume method.
	 */
	public void startMap() {
		// Native setup needs the files directory path before the context and render view resume.
		mMapContext.setup(mInternalResourcePath);

		// Reapplies the last rendering choice, so a view disabled before pausing stays disabled.
		enableRendering(mRenderEnabled);
		mMapContext.onResume();
		mMapRenderView.onResume();
		final View renderView = mMapRenderView.getView();
		renderView.setVisibility(View.VISIBLE);
		MapComponentConnector.INSTANCE.onMapContextCreated(getContext(), mMapContext);

		// State is loaded after the context is resumed, because loading sets the camera and style
		// set on its controllers.
		if (mSaveState) {
			loadMapState();
		}
	}

	/**
	 * Method to call from activity or fragment's onPause method.
	 */
	public void stopMap() {
		// Rendering stops before the screenshot is requested.
		stopRender();

		takeScreenshot(new MapRender.IMapScreenshotListener() {
			@Override
			public void onScreenshotTaken(Bitmap bmp) {
				// The callback may run off the UI thread, so the bitmap is set as the background
				// through the main looper; it keeps a still image of the map visible while the
				// render view is paused.
				Handler mainLoopHandler = new Handler(getContext().getMainLooper());
				mainLoopHandler.post(() -> {
					MapView.this.setBackground(new BitmapDrawable(MapView.this.getResources(), bmp));
				});

			}

			@Override
			public void onScreenshotTakeError() {

			}
		});
		MapComponentConnector.INSTANCE.onMapContextDestroyed(getContext(), mMapContext);

		// State is saved before the render view and context pause, while the controllers still
		// report the current camera.
		if (mSaveState) {
			saveMapState();
		}

		mMapRenderView.onPause();
		mMapContext.onPause();
	}

	/**
	 * Load last recorded map state.
	 */
	private void loadMapState() {
		final SharedPreferences prefs = getContext().getSharedPreferences(MAP_STATE_PREFS, Context.MODE_PRIVATE);

		final float latitude = prefs.getFloat(MAP_STATE_LATITUDE, DEFAULT_LATITUDE);
		final float longitude = prefs.getFloat(MAP_STATE_LONGITUDE, DEFAULT_LONGITUDE);
		// -1 marks a missing value because a valid scale is never negative.
		float mercatorsPerPixel = prefs.getFloat(MAP_STATE_MERCATORSPERPX, -1);
		final String styleSetId = prefs.getString(MAP_STATE_STYLEID, null);

		// Check if we loaded valid value for mercators per pixel
		if (mercatorsPerPixel < 0) {
			mercatorsPerPixel = (float) GeoMath.zoomToMercatorsPerPixel(DEFAULT_ZOOM);
		}

		// Altitude 0 is passed; only latitude and longitude are stored.
		mMapContext.getMapSpaceController().setLocation(AnuLocation.createLocationFromWGS(latitude, longitude, 0));
		mMapContext.getMapSpaceController().setMercatorsPerPx(mercatorsPerPixel);

		// A stored style set id is restored with default attributes; without one the controller's
		// default style set is used.
		if (styleSetId != null) {
			mMapContext.getStyleSetController().setStyleSet(new StyleSetCfg(styleSetId,
					new StyleSetCfg.Attributes()));
		} else {
			mMapContext.getStyleSetController().setDefaultStyleSet();
		}

	}

	/**
	 * Saves current map state to shared preferences.
	 */
	private void saveMapState() {
		MapSpaceInfo mapSpaceState = mMapContext.getMapSpaceController().getMapSpaceInfo();
		StyleSetCfg styleSet = mMapContext.getStyleSetController().getStyleSetConfig().getValue();

		SharedPreferences.Editor editor = getContext().getSharedPreferences(MAP_STATE_PREFS, Context.MODE_PRIVATE).edit();
		// Coordinates are narrowed from double to float, so the restored position loses precision
		// beyond float range.
		editor.putFloat(MAP_STATE_LATITUDE, (float) mapSpaceState.getLat())
				.putFloat(MAP_STATE_LONGITUDE, (float) mapSpaceState.getLon())
				.putFloat(MAP_STATE_MERCATORSPERPX, mapSpaceState.getMetersPerPx());
		// A null or empty style set id is not written, so a previously stored id stays in the
		// preferences.
		if (styleSet != null && !TextUtils.isEmpty(styleSet.getStyleSetId())) {
			editor.putString(MAP_STATE_STYLEID, styleSet.getStyleSetId());
		}

		// apply writes the preferences asynchronously.
		editor.apply();
	}

	/**
	 * Enables or disables reloading of map state when the View is reopened again.
	 *
	 * @param saveState
	 */
	public void setSaveState(boolean saveState) {
		mSaveState = saveState;
	}

	public MapMovement startMovement() {
		// Builds a movement around the current pivot with a tilt range of 0.
		return new MapMovement(mMapContext.getMapSpaceController(), getMapPivotX(), getMapPivotY(), 0.0);
	}

	public void setOnMapInteractionListener(OnMapInteractionListener onMapInteractionListener) {
		mOnMapInteractionListener = onMapInteractionListener;
	}

	/**
	 * Keeps per-gesture state: the last finger position, which one of scale, tilt or rotation the
	 * pinch committed to, and the active MapMovement between start and end callbacks.
	 */
	private class OnTouchEventListener implements
			ViewTouchController.OnClickListener,
			ViewTouchController.OnMoveListener {
		private double mCurrentPositionX;
		private double mCurrentPositionY;
		private boolean mScaleIntention = false;
		private boolean mRotationEnabled = false;
		private boolean mTiltPossible = false;
		private boolean mTiltEnabled = false;
		/**
		 * Compared against the angle passed to onPinch, in the same units.
		 */
		private final double mMinRotationToEnable = 10.0f;
		/**
		 * The distances below are scaled by density so thresholds are equal in physical size on
		 * all screens.
		 */
		private final double mMinDistToScale = 10.0 * getResources().getDisplayMetrics().density;
		private final double mMinDistanceToTilt = 20.0 * getResources().getDisplayMetrics().density;
		private final double mMaxTiltRange = 150.0f * getResources().getDisplayMetrics().density;
		private double mStartPinchLength;
		private double mPinchStartY;
		private MapMovement mMapMovement = null;

		@Override
		public boolean onTouchStart() {
			// Make sure we will render after the next tasks
			mMapContext.lockRenderDraw();
			startRender();

			// Cancel animations if there are some
			mMapContext.getMapSpaceController().cancelCameraAnims();

			return true;
		}

		@Override
		public boolean onTouchEnd() {
			// Make sure we will stop rendering after the next run
			mMapContext.unlockRenderDraw();

			// Reset pinch flag
			mPinchInProgress = false;
			return true;
		}

		@Override
		public void onDragStart(float x, float y) {
			// Each drag gets a fresh movement anchored at the start point; onDragEnd drops it.
			mMapMovement = new MapMovement(mMapContext.getMapSpaceController(), x, y, mMaxTiltRange);

			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onUserMapInteractionStart();
			}
		}

		@Override
		public void onDragEnd(float velocityX, float velocityY) {
			mMapMovement = null;

			// Start kinetic move
			mMapContext.getMapSpaceController().startKineticMove(new Vector2d(mCurrentPositionX / mDensity, mCurrentPositionY / mDensity),
					velocityX * 1000, velocityY * 1000, 0f);

			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onUserMapInteractionEnd();
			}
		}

		@Override
		public boolean onDrag(float dx, float dy) {
			// In Center and Pivot modes a pinch must not move the pivot, so finger drags during it
			// are dropped.
			if (mPinchInProgress && mPinchMode != PinchMode.Free)
				return true;

			mCurrentPositionX = dx;
			mCurrentPositionY = dy;
			if (mMapMovement != null) {
				// Moves the anchored point to the finger and commits the change in one step.
				mMapMovement.moveTo(mCurrentPositionX, mCurrentPositionY);
				mMapMovement.applyChanges();
			}

			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onMove();
			}
			return true;
		}

		@Override
		public synchronized boolean onPinchStart(double pivotX, double pivotY, double distance, final double angle) {
			double pivotXPx = pivotX;
			// The start height of the midpoint is kept in mPinchStartY so onPinch can measure the
			// vertical travel for tilting.
			double pivotYPx = mPinchStartY = pivotY;

			mCurrentPositionX = pivotX;
			mCurrentPositionY = pivotY;
			mTiltEnabled = false;

			// Example in Pivot mode: a 1080 px wide view with mPivotPercX 0.5 uses pivot x 540
			// regardless of where the fingers are.
			switch (mPinchMode) {
				case Center:
					pivotXPx = getWidth() / 2;
					pivotYPx = getHeight() / 2;
					break;
				case Pivot:
					pivotXPx = getWidth() * mPivotPercX;
					pivotYPx = getHeight() * mPivotPercY;
					break;
			}

			mStartPinchLength = distance;
			mPinchInProgress = true;
			mPinchStart = System.currentTimeMillis();
			// Tilt is possible only when pinch-to-tilt is on and the finger line is near
			// horizontal: an angle of 30 or 200 allows it, 90 does not.
			mTiltPossible = mPinchToTiltEnabled && (angle < 40 || angle > (360 - 40) || angle > 140 && angle < 220);
			mMapMovement = new MapMovement(mMapContext.getMapSpaceController(), pivotXPx, pivotYPx, mMaxTiltRange);

			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onPinchStart(pivotXPx, pivotYPx, distance);
			}

			return true;
		}

		@Override
		public synchronized void onPinch(double pivotX, double pivotY, double distance, final double angle, boolean canDrag) {

			// Ignores pinch updates that arrive after the pinch has ended or was discontinued.
			if (mMapMovement == null)
				return;

			// deltaY is the travel since the pinch began, used to decide tilt; moveDeltaY is the
			// step since the last update, used to apply it.
			final double deltaY = mPinchStartY - pivotY;
			final double moveDeltaY = mCurrentPositionY - pivotY;

			mCurrentPositionX = pivotX;
			mCurrentPositionY = pivotY;

			double pivotXPx = pivotX;
			double pivotYPx = pivotY;

			// The pivot is recomputed each update because the view size may have changed.
			switch (mPinchMode) {
				case Center:
					pivotXPx = getWidth() / 2;
					pivotYPx = getHeight() / 2;
					break;
				case Pivot:
					pivotXPx = getWidth() * mPivotPercX;
					pivotYPx = getHeight() * mPivotPercY;
					break;
			}

			// Check scale and rotation intention
			if (!mRotationEnabled && !mScaleIntention
					&& !mTiltEnabled && Math.abs(mStartPinchLength - distance) >= mMinDistToScale) {
				mScaleIntention = true;
			}

			// Check tilt
			if (mTiltPossible && !mRotationEnabled && !mScaleIntention && !mTiltEnabled
					&& Math.abs(deltaY) >= mMinDistanceToTilt && Math.abs(angle) <= mMinRotationToEnable) {
				mTiltEnabled = true;
			}

			// Rotation intent is recorded even when pinch-to-rotate is off; it is only applied
			// when the setting allows it.
			if (!mRotationEnabled && !mScaleIntention && !mTiltEnabled && Math.abs(angle) >= mMinRotationToEnable) {
				mRotationEnabled = true;
				if (mOnMapInteractionListener != null) {
					mOnMapInteractionListener.onPinchToRotate();
				}
			}

			if (!mTiltEnabled) {
				// Scaling runs on every update unless tilting, even before the scale threshold is
				// crossed; example: a start distance of 200 and current 400 give a factor of 0.5,
				// halving mercators per pixel, which zooms in.
				mMapMovement.scaleMercatorsPerPixelBy((float) (mStartPinchLength / distance));
			} else {
				mMapMovement.tiltBy(moveDeltaY);
			}

			final boolean rotate = mRotationEnabled && mPinchToRotateEnabled;
			if (rotate) {
				mMapMovement.rotateBy(angle);
			}

			if (!mTiltEnabled) {
				// Keeps the map point under the pivot fixed while scaling and rotating.
				mMapMovement.moveTo(pivotXPx, pivotYPx);
			}

			mMapMovement.applyChanges();


			if (mOnMapInteractionListener != null) {
				// The fourth value is how far the fingers moved together, positive when pinching
				// in; rotation is reported as 0 when it was not applied.
				mOnMapInteractionListener.onPinch(pivotXPx, pivotYPx, distance, mStartPinchLength - distance, deltaY, rotate ? angle : 0);
			}
		}

		@Override
		public synchronized void onPinchEnd(PointF lastPointersPos, double dist, float speed) {
			MapSpaceController msc = mMapContext.getMapSpaceController();
			float density = msc.getDensity();
			// Cancel current movement
			if (mTiltEnabled || (speed <= MIN_SCALE_VELOCITY_TO_ANIM && speed >= -MIN_SCALE_VELOCITY_TO_ANIM)) {
				// A short two-finger tap, with at most 7 density units of distance and under 150
				// ms, zooms out by one step around the view centre.
				if (dist / density <= 7 && System.currentTimeMillis() - mPinchStart < 150) {
					msc.animateZoom(getWidth() / 2, getHeight() / 2, -1);
				}
			} else { // Start kinetic movement
				// This works out to -speed times the current scale, times 1000; example: scale 2
				// and speed 0.01 give 2 - 1.01 * 2 = -0.02, then -20.
				double scaleVel = msc.getMercatorsPerPx();
				scaleVel -= (speed + 1f) * scaleVel;
				scaleVel *= 1000f;
				float scalePower = (float) scaleVel;
				// Only Center and Free start a kinetic move; Free also carries the last finger
				// velocity, scaled by 1000.
				switch (mPinchMode) {
					case Center:
						msc.startKineticMove(new Vector2d(mCurrentPositionX / mDensity, mCurrentPositionY / mDensity),
								0f, 0f,
								scalePower);
						break;

					case Free:
						msc.startKineticMove(new Vector2d(mCurrentPositionX / mDensity, mCurrentPositionY / mDensity),
								lastPointersPos.x * 1000f, lastPointersPos.y * 1000f,
								scalePower);
						break;
				}
			}
			// mTiltEnabled is not reset here; onPinchStart clears it for the next pinch.
			mPinchInProgress = false;
			mRotationEnabled = false;
			mScaleIntention = false;
			mMapMovement = null;

			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onPinchEnd();
			}
		}

		@Override
		public synchronized void onPinchDiscontinued() {
			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onPinchEnd();
			}

			mScaleIntention = false;
			mRotationEnabled = false;
			mPinchInProgress = false;
			mMapMovement = null;
		}

		@Override
		public boolean onClick(float x, float y) {
			if (mMapContext != null) {
				mMapContext.onClick(x, y);
			}
			// Always consume the click event
			return true;
		}

		@Override
		public void onLongClick(float x, float y) {
			if (mMapContext != null) {
				mMapContext.onLongClick(x, y);
			}
		}

		@Override
		public boolean onDoubleClick(float x, float y) {
			// Zoom in
			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onZoomAction();
			}

			// Zooms in one step, around the pinch-mode pivot or, in Free mode, the tapped point.
			switch (mPinchMode) {
				case Center:
					mMapContext.getMapSpaceController().animateZoom(getWidth() / 2, getHeight() / 2, 1);
					break;

				case Pivot:
					mMapContext.getMapSpaceController().animateZoom(getWidth() * mPivotPercX,
							getHeight() * mPivotPercY, 1);
					break;

				case Free:
					mMapContext.getMapSpaceController().animateZoom(x, y, 1);
					break;
					default:
			}

			return true;
		}

		@Override
		public void onDoubleTouch(float x, float y) {
			// Zoom out
			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onZoomAction();
			}

			// Mirrors onDoubleClick with a step of -1 to zoom out, then clears the pinch flag
			// because this gesture is made with two fingers.
			switch (mPinchMode) {
				case Center:
					mMapContext.getMapSpaceController().animateZoom(getWidth() / 2, getHeight() / 2, -1);
					break;

				case Pivot:
					mMapContext.getMapSpaceController().animateZoom(getWidth() * mPivotPercX,
							getHeight() * mPivotPercY, -1);
					break;

				case Free:
					mMapContext.getMapSpaceController().animateZoom(x, y, -1);
					break;
			}

			mPinchInProgress = false;

			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onPinchEnd();
			}
		}

		@Override
		public synchronized void onPinchDistanceAvailable(double distance, double x1, double y1, double x2, double y2) {
			if (mOnMapInteractionListener != null) {
				mOnMapInteractionListener.onDistanceMeasured(distance, x1, y1, x2, y2);
			}
		}
	}

	public void setPinchToRotateEnabled(boolean pinchToRotateEnabled) {
		mPinchToRotateEnabled = pinchToRotateEnabled;
	}

	public void setPinchToTiltEnabled(boolean pinchToTiltEnabled) {
		mPinchToTiltEnabled = pinchToTiltEnabled;
	}

	public void setMapPivot(float mapPivotX, float mapPivotY) {
		mPivotPercX = mapPivotX;
		mPivotPercY = mapPivotY;
	}

	public double getMapPivotX() {
		// Example: width 1080 and fraction 0.5 give 540.0 pixels.
		return getWidth() * mPivotPercX;
	}

	public double getMapPivotY() {
		return getHeight() * mPivotPercY;
	}

	public void setPinchMode(PinchMode pinchMode) {
		mPinchMode = pinchMode;
	}

	public void enableRendering(boolean enable) {
		// Stored before applying so later startRender calls respect it.
		mRenderEnabled = enable;
		if (enable) {
			mMapRenderView.startRender();
		} else {
			mMapRenderView.stopRender();
		}
	}

	private void startRender() {
		// Checks the flag and the view, so render requests from touches or the context are ignored
		// while disabled or after destroy.
		if (mRenderEnabled && mMapRenderView != null) {
			mMapRenderView.startRender();
		}
	}

	private void stopRender() {
		// Stopping is not gated by the flag, so the context can always halt drawing.
		if (mMapRenderView != null) {
			mMapRenderView.stopRender();
		}
	}

	/**
	 * Lets the map context start and stop drawing through this view's gated helpers.
	 */
	private class MapRenderListener implements MapContext.RenderListener {
		@Override
		public void onRenderStop() {
			stopRender();
		}

		@Override
		public void onRenderStart() {
			startRender();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if (mViewTouchController != null){
			// Keeps the touch controller's viewport in sync with the laid-out size, which is 0
			// when the controller is created in init.
			mViewTouchController.setViewport(getWidth(), getHeight());
		}
	}

	public void takeScreenshot(MapRender.IMapScreenshotListener l) {
		mMapContext.getRender().takeScreenshot(l);
	}

	public interface OnMapInteractionListener {
		void onUserMapInteractionStart();

		void onUserMapInteractionEnd();

		void onPinchStart(double pivotX, double pivotY, double distance);

		void onPinchToRotate();

		void onPinch(double pivotX, double pivotY, double distance, double deltaDistance, double zoomDeltaY, double rotation);

		void onPinchEnd();

		void onMove();

		void onZoomAction();

		void onDistanceMeasured(double distance, double x1, double y1, double x2, double y2);
	}

	/**
	 * Class allowing creating render view based on current platform.
	 */
	private static abstract class MapRenderViewCreator {
		public static MapRenderViewCreator createInstance() {
			return new MapRenderViewCreator14();
		}

		public abstract IMapRenderView createMapRenderView(Context context);
	}

	/**
	 * Creates a texture view below API 24 and a surface view otherwise.
	 */
	private static class MapRenderViewCreator14 extends MapRenderViewCreator {
		@Override
		public IMapRenderView createMapRenderView(Context context) {
			// Below API 24 a texture view is used, otherwise a surface view.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				return new MapTextureView(context);
			} else {
				return new MapSurfaceView(context);
			}
		}
	}

	public void setRenderDrawListener(MapRender.IRenderDrawListener l) {
		// Does nothing after destroy or when the context has no renderer.
		if (mMapContext != null && mMapContext.getRender() != null) {
			mMapContext.getRender().setRenderDrawListener(l);
		}
	}

	public void setLowPowerModeEnabled(boolean enabled) {
		if (mMapRenderView != null) {
			// Only changes the target frame rate of the render view.
			mMapRenderView.setRequiredFps(enabled ? LOW_POWER_MODE_FPS : HIGH_POWER_MODE_FPS);
		}
	}
}
