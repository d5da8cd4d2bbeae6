/*
 * Header row with a title and an action, which can also show empty-state text.
 */
package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.mapy.R

class ActionHeaderViewModel(
    val titleResId: Int,
    val actionTitleId: Int,
    val actionId: Int,
    val emptyTextResId: Int = R.string.empty,
    val isEmpty: Boolean = false
): ISearchItemViewModel
