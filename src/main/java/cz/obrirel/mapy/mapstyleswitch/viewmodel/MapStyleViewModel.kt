/*
 * Wraps one style set for display. The name and icon are resolved from the style id once, at
 * construction, and isSelected is a separate observable flag that the list builder sets.
 */
package cz.obrirel.mapy.mapstyleswitch.viewmodel

import android.widget.ImageView
import androidx.databinding.ObservableBoolean
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.StyleSet
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.mapstyleswitch.MapStyleResolvers

data class MapStyleViewModel(
        val style: StyleSet,
        val isPrimary: Boolean
) : IViewModel {

    val name = MapStyleResolvers.resolveName(style.id)
    val image = ResourceImageSource(MapStyleResolvers.resolveIcon(style.id), ImageView.ScaleType.CENTER_CROP, 0, 0)
    val isSelected = ObservableBoolean()
}
