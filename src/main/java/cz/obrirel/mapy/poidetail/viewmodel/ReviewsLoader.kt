/*
 * Loads up to count reviews of a place, starting at offset 0, for the signed-in account or an
 * empty one, and maps them to view models for other users' reviews. A failed result calls
 * onLoadFailed and then throws. On success, the user's own entry only updates the cached review
 * count.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel

internal class ReviewsLoader(
  private val model: NativePoiDetailViewModel,
  private val poiId: PoiId,
  private val count: Int,
  private val onLoaded: (List<ReviewsOtherViewModel>) -> Unit,
  private val onLoadFailed: () -> Unit,
  private val myRatingId: Long
) {

  suspend fun load() {
    val nativeAccount = model.accountNotifier.authorizedAccount.toNativeOrEmpty()
    val result = model.reviewProvider.listPoiReviews(nativeAccount, poiId, 0, count)

    if (!result.isOk) {
      onLoadFailed()
      throw result.javaException
    }

    val allReviews = result.data.items

    //Check my cached review
    allReviews.find { it.id == myRatingId }?.let{ myReview ->
      model.myReview.updateReviewCount(myReview.userReviewCount)
    }

    // Map to rating view models
    allReviews
      .asSequence()
      //Remove current user
      .filter { it.id != myRatingId }
      //Remove local
      .filter { it.id > 0 }
      .mapIndexed { index, review ->
        ReviewsOtherViewModel(
          review,
          model.isAdminLogged.value ?: false, index, model.unitFormats, model.resources
        )
      }
      .toList()
      .also(onLoaded)
  }
}
