/*
 * Inflates layouts with this ViewGroup's layout params and snapshots its children into an array.
 */
package cz.obrirel.kommons.kexts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

inline fun ViewGroup.inflate(layoutId: Int, attach: Boolean =
    true): View {
    // Passing false returns the inflated view, not the parent.
    return LayoutInflater.from(context).inflate(layoutId, this, false)
        .apply {
            if (attach) {
                addView(this)
            }
        }

}

val ViewGroup.children
    get() = Array(childCount) { i -> getChildAt(i) }
