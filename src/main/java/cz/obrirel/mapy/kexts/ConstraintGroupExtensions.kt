package cz.obrirel.mapy.kexts

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group

/**
 * Sets given [translationY] to all children of this Group.
 */
fun Group.setChildrenTranslationY(translationY: Float) {
    // The cast throws if the group has no ViewGroup parent. Referenced ids not found in the parent
    // are skipped.
    val parentGroup = parent as ViewGroup
    referencedIds.forEach { id ->
        val view = parentGroup.findViewById<View>(id) ?: return@forEach
        view.translationY = translationY
    }
}
