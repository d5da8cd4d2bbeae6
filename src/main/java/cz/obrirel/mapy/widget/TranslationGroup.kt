package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

/**
 * Group of views which supports applying translation in Y axis.
 * Usage: Add this group with association to views you want to apply translation Y on group.translationY value
 */
class TranslationGroup
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : Group(context, attrs, defStyleAttr) {

    // Left empty so the base pre-layout work on the referenced views is skipped. This group only
    // forwards translation.
    override fun updatePreLayout(container: ConstraintLayout) {
        // do nothing
    }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        // Referenced ids not found in the parent are skipped, and nothing is forwarded while
        // detached.
        if (parent != null && parent is ViewGroup) {
            val container = parent as ViewGroup
            for (index in 0 until mCount) {
                container.findViewById<View>(mIds[index])?.translationY = translationY
            }
        }
    }
}
