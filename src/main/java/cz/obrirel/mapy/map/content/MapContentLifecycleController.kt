package cz.obrirel.mapy.map.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.libmapy.MapContext

/**
 * Class that handles [MapContent] lifecycle.
 */
class MapContentLifecycleController<out T : MapContent>(
    _mapContext: LiveData<out MapContext?>,
    private val lifecycleOwner: LifecycleOwner,
    val mapContent: T
) {

    private val contentName = mapContent::class.java.simpleName

    private var removeCurrentObservers: (() -> Unit)? = null

    init {
        // Runs for each non-null context while lifecycleOwner is active, and each run attaches its
        // own observer pair.
        _mapContext.observeNonNull(lifecycleOwner) {
            log("Starting lifecycle observer")
            startMapContentLifecycleObserver(it)
        }
    }

    /**
     * Method responsible for creating map elements if it is possible.
     * Starts observing lifecycle of lifecycleOwner and of the map.
     *
     * @param mapContext - Map context to attach Content to.
     */
    private fun startMapContentLifecycleObserver(mapContext: MapContext) {
        removeCurrentObservers?.invoke()

        // The map owner's state is part of the create condition, so its changes are re-checked
        // too.
        val mapEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                log("New map event: $event - ${event.targetState}")
                checkLifecycle(lifecycleOwner.lifecycle, mapContext)
            }
        }

        // Create a listener that can recreate the map element whenever the Lifecycle is RESUMED.
        val eventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                log("New parent event: $event - ${event.targetState}")
                checkLifecycle(lifecycleOwner.lifecycle, mapContext)
                // After the parent is destroyed, map events stop driving this content.
                if (event.targetState == Lifecycle.State.DESTROYED) {
                    log("Parent destroyed")
                    mapContext.lifecycleOwner.lifecycle.removeObserver(mapEventObserver)
                }
            }
        }

        // Add the listener.
        lifecycleOwner.lifecycle.addObserver(eventObserver)
        // addObserver replays events up to the current state, so content is created at once if
        // both are already resumed.
        mapContext.lifecycleOwner.lifecycle.addObserver(mapEventObserver)
        removeCurrentObservers = {
            lifecycleOwner.lifecycle.removeObserver(eventObserver)
            mapContext.lifecycleOwner.lifecycle.removeObserver(mapEventObserver)
        }
    }

    /**
     * @param lifecycle - Current lifecycle to check for state.
     * @param mapContext - Current map context to check for state.
     */
    private fun checkLifecycle(lifecycle: Lifecycle, mapContext: MapContext) {
        val parentLifecycle = lifecycle.currentState
        val mapLifecycle = mapContext.lifecycleOwner.lifecycle.currentState
        log("Checking lifecycle: parent=${parentLifecycle} map=${mapLifecycle}")

        val requiredLifecycle = Lifecycle.State.RESUMED

        // Both must be at least RESUMED; for example, parent RESUMED with the map STARTED leads to
        // destruction.
        val couldBeCreated =
            parentLifecycle.isAtLeast(requiredLifecycle) && mapLifecycle.isAtLeast(requiredLifecycle)
        // Acting only on a mismatch means repeated events from both observers change nothing.
        if (couldBeCreated != mapContent.isMapContentCreated) {
            if (couldBeCreated) {
                log("Creating content")
                mapContent.createMapContent(mapContext)
            } else {
                log("Destroying content")
                mapContent.destroyMapContent()
            }
        }
    }

    private fun log(s: String) {
        "[$contentName] - $s"
    }
}
