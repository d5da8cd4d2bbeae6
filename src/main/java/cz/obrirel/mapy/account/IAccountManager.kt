package cz.obrirel.mapy.account

import androidx.lifecycle.LiveData

/**
 * Callers are told through onAccountLoggedIn, onCancel and onLoginError how a login started by
 * logIn ended.
 */
interface IAccountManager {

    /**
     * This holds logged user. Nullable value indicates that at first
     * value is null and after successful login or logout its value is changed.
     *
     * Use [userObservable] to observe.
     */
  val userObservable: LiveData<IAccount?>

  /**
   * Reading this does not observe changes; use userObservable for that.
   */
  var user: IAccount?

  val userId: Int

    val isActiveAccountChecked: LiveData<Boolean>

    /**
     * Called when the user has been logged in to Windy.com.
     */
    fun onAccountLoggedIn(account: IAccount)

    /**
     * Called when users cancels his login process.
     */
    fun onCancel()

    fun onLoginError(message: String)

    /**
     * Performs login of user into Windy.com, [callback] is optional.
     */
    fun logIn(callback: (() -> Unit)? = null)

    /**
     * Logs the current user out.
     */
    fun logOut()
}
