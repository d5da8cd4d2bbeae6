/*
 * Holds icon, tint, background, callback and visibility settings for one action.
 */
package cz.obrirel.mapy.widget.topmenu

data class ActionConfiguration(
    val icon: Int = 0,
    val iconTint: Int = 0,
    val background: Int = 0,
    val callback: () -> Unit = {},
    val visible: Boolean = true
)
