/*
 * Shows a temporary expanded map style switch offer in the app window, driven by coroutine timers
 * and two-step view transitions. requestShow checks the style, cancels pending jobs and hides any
 * current offer. After 1.2 s it fills in the icon and text and runs showMapSwitch, while a second
 * job hides the offer after 10 s. Every hide goes through hideMapSwitch, which does nothing while
 * either transition runs, so show and hide animations never overlap. The showInProgress and
 * hideInProgress flags are cleared only in the transition end callbacks.
 */
package cz.obrirel.mapy.appwindow.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.databinding.FragmentApplicationwindowBinding
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.kexts.doOnEnd
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.viewbinding.setImageSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ExtendedMapSwitchController(
    private val context: Context,
    private val view: FragmentApplicationwindowBinding,
    private val scope: LifecycleCoroutineScope,
    private val appSettings: IAppSettings,
    private val mapStats: IMapStats,
    private val mapContext: MapContext
) {

    /**
     * Contains style ID of the currently shown map style switch offer.
     */
    var currentStyle: String? = null
        /**
         * Written only by showMapSwitch and never cleared on hide, so it keeps the last offered
         * style.
         */
        private set

    /**
     * Pending delayed show; cancelled before a new offer is scheduled or when the requested style
     * is already active.
     */
    private var mapSwitchShowJob: Job? = null
    private var mapSwitchHideJob: Job? = null

    private var showInProgress = false
    private var hideInProgress = false

    fun requestShow(style: String) {
        // Any style id outside these three is ignored without touching the current offer.
        if (!listOf("a_default", "b_winter", "e_traffic").contains(style)) return

        // This local shadows the property and holds the style set that is active now, not the one
        // offered.
        val currentStyle = mapContext.styleSetController?.styleSetConfig?.value?.styleSetId
        if (style == currentStyle) {
            // Requested style is already active, drop any pending offer and hide button
            mapSwitchShowJob?.cancel()
            requestHide()
            return
        }

        // Checked after the active-style case, so a matching style still hides an offer that is on
        // screen.
        if (appSettings.isMapStyleSwitchPermanentlyHidden) return

        // Cancel any active show/hide process
        mapSwitchShowJob?.cancel()
        mapSwitchHideJob?.cancel()

        requestHide()

        // launchWhenStarted suspends while the lifecycle is below STARTED, so the 1200 ms delay
        // can last longer in the background.
        mapSwitchShowJob = scope.launchWhenStarted {
            delay(1200L)
            val iconRes = MapStyleResolvers.resolveIcon(style)
            val textRes = context.getString(MapStyleResolvers.resolveChangeMapString(style))
            showMapSwitch(style, iconRes, textRes)
        }

        // Both timers start together, so the offer stays visible about 8.8 s. The timed hide
        // passes true and is therefore counted as not used.
        mapSwitchHideJob = scope.launchWhenStarted {
            delay(10_000L)
            requestHide(true)
        }
    }

    fun requestHide(byUser: Boolean = false) {
        hideMapSwitch(byUser)
    }

    private fun showMapSwitch(newStyle: String, iconRes: Int, textRes: String) {
        currentStyle = newStyle
        mapStats.logMapStyleSwitchDisplayed(newStyle)

        val iconSource = ResourceImageSource(
            iconRes,
            ImageView.ScaleType.CENTER_CROP,
            0,
            0,
        )
        view.styleSwitchIcon.setImageSource(iconSource, "roundWhenCrop")
        view.styleSwitchText.text = textRes

        // Two separate transitions for smooth animation
        showInProgress = true

        // 1) Enlarge the button leaving the text hidden
        TransitionManager.beginDelayedTransition(view.actionButtons, AutoTransition()
            .setDuration(200L)
            .doOnEnd {
                // 2) Show the text
                view.root.post {
                    // Posted and started only after the enlarge transition ends, so the text fades
                    // in on the already widened button.
                    TransitionManager.beginDelayedTransition(view.actionButtons, AutoTransition().doOnEnd {
                        showInProgress = false
                    })
                    view.styleSwitchText.visibility = View.VISIBLE
                }
            })

        // The visibility changes come after beginDelayedTransition so that the transition animates
        // them.
        view.mapStyleSwitch.visibility = View.GONE
        view.mapStyleSwitchExtended.visibility = View.VISIBLE
    }

    private fun hideMapSwitch(byUser: Boolean) {
        // Discard if already not visible
        if (view.mapStyleSwitchExtended.visibility != View.VISIBLE) return
        // Discard if already transitioning
        if (hideInProgress || showInProgress) return

        if (byUser) {
            appSettings.incrementMapStyleSwitchNotUsed()
            currentStyle?.let {
                mapStats.logMapStyleSwitchNoAction(it)
            }
        }

        // Cancel any active show/hide process
        mapSwitchHideJob?.cancel()

        // Cleared only when the shrink transition ends, and it blocks any hide until then.
        hideInProgress = true

        // Two separate transitions for smooth animation
        // 1. Hide the text leaving the button enlarged
        TransitionManager.beginDelayedTransition(view.actionButtons, AutoTransition().doOnEnd {
            // 2. Make the button smaller
            view.root.post {
                TransitionManager.beginDelayedTransition(view.actionButtons, AutoTransition()
                    .setDuration(200L)
                    .doOnEnd {
                        hideInProgress = false
                    })
                view.mapStyleSwitch.visibility = View.VISIBLE
                view.mapStyleSwitchExtended.visibility = View.GONE
            }
        })

        // The text disappears first, and the button swap runs in the posted end callback.
        view.styleSwitchText.visibility = View.GONE
    }
}
