package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.runtime.mutableStateOf

/**
 * Holds the rating of a rating bar
 */
class RatingBarState(rating: Double = 0.0) {
	/**
	 * Compose state, so composables reading rating recompose when it changes.
	 */
	private val ratingState = mutableStateOf(rating)

	var rating: Double
		get() = ratingState.value
		set(value) {
			ratingState.value = value
		}

	/**
	 * Resets to 0.0, not to the constructor's rating.
	 */
	fun reset() {
		rating = 0.0
	}
}
