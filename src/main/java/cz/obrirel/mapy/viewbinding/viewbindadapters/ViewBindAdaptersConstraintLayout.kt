package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/**
 * Sets the view's width as the given fraction (0 to 1) of its constraint layout parent.
 */
@BindingAdapter("layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(percent: Float) {
    val params = layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.matchConstraintPercentWidth = percent
    layoutParams = params
}
