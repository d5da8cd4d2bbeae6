/*
 * Supplies sample UserInfo values for previews, including one with a very long name that layouts
 * must ellipsize rather than overflow.
 */
package cz.obrirel.mapy.account

object UserInfoPreview {
    val dummyUserInfo = UserInfo(name = "Petr Svoboda", accountName = "petr.svoboda", avatarUrl = "url", isPremium = false)
    val dummyUserInfoLong = UserInfo(name = "Testovací účet s velmi dlouhým jménem, které je potřeba zatečkovat, jinak přeteče nebo se divně zalomí", accountName = "testovaci.ucet", avatarUrl = "url",
        isPremium = false)
}
