/*
 * Holds one other user's review, formatted for display, and derives the visibility flags, menu and
 * line limits that the item reads. The secondary constructor maps a PoiReview. It multiplies the
 * rating by 5, turns second timestamps into milliseconds for formatDate, and keeps the free text
 * only when there are no positives and no negatives. Likes sit in a MutableStateFlow seeded from
 * the constructor value, so they can change while the other fields stay fixed.
 */
package cz.obrirel.mapy.poirating.common

import android.widget.ImageView
import android.content.res.Resources

import androidx.annotation.MenuRes

import cz.obrirel.mapapp.poidetail.data.review.PoiReview
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.poirating.data.ReviewSettings
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.IReviewSectionViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats

import kotlinx.coroutines.flow.MutableStateFlow

data class ReviewsOtherViewModel(
	val id: Long,
	val text: String,
	val positiveText: String,
	val negativeText: String,
	val authorName: String,
	val rating: Float,
	val date: String,
	var replyDate: String,
	var replyText: String,
	val isAdminLogged: Boolean,
	val reviewSource: Int,
	val isVerified: Boolean,
	val imageUrl: String,
	val index: Int,
	private val _like: LikeData,
	val reviewCount: Int,
	val authorPublicId: String,
) : IReviewSectionViewModel {

	/**
	 * Evaluated once at construction from isAdminLogged and reviewSource, which are already set
	 * when this initializer runs.
	 */
	@MenuRes
	val contextMenuRes = if (reportReviewVisibility) R.menu.context_menu_review_other else 0

	/**
	 * Seeded from _like. Equality and copy() still use _like, not the flow's current value.
	 */
	val like = MutableStateFlow<LikeData>(_like)

	constructor(
		review: PoiReview,
		isAdminLogged: Boolean,
		index: Int,
		unitFormats: IUnitFormats,
		resources: Resources,
	) : this(
		id = review.id,
		text =
		if (review.positives.items.isEmpty()) {
			// Example: with positives empty and negatives ["noisy"], text becomes "", so only the
			// negative list is shown.
			if (review.negatives.items.isEmpty()) review.text else ""
		} else "",
		positiveText = review.positives.items.joinToString(", "),
		negativeText = review.negatives.items.joinToString(", "),
		authorName = review.authorName,
		rating = review.rating.toFloat() * 5,
		date = unitFormats.formatDate(review.timestampS * 1000),
		replyDate = unitFormats.formatDate(review.reply.timestamp * 1000L),
		replyText = review.reply.text,
		isAdminLogged = isAdminLogged,
		reviewSource = review.source,
		isVerified = review.isVerified,
		imageUrl = review.authorImageUrl.getUrl(resources.getDimensionPixelSize(R.dimen.avatar_size)),
		index = index,
		_like = LikeData(review.like),
		reviewCount = review.userReviewCount,
		authorPublicId = review.authorPublicId,
	)

	val showReviewCount get() = reviewCount > 0
	val isAnonym get() = authorName.isBlank()

	val isEmptyReview get() = text.isBlank() && positiveText.isBlank() && negativeText.isBlank()

	val avatar: IImageSource
		get() = CompositeImageSource(
			UrlImageSource(imageUrl), ResourceImageSource(R.drawable.bg_review_avatar_placeholder, ImageView.ScaleType.CENTER, 0, -1)
		)

	val isNewReaction get() = replyDate.isBlank() || replyText.isBlank()

	val isReactVisible get() = isAdminLogged && !isSourceZbozi

	/**
	 * Likes show only when at least one of text, positiveText or negativeText is non-blank.
	 */
	val isLikeVisible get() = !isEmptyReview

	private val reportReviewVisibility get() = !isAdminLogged && !isSourceZbozi
	/**
	 * Source 4 hides both the report menu and the react action, and passes the Zbozi flag to the
	 * text line limit.
	 */
	private val isSourceZbozi get() = reviewSource == 4

	val maxLinesText get() = ReviewSettings.getMaxLinesReview(text, isSourceZbozi)
	val maxLinesReply get() = ReviewSettings.getMaxLinesReview(replyText)
}
