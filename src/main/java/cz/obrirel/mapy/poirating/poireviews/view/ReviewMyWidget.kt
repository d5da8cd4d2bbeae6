/*
 * A constraint layout for the user's own review that toggles a review-count text and its arrow and
 * repositions the rating bar to match. With the count shown, the rating bar is anchored below the
 * account avatar with an 8 dp gap. Without it, the bar sits below the author name with a 4 dp gap.
 * Each change clones the current constraints, replaces the rating bar's start and top links, and
 * applies them back.
 */
package cz.obrirel.mapy.poirating.poireviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.mapy.R

/**
 * Widget with my review details.
 */
class ReviewMyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Decides to show Review count text or not.
     */
    fun setShowReviewCount(showReviewCount: Boolean) {
        // The inflated layout must contain ratingCount and ratingCountArrow, since findViewById is
        // used with a non-null assertion.
        findViewById<View>(R.id.ratingCount)!!.isVisible = showReviewCount
        findViewById<View>(R.id.ratingCountArrow)!!.isVisible = showReviewCount

        // Visibility and anchoring change in the same call, so the bar is never anchored for the
        // wrong state.
        if (showReviewCount) updateConstraintsWithReviewCount()
        else updateConstraintsWithoutReviewCount()
    }

    private fun updateConstraintsWithReviewCount() {
        ConstraintSet().apply {
            // Cloning first keeps every other child's constraints; only the two rating bar
            // connections are replaced.
            clone(this@ReviewMyWidget)
            connect(R.id.ratingBarMyRating, ConstraintSet.START, R.id.accountAvatar, ConstraintSet.START)
            // The dp value is truncated to whole pixels by toInt; for example, 8 dp at density
            // 2.625 gives 21.0, which becomes 21.
            connect(R.id.ratingBarMyRating, ConstraintSet.TOP, R.id.accountAvatar, ConstraintSet.BOTTOM, context.dp(8).toInt())
            applyTo(this@ReviewMyWidget)
        }
    }

    private fun updateConstraintsWithoutReviewCount() {
        ConstraintSet().apply {
            clone(this@ReviewMyWidget)
            connect(R.id.ratingBarMyRating, ConstraintSet.START, R.id.authorName, ConstraintSet.START)
            connect(R.id.ratingBarMyRating, ConstraintSet.TOP, R.id.authorName, ConstraintSet.BOTTOM, context.dp(4).toInt())
            applyTo(this@ReviewMyWidget)
        }
    }
}
