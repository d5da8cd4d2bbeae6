package cz.obrirel.mapy.account.login.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.IAccount

/**
 * ViewModel handling Windy OAuth code and providing information about logged Windy account.
 */
interface IWindyLoginViewModel : IViewModel {

    /**
     * Set once a Windy account has been logged in from an OAuth code.
     */
    val loggedAccount: LiveData<IAccount>

    /**
     * Set to the message to show when an OAuth code could not be exchanged for an account.
     */
    val errorMessage: LiveData<Int>

    fun onCodeObtained(code: String)
}
