/*
 * Holds a list action: a callback run against IMyMapsActions, plus its title and icon.
 */
package cz.obrirel.mapy.mymaps.list.viewmodel

import cz.obrirel.mapy.mymaps.IMyMapsActions

data class ActionItemViewModel(val action: (actions: IMyMapsActions) -> Unit,
                               val actionTitle: String,
                               val actionIcon: Int
) : IBaseListViewModel
