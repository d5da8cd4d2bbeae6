/*
 * Holds one action row's id, title and icon drawable as an immutable list item.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

import android.graphics.drawable.Drawable

data class ActionItemViewModel(
        val actionId: Int,
        val actionTitle: String,
        val actionIcon: Drawable
) : IBaseListViewModel
