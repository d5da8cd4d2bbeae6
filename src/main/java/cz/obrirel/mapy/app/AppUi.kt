package cz.obrirel.mapy.app

import android.content.res.Configuration
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.R
import javax.inject.Inject

/**
 * Application specific UI features.
 *
 * @param fragment Target fragment
 */
class AppUi @Inject constructor(private val fragment: Fragment, private val appUiConstants: AppUiConstants) {

    val toolbarHeight: Int
        get() = appUiConstants.toolbarHeight

    val statusBarHeight: Int
        get() = appUiConstants.statusBarHeight

    /**
     * Returns whether the fragment is opened on a tablet device.
     * This property is used only if tablet features are supported.
     */
    val isTablet: Boolean
        get() = fragment.resources.getBoolean(R.bool.tablet_ui)

    /**
     * Returns whether tablet layout is supported on this fragment
     */
    val isTabletLayoutSupported: Boolean
        get() = fragment is BaseFragment && fragment.isTabletLayoutSupported()

    /**
     * Applies top inset to toolbar
     *
     * @param toolbar Target toolbar
     */
    fun applyTopOffset(toolbar: Toolbar) {
        // Skipped on tablets whose fragment supports tablet layout; elsewhere the toolbar is
        // pushed below the status bar.
        if (!(isTablet && isTabletLayoutSupported)) {
            val insetHeight = statusBarHeight
            // A zero status bar height leaves the toolbar unchanged.
            if (insetHeight > 0) {
                with(toolbar) {
                    setPadding(paddingLeft, paddingTop + insetHeight, paddingRight, paddingBottom)
                    // Height grows with the padding so content keeps its size; for example, a 56px
                    // toolbar with a 24px inset becomes 80px. Each call adds the inset again.
                    layoutParams.height += insetHeight
                }
            }
        }
    }

    /**
     * Returns whether fragment view is in landscape orientation.
     */
    fun isLandscape(): Boolean {
        return fragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

}
