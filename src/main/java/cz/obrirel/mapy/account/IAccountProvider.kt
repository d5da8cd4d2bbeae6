/*
 * Declares suspending operations for listing, finding and removing accounts, persisting the active
 * account and managing its access tokens. It also offers flows reporting authorization state and a
 * method returning an OkHttpClient set up for an account.
 */
package cz.obrirel.mapy.account

import cz.obrirel.mapapp.account.AbstractAccountManager
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

/**
 * Account provider for the application.
 */
interface IAccountProvider {

    suspend fun listAccounts(): List<IAccount>

    suspend fun findAccount(accountId: Int): IAccount?

    suspend fun removeAccount(account: IAccount)

    /**
     * Accepts null, matching loadActiveAccount, which may return null.
     */
    suspend fun saveActiveAccount(account: IAccount?)

    suspend fun loadActiveAccount(): IAccount?

    suspend fun hasAccessToken(account: IAccount): Boolean

    suspend fun obtainAccessToken(account: IAccount): String?

    suspend fun refreshAccessToken(account: IAccount): String?

    suspend fun obtainSaid(account: IAccount): String?

    suspend fun invalidateAccessToken(account: IAccount)

    fun isAuthorizationValidFlow(authorizedAccount: IAccount): Flow<Boolean>

    fun filterAuthorizedAccount(account: IAccount): Flow<IAccount?>

    fun authorizeHttpClient(client: OkHttpClient, account: IAccount): OkHttpClient

    val nativeAccountManager: AbstractAccountManager
}
