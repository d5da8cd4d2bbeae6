package cz.obrirel.mapy.viewbinding.viewbindadapters

import androidx.annotation.AttrRes
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import cz.obrirel.kommons.kexts.getThemeColor

/**
 * Gives the card the colour that the theme attribute holds.
 */
@BindingAdapter("backgroundColorAttr")
fun CardView.setBackgroundColorAttr(@AttrRes themeAttr: Int) {
    setCardBackgroundColor(context.getThemeColor(themeAttr))
}
