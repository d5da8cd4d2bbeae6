@file:JvmName("MapContentLifecycleControllerKt")

package cz.obrirel.mapy.map.content

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.MapContext

/**
 * Make this [MapContent] part of map lifecycle system.
 * Map content should have same lifecycle scope as parent lifecycle and its own MapContext.
 */
fun <T : MapContent> T.connectWithLifecycle(
    mapContext: LiveData<out MapContext?>,
    lifecycleOwner: LifecycleOwner
): T {
    // The controller is not stored; it stays reachable through the observers it registers.
    val controller = MapContentLifecycleController(
        _mapContext = mapContext,
        lifecycleOwner = lifecycleOwner,
        mapContent = this
    )

    // This is the same receiver, which allows chaining at the declaration.
    return controller.mapContent
}
