/*
 * Holds displayable profile data; EMPTY is a blank, non-premium instance.
 */
package cz.obrirel.mapy.account

data class UserInfo(
    val name: String,
    val accountName: String,
    val avatarUrl: String,
    val isPremium: Boolean,
    val windyEmail: String = "",
) {
    companion object {
        val EMPTY: UserInfo = UserInfo("", "", "", false)
    }
}
