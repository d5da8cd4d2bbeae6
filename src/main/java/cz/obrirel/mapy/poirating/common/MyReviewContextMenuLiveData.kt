/*
 * Chooses the context menu resource for the user's own review. It gives 0 instead of a menu while
 * the review is being sent or when the POI is inactive.
 */
package cz.obrirel.mapy.poirating.common

import androidx.annotation.MenuRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

import cz.obrirel.mapy.R

class MyReviewContextMenuLiveData(
	reviewSentLoading: LiveData<Boolean>,
	private val isPoiActive: Boolean,
	private val isMyReviewActual: Boolean,
) : MediatorLiveData<Int>() {

	init {
		// Starts from the not-sending state, so an active POI has a menu before reviewSentLoading
		// first emits.
		value = getContextMenu(false)
		addSource(reviewSentLoading.map { getContextMenu(it) }) { value = it }
	}

	@MenuRes
	private fun getContextMenu(reviewSentLoading: Boolean): Int {
		return if (!reviewSentLoading && isPoiActive) {
			// Fixed at construction, so only reviewSentLoading can change the result later.
			if (isMyReviewActual) {
				R.menu.context_menu_my_review
			} else {
				R.menu.context_menu_my_review_outdated
			}
		} else 0
	}
}
