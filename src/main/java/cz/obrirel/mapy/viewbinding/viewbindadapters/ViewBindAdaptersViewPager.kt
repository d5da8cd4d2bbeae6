/*
 * Converts the pageMargin float to ViewPager's int margin, dropping any fraction.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

@BindingAdapter("pageMargin")
fun ViewPager.setPageMargin(pageMargin: Float) {
    setPageMargin(pageMargin.toInt())
}
