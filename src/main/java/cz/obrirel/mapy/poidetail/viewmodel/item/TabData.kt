/*
 * Holds the icon, day label and temperature text shown on one tab.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import cz.obrirel.mapy.imgloading.model.IImageSource

data class TabData(val icon: IImageSource, val day: String, val temperature: String)
