/*
 * Outcome of sending a vote: the returned like data, an account whose authorization failed, or a
 * displayable error message.
 */
package cz.obrirel.mapy.likes

import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poidetail.data.LikeData

sealed class LikeResult {
    data class Success(val like: LikeData): LikeResult()
    data class AccountUnauthorized(val account: IAccount): LikeResult()
    data class Error(val message: String): LikeResult()
}
