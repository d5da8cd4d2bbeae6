/*
 * Holds whether a tooltip popup is visible, as Compose state that recomposes its readers. Only
 * show() and hide() can change it. The saver lets the flag survive state restoration.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

class TooltipPopupState(visible: Boolean) {
    var visible by mutableStateOf(visible)
        private set

    fun show() {
        visible = true;
    }

    fun hide() {
        visible = false;
    }

    companion object {
        /**
         * The flag is saved as a one-element list, and restore reads it back from index 0.
         */
        val saver: Saver<TooltipPopupState, *> =
            listSaver(
                save = { listOf(it.visible) },
                restore = { TooltipPopupState(visible = it[0] as Boolean) }
            )
    }
}
