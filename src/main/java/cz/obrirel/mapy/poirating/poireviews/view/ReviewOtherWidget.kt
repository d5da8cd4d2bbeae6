/*
 * Toggles the rating-count views and moves the rating bar to match. When the count is shown, the
 * bar is aligned to the avatar's start edge, 8 dp below the avatar. When it is hidden, the bar is
 * aligned to the author name's start edge, 4 dp below the name. The child views with these ids
 * must already be in this layout before any call.
 */
package cz.obrirel.mapy.poirating.poireviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.mapy.R

/**
 * Widget for displaying other user's review.
 * This widget is based on ConstraintLayout, its constraints are updated in code.
 */
class ReviewOtherWidget : ConstraintLayout {
    /**
     * The overloads let the widget be built from code or inflated from XML with attributes.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Show or hide rating count widget next to rating bar.
     * @param showReviewCount true for show the rating count
     */
    fun setShowReviewCount(showReviewCount: Boolean) {
        // The !! throws if ratingCount or ratingCountArrow is not a child of this layout, so call
        // this only after the content is inflated.
        findViewById<View>(R.id.ratingCount)!!.visibility =
            if (showReviewCount) View.VISIBLE else View.GONE
        findViewById<View>(R.id.ratingCountArrow)!!.visibility =
            if (showReviewCount) View.VISIBLE else View.GONE
        // Visibility alone would leave the bar anchored to views that may be GONE, so the bar's
        // constraints are rebuilt for each state.
        if (showReviewCount) {
            updateConstraintsWithReviewCount()
        } else {
            updateConstraintsWithoutReviewCount()
        }
    }

    private fun updateConstraintsWithReviewCount() {
        val constraintSet = ConstraintSet()
        // Cloning copies every existing constraint first, so only the bar's start and top links
        // change when the set is applied.
        constraintSet.clone(this)
        constraintSet.connect(R.id.ratingBar, ConstraintSet.START, R.id.accountAvatar, ConstraintSet.START)
        constraintSet.connect(
            R.id.ratingBar, ConstraintSet.TOP, R.id.accountAvatar, ConstraintSet.BOTTOM,
            context.dp(8).toInt()
        )
        // applyTo replaces this layout's constraints with the whole cloned set, which keeps the
        // untouched links as they were.
        constraintSet.applyTo(this)
    }

    private fun updateConstraintsWithoutReviewCount() {
        val constraintSet = ConstraintSet()
        // Clone first for the same reason as above, so the rest of the layout keeps its
        // constraints.
        constraintSet.clone(this)
        constraintSet.connect(R.id.ratingBar, ConstraintSet.START, R.id.authorName, ConstraintSet.START)
        constraintSet.connect(
            R.id.ratingBar, ConstraintSet.TOP, R.id.authorName, ConstraintSet.BOTTOM,
            context.dp(4).toInt()
        )
        constraintSet.applyTo(this)
    }
}
