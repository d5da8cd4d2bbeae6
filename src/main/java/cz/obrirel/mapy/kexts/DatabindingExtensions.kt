package cz.obrirel.mapy.kexts

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Adjusts the number of children of this ViewGroup to match [count], using the provided
 * [inflater] function. Then uses ViewDataBinding class to bind every child of this ViewGroup
 * and passes it to the [action] closure.
 */
inline fun <reified T : ViewDataBinding?> ViewGroup.bindChildren(
    count: Int,
    inflater: (ViewGroup, Boolean) -> T,
    action: (T, index: Int) -> Unit
) {
    if (count == 0) {
        removeAllViews()
        return
    }

    // Remove all extra views
    if (childCount > count) {
        // Drops the trailing children, e.g. 5 children with count 3 removes the two at indices 3
        // and 4.
        removeViews(count, childCount - count)
    }

    // Inflate missing views
    for (i in 0 until (count - childCount)) {
        // The range is fixed before the loop, and true attaches each inflated view as a child.
        inflater.invoke(this, true)
    }

    // Bind children
    if (childCount > 0) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val binding = DataBindingUtil.bind<T>(child)
            if (binding != null) {
                action.invoke(binding, i)
            }
        }
    }
}
