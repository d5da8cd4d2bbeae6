/*
 * No-op review comment screen actions for previews, exposing only the given review.
 */
package cz.obrirel.mapy.ui.widgets.rating.commentscreen

import cz.obrirel.mapy.poirating.data.MyReview
import kotlinx.coroutines.flow.MutableStateFlow

class DummyReviewCommentScreenViewActions(_myReview: MyReview) : IReviewCommentScreenViewActions {

	/**
	 * Nothing here writes to this flow, so the review stays as passed in.
	 */
	override val myReview: MutableStateFlow<MyReview> = MutableStateFlow(_myReview)

	override fun openPrivacyAgreement(url: String) {
	}

	override fun setReview(review: String) {
	}

	override fun onCloseCrossClicked() {
	}

	override fun onConfirmButtonClicked() {
	}

	override fun showLicenceAgreement() {
	}
}
