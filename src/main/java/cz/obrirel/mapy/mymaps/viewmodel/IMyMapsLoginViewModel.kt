/*
 * Login view model for my maps that exposes a single log-in action.
 */
package cz.obrirel.mapy.mymaps.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel

interface IMyMapsLoginViewModel : IViewModel {

    fun logIn()
}
