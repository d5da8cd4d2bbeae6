/*
 * Keeps a dropdown's open flag in Compose state, so composables reading expanded recompose
 * whenever expand or collapse changes it.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.runtime.mutableStateOf

class DropdownMenuState(expanded: Boolean) {
    private val expandedState = mutableStateOf(expanded)
    private fun setExpanded(value: Boolean) {
        expandedState.value = value
    }
    val expanded: Boolean
        get() = expandedState.value
    fun expand() = setExpanded(true)
    fun collapse() = setExpanded(false)
}
