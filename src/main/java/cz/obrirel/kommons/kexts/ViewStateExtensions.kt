/*
 * Exposes visibility as Boolean properties: isVisible maps to VISIBLE or GONE, and isInvisible to
 * INVISIBLE or VISIBLE.
 */
package cz.obrirel.kommons.kexts

import android.view.View

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        // Setting false always shows the view, even one that was GONE.
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }
