/*
 * Stands in for the new-review form's view model with fixed data and no behaviour, for example in
 * previews. Every flow holds one constant value, and every setter ignores its input, so the form
 * never moves past its initial state.
 */
package cz.obrirel.mapy.poirating.reviewnew.viewmodel

import cz.obrirel.mapy.account.UserInfoPreview
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.PoiIcon
import cz.obrirel.mapy.poi.PoiImage
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.MyReviewPreview
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dummy ViewModel for ReviewNew
 */
class DummyReviewNewViewModel : IReviewNewViewModel {

    /**
     * Built once per instance at coordinates 0.0, 0.0 with a placeholder title, subtitle and icon,
     * so each read of poi returns this same object.
     */
    private val dummyPoi = PoiDescriptionBuilder(0.0, 0.0).run {
        setTitle("poi name")
        setSubtitle("address")
        setPoiImage(PoiImage(icon = PoiIcon(1, 5322, "")))
        build()
    }

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override val poi: PoiDescription
        get() = dummyPoi

    /**
     * Each read creates a new MutableStateFlow, so a collector gets only the constant initial
     * value, and nothing written to the flow is kept.
     */
    override val myReview: StateFlow<MyReview>
        get() = MutableStateFlow(MyReviewPreview.dummyMyReview)

    override val author: StateFlow<String>
        get() = MutableStateFlow(UserInfoPreview.dummyUserInfoLong.name)

    override val isFormEmpty: StateFlow<Boolean>
        get() = MutableStateFlow(true)

    /**
     * Ignoring input means isFormEmpty stays true and step stays an empty string whatever the form
     * does.
     */
    override fun setRating(rating: Float) {
        // no-op
    }

    override fun setReview(review: String) {
        // no-op
    }

    override fun clearRating() {
        // no-op
    }

    override fun sendReview() {
        // no-op
    }

    override val analyticsParams: RatingStatsParams
        get() = RatingStatsParams()

    override val step: StateFlow<String>
        get() = MutableStateFlow("")

}
