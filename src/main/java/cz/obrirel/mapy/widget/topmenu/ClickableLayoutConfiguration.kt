package cz.obrirel.mapy.widget.topmenu

import androidx.databinding.ViewDataBinding

/**
 * Only clickCallback is stored here; the other arguments pass unchanged to LayoutConfiguration,
 * which keeps them.
 */
class ClickableLayoutConfiguration<V: ViewDataBinding>(
    /** Id of configuration. */
    id: Int = 0,
    /** Layout resource id. */
    layoutRes: Int = 0,
    /** Callback called when view is created. */
    onViewCreatedCallback: (V) -> Unit = {},
    /** Callback called when view is destroyed. */
    onViewDestroyedCallback: () -> Unit = {},
    /** Callback for click action. */
    val clickCallback: () -> Unit = {},
    /** Defines if item is visible on menu. */
    visible: Boolean = true
) : LayoutConfiguration<V>(
    id,
    layoutRes,
    onViewCreatedCallback,
    onViewDestroyedCallback,
    visible
)
