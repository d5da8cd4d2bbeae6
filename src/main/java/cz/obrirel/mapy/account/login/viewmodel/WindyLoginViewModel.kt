/*
 * Exchanges an OAuth code for a Windy account and reports the outcome through two LiveData
 * streams. On success it registers the account with the account manager and emits it on
 * loggedAccount. On failure it emits a string resource id on errorMessage.
 */
package cz.obrirel.mapy.account.login.viewmodel

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.account.WindyAccount
import cz.obrirel.mapy.account.WindyAccountProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @see IWindyLoginViewModel
 */
class WindyLoginViewModel(
        private val accountProvider: WindyAccountProvider,
        private val accountManager: IAccountManager)
    : IWindyLoginViewModel {

    override val loggedAccount = MutableLiveData<IAccount>()
    override val errorMessage = MutableLiveData<Int>()

    override fun onCodeObtained(code: String) {
        // Runs the provider call in a background coroutine, so the caller returns at once.
        GlobalScope.launch {
            val result = accountProvider.addAccountByOAuthCode(code)
            // A failed result emits the error message instead.
            if (result.isOk) {
                // LiveData.value may only be set on the main thread, so both branches switch to
                // it.
                withContext(Dispatchers.Main) {
                    with(result.data) {
                        val account = WindyAccount(userId, accountName)
                        // The manager learns of the login before observers of loggedAccount are
                        // notified.
                        accountManager.onAccountLoggedIn(account)
                        loggedAccount.value = account
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    errorMessage.value = R.string.txt_error_something_wrong
                }
            }
        }
    }
}
