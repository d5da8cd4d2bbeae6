/*
 * Light- and dark-mode colour resource ids for a car icon, defaulting to two grey icon colours.
 */
package cz.obrirel.mapy.auto.kexts

import androidx.annotation.ColorRes

import cz.obrirel.mapy.R

data class IconTint(
    @ColorRes val light: Int = R.color.color_dark_icon_gray,
    @ColorRes val dark: Int = R.color.color_icon_gray
)
