package cz.obrirel.kommons.kexts

import android.view.View
import android.view.ViewGroup

/**
 * Property forms of the visibility helpers; visible is VISIBLE or GONE, invisible is INVISIBLE or
 * VISIBLE.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.invisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

fun ViewGroup.getChildren(): List<View> = List(childCount) { getChildAt(it) }
