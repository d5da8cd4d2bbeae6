/*
 * Renders the pager entry at an index by passing items[index] to PhoneItem. The index must lie
 * within items.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class PhonesPagerItemContent(private val items: List<Int>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        PhoneItem(item)
    }

}
