/*
 * Asks the server for the new-review-request count of the owner's default account and publishes
 * it.
 */
package cz.obrirel.mapy.poirating

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapy.crashlytics.Crashlytics

internal class UnreadReviewRequestsCheck(private val owner: NativeReviewRequestProvider) {
    suspend operator fun invoke() {
        val count = owner.provider.getNewEventsCount(owner.defaultAccount).toKotlinResult()

        // The time is stamped only on success; a failure leaves both count and time unchanged.
        count.onSuccess {
            owner.lastUnreadReviewRequestsCheckTimeMs = System.currentTimeMillis()
            owner.unreadReviewRequestCount.value = it
        }

        count.exceptionOrNull()?.let {
            logE("checkReviewRequestCount failed $it")
            Crashlytics.logException(it)
        }
    }
}
