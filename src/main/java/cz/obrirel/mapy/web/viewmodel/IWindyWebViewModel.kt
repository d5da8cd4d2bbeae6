/*
 * Defines the web screen's view model state: page URL, headers, title and file-chooser callback,
 * plus LiveData for errors and the account logged in through onCodeObtained.
 */
package cz.obrirel.mapy.web.viewmodel

import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.IAccount

interface IWindyWebViewModel : IViewModel {
    var filePathCallback: ValueCallback<Array<Uri>>?
    var headers: Map<String, String>?
    var title: String
    var url: String

    val errorMessage: LiveData<Int>
    val loggedAccount: LiveData<IAccount>
    fun onCodeObtained(code: String)
}
