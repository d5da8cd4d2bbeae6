package cz.obrirel.mapy.poirating.reviewnew.controller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DummyReviewNewController : IReviewNewController {

    override val currentState: StateFlow<ReviewNewState>
        get() = MutableStateFlow(ReviewNewState.Rating)

    override fun startFullscreenAnimation() {
        // No implementation
    }
}
