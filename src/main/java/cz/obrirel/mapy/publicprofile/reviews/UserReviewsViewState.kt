/*
 * Immutable state of the user reviews screen. By default it shows no reviews, no onboarding,
 * online status and no author data.
 */
package cz.obrirel.mapy.publicprofile.reviews

import cz.obrirel.mapapp.account.UserAvatarUrl

data class UserReviewsViewState(
    val totalReviewCount: Int = 0,
    val showOnBoarding: Boolean = false,
    val hasConnection: Boolean = true,
    val isActiveUserProfile: Boolean = false,

    val authorName: String? = null,
    val initialAuthorAvatarUrl: String? = null,
    val authorAvatarUrl: UserAvatarUrl? = null,

    ) {

    companion object {
        /**
         * A shared instance of all the defaults, used as the starting state.
         */
        val Empty = UserReviewsViewState()
    }
}
