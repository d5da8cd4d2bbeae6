package cz.obrirel.mapy.mymaps.viewmodel.screen

import cz.obrirel.kommons.mvvm.IViewModel

/**
 * Login screen contract; logging in is the only action it exposes.
 */
interface IMyMapsLoginViewModel : IViewModel {

    /**
     * Log user to MyMaps service.
     */
    fun logIn()
}
