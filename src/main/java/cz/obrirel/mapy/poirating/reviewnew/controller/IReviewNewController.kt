/*
 * Exposes the review screen's current step and a trigger to advance it.
 */
package cz.obrirel.mapy.poirating.reviewnew.controller

import kotlinx.coroutines.flow.StateFlow

interface IReviewNewController {

    val currentState: StateFlow<ReviewNewState>

    fun startFullscreenAnimation()
}
