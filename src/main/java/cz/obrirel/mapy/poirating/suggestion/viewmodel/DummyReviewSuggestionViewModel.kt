/*
 * Supplies a fixed implementation of the review suggestion view model with Czech sample strings, a
 * sample point of interest and a preset rating-only review. Each state property is a getter that
 * wraps a constant in a new MutableStateFlow, so values never change and no state is shared
 * between reads. Binding only forwards to the interface defaults.
 */
package cz.obrirel.mapy.poirating.suggestion.viewmodel

import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.MyReviewPreview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.suggestion.view.ReviewSuggestionDialogLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model returning fixed sample data and ignoring all actions.
 */
class DummyReviewSuggestionViewModel: IReviewSuggestionViewModel {
    /**
     * Forwards to the IViewModel default so whatever it does still runs; nothing is set up here.
     */
    override fun onBind() {
        super.onBind()

    }
    override fun onUnbind() {
        super.onUnbind()
    }

    /**
     * A new flow is built on every read, so two collectors get distinct flows holding the same
     * value.
     */
    override val accountName: StateFlow<String>
        get() = MutableStateFlow("Jan Ukázkový")
    override val lastVisit: StateFlow<String>
        get() = MutableStateFlow("včera")
    /**
     * Builds a fresh description at coordinates 0.0, 0.0 on each access, and reviewRequest embeds
     * it.
     */
    private val poi: PoiDescription
        get() {
            return PoiDescriptionBuilder(0.0, 0.0)
                    .setTitle("ukazka.example")
                    .setSubtitle("Poskytovatel internetových služeb")
                    .setSubtitle2("Vzorová 1/1")
                    .setPoiImage(PoiImage(R.drawable.poi_turisticka_zajimavost))
                    .build()
        }
    override val reviewRequest: StateFlow<ReviewRequest>
        get() = MutableStateFlow(ReviewRequest(0, 1632480212470, poi))
    override val myReview: StateFlow<MyReview>
        get() = MutableStateFlow(MyReviewPreview.dummyMyReviewOnlyRating)
    override val hasNextReviewRequest: StateFlow<Boolean>
        get() = MutableStateFlow(true)
    /**
     * Declared non-null although the interface allows Boolean?, which compiles because StateFlow
     * is covariant in its value type.
     */
    override val isFromNotification: StateFlow<Boolean>
        get() = MutableStateFlow(true)
    override val screen: StateFlow<ReviewSuggestionDialogLayout>
        get() = MutableStateFlow(ReviewSuggestionDialogLayout.Suggestion)
    override val isLine: Boolean
        get() = false

    override fun updateEventState(state: Int) {

    }


    override fun setReviewText(review: String) {

    }

    override fun setCommentScreen(rating: Double) {

    }

    override fun sendReview() {

    }

    override fun nextReviewRequest() {

    }

    override fun setScreen(screen: ReviewSuggestionDialogLayout) {
    }

    override fun updatePoi(poi: PoiDescription) {

    }

    override fun logClick(click: IReviewRequestStats.ReviewRequestClick) {}
    override fun logStars(stars: Double) {}
    override fun logFlowClose(origin: IReviewRequestStats.SuggestionCloseOrigin) {

    }
}
