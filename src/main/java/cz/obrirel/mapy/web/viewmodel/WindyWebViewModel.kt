/*
 * Holds the web screen's state and turns an OAuth code into a logged-in account. onCodeObtained
 * calls the account provider in a coroutine off the main thread, then switches to the main thread
 * to publish either a WindyAccount on loggedAccount or an error string resource on errorMessage.
 * The other properties are plain fields that the screen sets and reads.
 */
package cz.obrirel.mapy.web.viewmodel

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.WindyAccount
import cz.obrirel.mapy.account.WindyAccountProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WindyWebViewModel @Inject constructor(
    private val accountProvider: WindyAccountProvider
) : ViewModel(), IWindyWebViewModel {

    override var url: String = ""
    override var headers: Map<String, String>? = null
    override var title: String = ""
    override var filePathCallback: ValueCallback<Array<Uri>>? = null
    override val loggedAccount = MutableLiveData<IAccount>()
    override val errorMessage: LiveData<Int> = MutableLiveData()

    override fun onCodeObtained(code: String) {
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch {
            val result = accountProvider.addAccountByOAuthCode(code)
            // LiveData.value may only be assigned on the main thread, so both outcomes are posted
            // inside this block.
            withContext(Dispatchers.Main) {
                if (result.isOk()) {
                    val nativeAccount = result.data
                    loggedAccount.value = WindyAccount(nativeAccount.userId, nativeAccount.accountName)
                } else {
                    (errorMessage as MutableLiveData<Int>).value = R.string.txt_error_something_wrong
                }
            }
        }
    }
}
