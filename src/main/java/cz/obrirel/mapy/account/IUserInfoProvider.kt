/*
 * Maps the authorized-account stream to user-info LiveData, emitting a placeholder from the
 * account name before the loaded info. switchMap restarts this whenever the authorized account
 * changes.
 */
package cz.obrirel.mapy.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.crashlytics.Crashlytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

interface IUserInfoProvider {

    suspend fun loadUserInfo(account: IAccount): UserInfo

    fun getActiveUserInfoLiveData(accountNotifier: IAccountNotifier): LiveData<UserInfo> {
        return accountNotifier.authorizedAccountObservable.switchMap {
            loadUserInfoFlow(it).asLiveData()
        }
    }

    private fun loadUserInfoFlow(account: IAccount?): Flow<UserInfo> {
        // A null account yields no values, so observers get no new user info.
        if (account == null) {
            return emptyFlow()
        }

        // Use short name as placeholder.
        val placeholderName = account.accountName.split("@").first()
        val placeholder = UserInfo(placeholderName, account.accountName, "", false)

        return flow {
            emit(placeholder)
            emit(loadUserInfo(account))
        }.catch { e ->
            Crashlytics.logException(e)
        }
    }
}
