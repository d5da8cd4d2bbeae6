/*
 * Fetches a user's public id from the native provider on the IO dispatcher, passing the account as
 * NAccount and returning a Kotlin Result.
 */
package cz.obrirel.mapy.account

import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.kexts.toKotlinResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoProvider @Inject constructor(nativeApp: NMapApplication) {

    private val nativeProvider = nativeApp.userInfoProvider

    suspend fun getUserPublicId(account: IAccount): Result<String> = withContext(Dispatchers.IO) {
        nativeProvider.getUserPublicId(account.toNative()).toKotlinResult()
    }
}
