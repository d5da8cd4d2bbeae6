package cz.obrirel.mapy.mymaps.screen.login

import cz.obrirel.mapy.mvvm.IScreenViewActions

/**
 * Actions of the My Maps login view.
 */
interface IMyMapsLoginViewActions : IScreenViewActions {

    /**
     * Do log in.
     */
    fun logIn()
}
