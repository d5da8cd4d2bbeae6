/*
 * Read-only contract for the first-aid list screen: fixed items, plus state flows for the
 * emergency number and button visibility.
 */
package cz.obrirel.mapy.firstaid.list.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.firstaid.data.FirstAid

import kotlinx.coroutines.flow.StateFlow

interface IFirstAidListViewModel : IViewModel {
    val items: Array<FirstAid>
    val emergencyNumber: StateFlow<String>
    val isPhoneButtonVisible: StateFlow<Boolean>
    val isSearchHelpButtonVisible: StateFlow<Boolean>
}
