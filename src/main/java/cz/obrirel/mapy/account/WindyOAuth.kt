package cz.obrirel.mapy.account

object WindyOAuth {

	// Client ID of app to which the authorization code is attached
	private const val clientId = "WINDY_CLIENT_ID"

	private const val scope = "profile"

	/**
	 * OAuth redirect URL that carries the authorization code.
	 */
	val redirectUrl = "https://account.windy.com/gimmimycode"

	/**
	 * URL for logging into account and acquiring authorization code in OAuth flow.
	 */
	val loginUrl = "https://account.windy.com/auth?response_type=code&x-force-logout=true&scope=profile&client_id=WINDY_CLIENT_ID&redirect_uri=https://account.windy.com/gimmimycode"

	/**
	 * Any URL on the Windy account server counts as login, including the redirect URL that carries
	 * the code.
	 */
	fun isLoginUrl(url: String): Boolean {
		return url.startsWith(WindyAccountProvider.SERVER_URL)
	}

}
