/*
 * Holds an access token, refresh token, expiration value and type together.
 */
package cz.obrirel.mapy.account

data class WindyToken(val accessToken: String, val refreshToken: String, val expiration: Long, val type: String)
