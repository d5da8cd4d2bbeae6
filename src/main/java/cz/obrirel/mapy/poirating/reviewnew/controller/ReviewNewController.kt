/*
 * Holds the review screen's step in a state flow seeded from the constructor, and starting the
 * fullscreen animation sets it to Comment after a fixed delay.
 */
package cz.obrirel.mapy.poirating.reviewnew.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ReviewNewController(
    private val scope: CoroutineScope,
    defaultState: ReviewNewState
) : IReviewNewController {

    override val currentState: MutableStateFlow<ReviewNewState> = MutableStateFlow(defaultState)

    override fun startFullscreenAnimation() {
        scope.launch {
            delay(DURATION)
            currentState.value = ReviewNewState.Comment
        }
    }

    companion object {
        /**
         * Milliseconds waited before the state becomes Comment.
         */
        const val DURATION = 300L
    }
}
