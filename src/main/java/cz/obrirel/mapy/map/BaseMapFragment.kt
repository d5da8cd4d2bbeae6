package cz.obrirel.mapy.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.appmenu.IAppMenu
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.appwindow.view.WindowPadding
import cz.obrirel.mapy.flow.FullScreenController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Base for fragments shown over the shared map. While its view exists, it registers its padding
 * and view area with the app window state and disables the app menu.
 */
@AndroidEntryPoint
abstract class BaseMapFragment : Hilt_BaseMapFragment() {
    companion object {
        const val EXTRA_MAP_STATE_SAVED = "mapStateSaved"
    }

    @Inject
    lateinit var appMenu: IAppMenu

    @Inject
    lateinit var fullScreenController: FullScreenController

    @Inject
    lateinit var mapContext: LiveData<MapContext>
    private var mapContextObserver: Observer<MapContext>? = null

    /**
     * Indicates if this map fragment content view should fit into the map limit screen boundaries.
     */
    open val isStaticScreen: Boolean = false

    open fun containsRoute(): Boolean = false

    /**
     * Map fragment inner UI padding. Any view that is placed in a map just above this padding
     * shouldn't be visible (should be gone).
     */
    val windowPadding = WindowPadding()

    /**
     * Map fragment inner UI region. Any view intended to be visible only above this area should be
     * placed directly to corresponding view area. Any shared area (between fragments) should be
     * placed directly to corresponding nested view area inside [ViewArea].
     */
    val viewArea = ViewArea(this::class.java.simpleName)

    private var fragmentView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is set once per fragment instance, after the superclass has run its own
        // creation.
        setStopMapOnResume(false)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(false)

        val contentView =
            onCreateMapFragmentView(inflater, container, savedInstanceState)

        // Disable menu and snack bar for non-static screens
        val appWindowState = appWindowState
        // onDestroyView undoes this under the same condition, so isStaticScreen must not change
        // while the view exists.
        if (!isStaticScreen) {
            appWindowState.setMenuEnabled(false)
            appWindowState.setSnackBarVisible(false)
        }

        appWindowState.addWindowPadding(windowPadding)
        appWindowState.addViewArea(viewArea)

        this.fragmentView = contentView
        appMenu.enabled = false
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val appWindowState = appWindowState
        if (!isStaticScreen) {
            appWindowState.setMenuEnabled(true)
            appWindowState.setSnackBarVisible(true)
        }

        // These must be the same instances added in onCreateContentView. Both are vals, so they
        // are.
        appWindowState.removeWindowPadding(windowPadding)
        appWindowState.removeViewArea(viewArea)

        appMenu.enabled = true
        this.fragmentView = null
    }

    protected open fun onCreateMapFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return null
    }

    /**
     * This key is written on every save, so finding it in a restored bundle means the state was
     * saved before.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Mark map state as saved
        outState.putBoolean(EXTRA_MAP_STATE_SAVED, true)
    }

    override fun onBack(isBackPressed: Boolean): Boolean {
        // A null value counts as not full screen. Leaving full screen consumes the back event, so
        // a second back is needed to go further.
        if (fullScreenController.isFullScreen.value == true) {
            fullScreenController.exitFullScreen()
            return true
        }
        return super.onBack(isBackPressed)
    }

    protected fun onEnterFullScreen() {
    }

    protected fun onExitFullScreen() {
    }

    open fun onMapClicked(): Boolean {
        return false
    }
}
