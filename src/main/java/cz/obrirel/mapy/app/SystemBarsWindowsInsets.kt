package cz.obrirel.mapy.app

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Listens to window insets changes and notifies window insets observers.
 * Any window insets consuption should be done outside of processing.
 */
class SystemBarsWindowsInsets(private val appUiConstants: AppUiConstants) : OnApplyWindowInsetsListener {
    /** Insets of system bars (navigation, status bar) - flow is filled in @see [onApplyWindowInsets] */
    val insetsFlow = MutableStateFlow(Insets.NONE)

    /** Registers this handler to the given view */
    fun registerWindowInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view, this)
    }

    /**
     * Returns the insets unconsumed so child views still receive them. Consuming them here would
     * hide them from the rest of the hierarchy.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetTypeMask = WindowInsetsCompat.Type.systemBars()

        insets.getInsets(insetTypeMask).let {
            insetsFlow.value = it
            // Only the top inset is kept as the status bar height. The other sides are available
            // only through [insetsFlow].
            appUiConstants.statusBarHeight = it.top
        }

        return insets
    }
}
