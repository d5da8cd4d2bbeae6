/*
 * Adapts a WindyAccountManager to the app's account and user-info interfaces. At most one account
 * is known, the active one. Loading and saving it run on the IO dispatcher. Listing, lookup by id
 * and token checks all go through that account. Authorized HTTP clients get an interceptor that
 * adds a bearer token and retries once after a 402 response.
 */
package cz.obrirel.mapy.account

import android.app.Application
import cz.obrirel.mapapp.account.AccountResult
import cz.obrirel.mapapp.account.WindyAccountManager
import cz.obrirel.mapy.MapApplication
import java.io.IOException
import java.net.HttpURLConnection.HTTP_PAYMENT_REQUIRED
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Singleton
class WindyAccountProvider @Inject constructor(context: Application): IAccountProvider, IUserInfoProvider {

	override val nativeAccountManager: WindyAccountManager = WindyAccountManager(
		SERVER_URL,
		MapApplication.checkDataPathFormat(context.filesDir.absolutePath)
	)

	override suspend fun saveActiveAccount(account: IAccount?) = withContext(Dispatchers.IO) {
		// A null account is stored as user id -1.
		nativeAccountManager.saveActiveAccount(account?.userId?.toLong() ?: -1)
	}

	override suspend fun loadActiveAccount(): IAccount? = withContext(Dispatchers.IO) {
		val nativeAccount = nativeAccountManager.activeAccount
		// 1 is the Windy account type
		if (nativeAccount.accountType == 1) {
			// Only a native account of type 1 becomes a WindyAccount, and any other type is
			// reported as no active account.
			WindyAccount(nativeAccount.userId, nativeAccount.accountName)
		} else {
			null
		}
	}

	override suspend fun listAccounts(): List<IAccount> {
		// The list holds one account when an active Windy account exists and is empty otherwise.
		return loadActiveAccount()?.let { account -> listOf(account) } ?: listOf<IAccount>()
	}

	override suspend fun obtainSaid(account: IAccount): String? = null // not supported in Windy

	override fun isAuthorizationValidFlow(account: IAccount): Flow<Boolean> = flowOf(true)

	override fun filterAuthorizedAccount(account: IAccount): Flow<IAccount> = flowOf(account)

	override suspend fun findAccount(userId: Int): IAccount? {
		val account = loadActiveAccount()
		// Only the active account can match, so an id that differs from it returns null.
		return if (account?.userId == userId) account else null
	}

	override suspend fun obtainAccessToken(account: IAccount): String {
		return nativeAccountManager.getAccessToken(account.toNative())
	}

	override suspend fun refreshAccessToken(account: IAccount): String? {
		return null // not supported in Windy
	}

	override suspend fun invalidateAccessToken(account: IAccount) {
		nativeAccountManager.invalidateAccessToken(account.accountName)
	}

	override suspend fun hasAccessToken(account: IAccount): Boolean {
		// Fetches a token just to test it, treating an empty string as no token.
		return obtainAccessToken(account).isNotEmpty()
	}

	override suspend fun removeAccount(account: IAccount) {
		nativeAccountManager.removeAccount(account.accountName)
	}

	override suspend fun loadUserInfo(account: IAccount): UserInfo {
		val userInfo = nativeAccountManager.getUserInfo(account.accountName)
		// If the native lookup fails, the account name also serves as the full name, and the
		// avatar is empty with no email.
		return if (userInfo.isOk()) {
			val windyUserInfo = userInfo.data
			UserInfo(windyUserInfo.fullName, account.accountName, windyUserInfo.avatar, false, windyUserInfo.email)
		} else UserInfo(account.accountName, account.accountName, "", false)
	}

	override fun authorizeHttpClient(httpClient: OkHttpClient, account: IAccount): OkHttpClient {
		return httpClient.newBuilder()
			.addInterceptor(WindyAuthHttpInterceptor(account, nativeAccountManager))
			.build()
	}

	/**
	 * Accepts and stores the [authorization code][code] acquired in OAuth flow.
	 */
	fun addAccountByOAuthCode(code: String): AccountResult {
		return nativeAccountManager.addAccountByOAuthCode(code)
	}

	/**
	 * Extends IOException so the interceptor can throw it through OkHttp's call path along with
	 * the status code and message.
	 */
	class WindyAuthException(val status: Int, val statusMessage: String): IOException("$status - $statusMessage")

	class WindyAuthHttpInterceptor(
		private val account: IAccount,
		private val accountManager: WindyAccountManager
	): Interceptor {

		@Throws(IOException::class)
		override fun intercept(chain: Interceptor.Chain): Response {
			return makeAuthorizedRequest(chain.request(), chain, true)
		}

		/**
		 * canRetry is true on the first call and false on the recursive one, so each intercept
		 * sends at most two requests.
		 */
		private fun makeAuthorizedRequest(request: Request, chain: Interceptor.Chain, canRetry: Boolean): Response {
			val accessToken = accountManager.getAccessToken(account.toNative())
			val response: Response = chain.proceed(
				request.newBuilder()
					.addHeader("Authorization", "Bearer $accessToken")
					.addHeader("Auth-Source", "windy")
					.build()
			)
			// The response is closed before a retry or a throw, because its body is never returned
			// to the caller.
			if (response.code == HTTP_PAYMENT_REQUIRED) {
				response.close()
				return if (canRetry) {
					// The token is invalidated before makeAuthorizedRequest asks the manager for a
					// token again.
					accountManager.invalidateAccessToken(account.accountName)
					makeAuthorizedRequest(request, chain, false)
				} else throw WindyAuthException(response.code, response.message)
			}
			return response
		}
	}

	companion object {

		/**
		 * URL of Windy authentication server.
		 */
		const val SERVER_URL = "https://account.windy.com"

		/**
		 * URL for logging into account and acquiring authorization code in OAuth flow.
		 */
		const val BASE_REDIRECT_URL = "https://account.windy.com/login?redirectUrl=https%3A%2F%2Fcommunity.windy.com%2Fauth%2Fwindy%3FredirectUrl%3D%2F"
	}
}
