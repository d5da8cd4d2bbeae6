/*
 * Connects the car host's drawing surface to the native map engine. A new surface gets a GL
 * controller and publishes its size, then native rendering starts once the phone app is not
 * resumed. Rendering stops on lifecycle pause or surface loss and saves the map position for the
 * next start, while lifecycle destroy releases the map context. The style set is reapplied on each
 * start and whenever dark mode changes. After a stop, only a new surface restarts rendering,
 * because the stop drops the controller and only onSurfaceAvailable registers the start observer.
 */
package cz.obrirel.mapy.auto.map

import android.graphics.Point
import android.graphics.Rect
import android.opengl.GLSurfaceView
import androidx.car.app.CarContext
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.core.jni.StyleSetCfg
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.opengl.GlController
import cz.obrirel.libmapy.opengl.INativeWindowProvider
import cz.obrirel.mapy.app.AppState
import cz.obrirel.mapy.auto.AutoSessionSetup
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.map.content.MapContent
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.settings.IAppSettings
import kotlinx.coroutines.withContext

class AutoMapView(
    private val lifecycleOwner: LifecycleOwner,
    private val context: CarContext,
    private val appSettings: IAppSettings,
    private val appState: AppState,
    private val navigationPreferences: INavigationPreferences,
    private val autoSessionSetup: AutoSessionSetup
) : SurfaceCallback, INativeWindowProvider, LifecycleObserver {

    val mapContext = MapContext(context)
    val viewPort = MapViewPort(context.resources.displayMetrics.density)
    /**
     * Written by code outside this class; it is the only source added to isDarkModeActive here.
     */
    val isCarDarkMode = MutableLiveData(false)

    // The car map may only render while the phone app is not resumed.
    private val isMapContextUsable: LiveData<Boolean> = appState.isAppResumed
        .distinctUntilChanged()
        .map { isAppResumed -> isAppResumed != true }

    /**
     * Null before the first surface and after any stop or surface loss.
     */
    private var glController: GlController? = null
    /**
     * Guards stopNativeRender so that a pause followed by surface loss tears down only once.
     */
    private var isRenderCreated = false
    /**
     * Lets reloadStyleSet clear the forced saved style only when switching into traffic mode, not
     * on every reload.
     */
    private var isUsingTrafficMap = false

    /**
     * Kept for the surfaceChanged call in startNativeRender, which can run after
     * onSurfaceAvailable has returned.
     */
    private var viewportWidth: Int = 0
    private var viewportHeight: Int = 0

    /**
     * Captured on stop and restored on the next start; null until the first stop.
     */
    private var lastPosition: Vector2d? = null
    private var isDarkModeActive = LogicOrLiveData().apply {
        addSource(isCarDarkMode)
    }

    /**
     * Returned from getNativeWindow; GlController receives this view as its window provider.
     */
    private var nativeWindow: Any? = null

    override fun getNativeWindow(): Any? = nativeWindow

    init {
        // Observed with the map context's own lifecycle owner, so style reloads follow that
        // lifecycle and not the car session's.
        isDarkModeActive.observe(mapContext.lifecycleOwner) {
            reloadStyleSet(isDarkMode = it == true)
        }

        lifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> stopNativeRender()
                    Lifecycle.Event.ON_DESTROY -> destroyNativeRender()
                    else -> {
                    }
                }
            },
        )
    }

    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        nativeWindow = surfaceContainer.surface
        viewportWidth = surfaceContainer.width
        viewportHeight = surfaceContainer.height

        // The controller is only configured here; startNativeRender later resumes it and feeds it
        // surface creation and size by hand.
        glController =
            GlController(this).apply {
                setEGLContextClientVersion(2)
                setEGLConfigChooser(8, 8, 8, 0, 24, 0)
                setRenderer(mapContext.render)
            }
        // postValue delivers the size later on the main thread, so observers can see it after
        // rendering has already started.
        viewPort.size.postValue(
            Point(
                surfaceContainer.width,
                surfaceContainer.height,
            ),
        )
        // observeForever delivers any value already held, so rendering can start inside this call
        // if the phone app is not resumed.
        isMapContextUsable.observeForever(mapContextStateObserver)
    }

    /**
     * Unregisters itself on the first true, so a later app-state flip cannot start rendering
     * twice; false and null are ignored.
     */
    private val mapContextStateObserver = object : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            if (value == true) {
                isMapContextUsable.removeObserver(this)
                startNativeRender()
            }
        }
    }

    override fun onVisibleAreaChanged(visibleArea: Rect) {
        viewPort.visibleArea.postValue(visibleArea)
    }

    override fun onStableAreaChanged(stableArea: Rect) {
        // The stable area is not needed by the map.
    }

    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        stopNativeRender()
        // Needed when the surface goes before rendering started, since stopNativeRender then
        // returns early and leaves the observer registered.
        isMapContextUsable.removeObserver(mapContextStateObserver)
        glController = null
    }

    /**
     * Ensures one trailing slash, for example "/a/files" becomes "/a/files/" and "/a/files/" is
     * kept.
     */
    private val resourcePath: String
        get() = context.filesDir.absolutePath.let { path ->
            if (path.endsWith("/")) {
                path
            } else {
                "$path/"
            }
        }

    private fun reloadStyleSet(isDarkMode: Boolean) {
        // Example: traffic on, not yet in traffic mode, force set gives force cleared and traffic
        // style chosen; a force set later elsewhere then selects the saved style.
        if (navigationPreferences.useTrafficMap && !isUsingTrafficMap) {
            autoSessionSetup.forceUseSavedMapStyle = false
        }
        if (!navigationPreferences.useTrafficMap) {
            isUsingTrafficMap = false
        }

        val styleSet =
            if (navigationPreferences.useTrafficMap && !autoSessionSetup.forceUseSavedMapStyle) {
                isUsingTrafficMap = true
                "e_traffic"
            } else {
                appSettings.savedStyleSetId
            }

        // Waits until the map context's lifecycle is resumed, then runs the native style change on
        // the map content dispatcher.
        mapContext.lifecycleOwner.lifecycleScope.launchWhenResumed {
            withContext(MapContent.mapContentDispatcher) {
                mapContext.styleSetController.setStyleSet(
                    StyleSetCfg(
                        styleSet,
                        appSettings.mapStyleAttributes?.apply {
                            // When mapStyleAttributes is null, no night flag is passed.
                            nightMode = isDarkMode
                        },
                    ),
                )
            }
        }
    }

    private fun startNativeRender() {
        // Flags are set first so a later pause or surface loss runs the full stop.
        isRenderCreated = true
        appState.isAutoRenderCreated.value = true

        mapContext.setup(resourcePath)
        mapContext.onResume()
        // Restores the position saved by the previous stop, if any.
        lastPosition?.let {
            mapContext.mapSpaceController.setMapPosition(it.x, it.y)
        }

        glController?.apply {
            setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY)
            onResume()
            // Called by hand with no holder, because the car surface already exists when rendering
            // starts.
            surfaceCreated(null)
            surfaceChanged(null, 0, viewportWidth, viewportHeight)
        }

        // Reapplies the style for the fresh render using the current dark-mode value.
        reloadStyleSet(isDarkMode = isDarkModeActive.value == true)
    }

    private fun stopNativeRender() {
        if (!isRenderCreated) {
            return
        }

        isRenderCreated = false

        isMapContextUsable.removeObserver(mapContextStateObserver)
        // Read before the map context pauses so the next start can restore it.
        lastPosition = mapContext.mapSpaceController.mapPosition
        glController?.onPause()
        glController = null
        mapContext.onPause()

        appState.isAutoRenderCreated.value = false
    }

    private fun destroyNativeRender() {
        // Not guarded by isRenderCreated, so it runs even if rendering never started.
        mapContext.destroy()
    }
}
