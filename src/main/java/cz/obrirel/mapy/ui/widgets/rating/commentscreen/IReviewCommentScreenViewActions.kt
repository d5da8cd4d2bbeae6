/*
 * Actions the review comment screen calls: the licence link actions plus the current review, text
 * entry, and close and confirm handlers.
 */
package cz.obrirel.mapy.ui.widgets.rating.commentscreen

import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions
import kotlinx.coroutines.flow.StateFlow

interface IReviewCommentScreenViewActions : IRatingLicenceViewActions {

	val myReview: StateFlow<MyReview>

	fun setReview(review: String)

	fun onCloseCrossClicked()

	fun onConfirmButtonClicked()
}
