/*
 * Pushes the item list and callbacks into an ItemMapContent on every recomposition. It clears the
 * controller when it leaves composition or is replaced.
 */
package cz.obrirel.mapy.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import cz.obrirel.mapy.map.content.ItemMapContent

@Composable
fun <T> ItemMapController(
    controller: ItemMapContent<T>,
    list: List<T> = emptyList(),
    onClick: ((T) -> Unit)? = null,
    onPoiDeselected: (() -> Unit)? = null
) {
    DisposableEffect(controller) {
        onDispose {
            controller.clear()
        }
    }
    controller.items = list
    // Remembering a wrapper keyed on the callback keeps the same lambda instance until the
    // callback itself changes.
    controller.itemClickCallback = remember<(T) -> Unit>(onClick) { { onClick?.invoke(it) } }
    controller.onPoiDeselected = remember<() -> Unit>(onPoiDeselected) { { onPoiDeselected?.invoke() } }
}
