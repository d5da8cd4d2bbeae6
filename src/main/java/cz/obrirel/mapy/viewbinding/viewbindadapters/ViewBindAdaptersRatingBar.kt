/*
 * Forwards user star taps, with the place id, to the rating actions, and passes a callback that
 * resets the bar to zero stars.
 */
package cz.obrirel.mapy.viewbinding.viewbindadapters

import android.widget.RatingBar
import androidx.databinding.BindingAdapter
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions

@BindingAdapter("setOnReviewRateChangedAction", "placeApiId")
fun RatingBar.setOnReviewRateChangedAction(actions: IBaseRatingViewActions?, placeApiId: String?) {
    setOnRatingBarChangeListener { _, rating, fromUser ->
        if (fromUser) {
            // A null place id is sent as an empty string.
            actions?.onRateStarsClicked(rating, placeApiId.orEmpty()) { this.rating = 0f }
        }
    }
}
