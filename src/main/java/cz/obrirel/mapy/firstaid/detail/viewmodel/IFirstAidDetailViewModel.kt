/*
 * Contract exposing a mutable, nullable FirstAid so that callers can both read it and assign it.
 */
package cz.obrirel.mapy.firstaid.detail.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.firstaid.data.FirstAid

interface IFirstAidDetailViewModel : IViewModel {
    var firstAid: FirstAid?
}
