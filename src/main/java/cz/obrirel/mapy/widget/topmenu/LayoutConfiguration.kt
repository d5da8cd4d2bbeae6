package cz.obrirel.mapy.widget.topmenu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Defines configuration for layout items inside [TopMenu].
 */
open class LayoutConfiguration<V: ViewDataBinding>(
    /** Id of configuration. */
    val id: Int = 0,
    /** Layout resource id. */
    val layoutRes: Int = 0,
    /** Callback called when view is created. */
    val onViewCreatedCallback: (V) -> Unit = {},
    /** Callback called when view is destroyed. */
    val onViewDestroyedCallback: () -> Unit = {},
    /** Defines if item is visible on menu. */
    val visible: Boolean = true
) {
    /** Inflate view from [LayoutConfiguration]. */
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): View {
        // layoutRes must be a data-binding layout, and inflation must come first so the callback
        // receives the binding.
        val binding = DataBindingUtil.inflate<V>(inflater, layoutRes, parent, attachToParent)
        // Runs on every inflate call, once per created view.
        onViewCreatedCallback(binding)
        // Only the root is returned; the binding is reachable through the callback.
        return binding.root
    }
}
