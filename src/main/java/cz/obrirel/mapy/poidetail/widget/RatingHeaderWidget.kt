/*
 * A collapsible rating header view binds itself to its data-binding layout when attached, then
 * switches between a collapsed and an expanded layout on each tap of the expand container. Each
 * switch starts an animated transition on the parent, logs the tap and rotates the expand icon. It
 * then rewires the constraints, visibility, padding and margins of the summary and button children
 * through a ConstraintSet. The expanded layout depends on whether the view model holds a non-empty
 * own review and whether the user is a logged admin. An observer on that review reapplies the
 * current state whenever the review changes.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.kommons.kexts.setLeftMargin
import cz.obrirel.kommons.kexts.setPaddingLeft
import cz.obrirel.kommons.kexts.setPaddingTop
import cz.obrirel.kommons.kexts.setRightMargin
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailRatingHeaderCollapsableBinding
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel
import cz.obrirel.mapy.viewbinding.viewbindadapters.setBackgroundAttr

class RatingHeaderWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Assigned only in onAttachedToWindow outside edit mode, so toggling or applying a state
     * before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DetailRatingHeaderCollapsableBinding

    /**
     * Dimensions are read once at construction and truncated to whole pixels, e.g. 16dp at density
     * 2.625 gives 42.0 and then 42.
     */
    private val dim8 = resources.getDimension(R.dimen.dim_8dp).toInt()
    private val dim12 = resources.getDimension(R.dimen.dim_12dp).toInt()
    private val dim16 = resources.getDimension(R.dimen.dim_16dp).toInt()

    var viewModel: RatingViewModel? = null
    var viewActions: IPoiDetailViewActions? = null
    /**
     * Starts true, so the first tap opens the header.
     */
    var isCollapsed = true

    /**
     * True only when myReview holds a non-empty value; a null model, a null value or an empty
     * value all give false.
     */
    private val hasMyRating: Boolean get() = viewModel?.myReview?.value?.isEmpty()?.not() ?: false
    /**
     * A null model or rating gives false.
     */
    private val isLoggedAdmin get() = viewModel?.poiRating?.isLoggedAdmin ?: false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return

        // Rebinding on every attach also registers another observer each time the view is
        // re-attached.
        viewBinding = DataBindingUtil.bind(this)!!
        viewBinding.expandContainer.setOnClickListener { toggle() }

        // The observer is registered only if the binding already has a lifecycle owner and
        // viewModel is set before attach; otherwise review changes never reapply the layout.
        viewBinding.lifecycleOwner?.apply {
            viewModel?.myReview?.observe(this) { onMyRatingChanged() }
        }
    }

    private fun toggle() {
        // The transition must begin before any layout change below so those changes are captured
        // and animated; it runs on the parent so the parent's resize animates too.
        val root = parent as ViewGroup
        TransitionManager.beginDelayedTransition(
                root,
                AutoTransition()
                        .setDuration(100)
                        .setOrdering(TransitionSet.ORDERING_TOGETHER))

        // The event name is chosen from the state before the flip, so a collapsed header logs the
        // show event.
        viewActions?.logButtonClicked(if (isCollapsed) "partnersRating-show" else "partnersRating-hide", "top")

        // The target angle is 180 when opening and 0 when closing.
        viewBinding.expandIcon.animateRotation(0f, if (isCollapsed) 180f else 0f).start()

        if (isCollapsed) open() else close()
        // The flag flips only after open or close has run, so the logging, the icon and the layout
        // all see the old state.
        isCollapsed = !isCollapsed
    }

    private fun open() = setOpenState()

    private fun close() = setClosedState()

    private fun setClosedState() {
        viewBinding.root.setBackgroundAttr(R.attr.primaryBackgroundColor)
        viewBinding.rateButton.root.visibility = GONE
        viewBinding.bookingSummary.root.visibility = GONE

        // Cloning keeps the other children's constraints. Sides are cleared first so anchors left
        // over from the open state do not linger. seznamSummary sits left of the expand container
        // and is centred on it vertically, and bookingRateButton drops below it.
        ConstraintSet().apply {
            clone(viewBinding.containerRatingHeader)

            clear(R.id.seznamSummary, ConstraintSet.TOP)
            clear(R.id.seznamSummary, ConstraintSet.BOTTOM)
            clear(R.id.seznamSummary, ConstraintSet.START)
            connect(R.id.seznamSummary, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.seznamSummary, ConstraintSet.TOP, R.id.expandContainer, ConstraintSet.TOP)
            connect(R.id.seznamSummary, ConstraintSet.BOTTOM, R.id.expandContainer, ConstraintSet.BOTTOM)

            clear(R.id.bookingRateButton, ConstraintSet.TOP)
            clear(R.id.bookingRateButton, ConstraintSet.BOTTOM)
            clear(R.id.bookingRateButton, ConstraintSet.START)
            clear(R.id.bookingRateButton, ConstraintSet.END)
            connect(R.id.bookingRateButton, ConstraintSet.TOP, R.id.expandContainer, ConstraintSet.BOTTOM)
            connect(R.id.bookingRateButton, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)

            connect(R.id.seznamSummary, ConstraintSet.END, R.id.expandContainer, ConstraintSet.START)
        }.applyTo(viewBinding.containerRatingHeader)

        // The button stretches to full width, inset by 16dp margins on both sides.
        viewBinding.bookingRateButton.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        viewBinding.bookingRateButton.setLeftMargin(dim16)
        viewBinding.bookingRateButton.setRightMargin(dim16)

        viewBinding.seznamSummary.setPaddingLeft(dim16)
        viewBinding.seznamSummary.setPaddingTop(0)
    }

    private fun setOpenState() {
        viewBinding.root.setBackgroundAttr(R.attr.secondaryBackgroundColor)
        // The rate button is hidden when the user already has a rating or is a logged admin.
        viewBinding.rateButton.root.visibility = if(hasMyRating || isLoggedAdmin) GONE else VISIBLE
        viewBinding.bookingSummary.root.visibility = VISIBLE

        viewBinding.bookingRateButton.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        viewBinding.bookingRateButton.requestLayout()

        ConstraintSet().apply {
            clone(viewBinding.containerRatingHeader)

            clear(R.id.seznamSummary, ConstraintSet.TOP)
            clear(R.id.seznamSummary, ConstraintSet.BOTTOM)
            clear(R.id.seznamSummary, ConstraintSet.START)
            clear(R.id.seznamSummary, ConstraintSet.END)

            // With an own rating, the summary stays beside the expand container; without one, it
            // moves below the container and ends at the rate button.
            if (hasMyRating) {
                connect(R.id.seznamSummary, ConstraintSet.TOP, R.id.expandContainer, ConstraintSet.TOP)
                connect(R.id.seznamSummary, ConstraintSet.BOTTOM, R.id.expandContainer, ConstraintSet.BOTTOM)
                connect(R.id.seznamSummary, ConstraintSet.END, R.id.expandContainer, ConstraintSet.START)
                connect(R.id.seznamSummary, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            } else {
                connect(R.id.seznamSummary, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.seznamSummary, ConstraintSet.TOP, R.id.expandContainer, ConstraintSet.BOTTOM)
                connect(R.id.seznamSummary, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(R.id.seznamSummary, ConstraintSet.END, R.id.rateButton, ConstraintSet.START)
            }

            // bookingSummary goes under seznamSummary, and bookingRateButton sits to its right,
            // vertically centred on it and pinned to the parent's end.
            clear(R.id.bookingSummary, ConstraintSet.START)
            clear(R.id.bookingSummary, ConstraintSet.END)
            clear(R.id.bookingSummary, ConstraintSet.TOP)
            connect(R.id.bookingSummary, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(R.id.bookingSummary, ConstraintSet.TOP, R.id.seznamSummary, ConstraintSet.BOTTOM)
            connect(R.id.bookingSummary, ConstraintSet.END, R.id.bookingRateButton, ConstraintSet.START)

            clear(R.id.bookingRateButton, ConstraintSet.TOP)
            clear(R.id.bookingRateButton, ConstraintSet.BOTTOM)
            clear(R.id.bookingRateButton, ConstraintSet.START)
            clear(R.id.bookingRateButton, ConstraintSet.END)
            connect(R.id.bookingRateButton, ConstraintSet.BOTTOM, R.id.bookingSummary, ConstraintSet.BOTTOM)
            connect(R.id.bookingRateButton, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            connect(R.id.bookingRateButton, ConstraintSet.TOP, R.id.bookingSummary, ConstraintSet.TOP)
            connect(R.id.bookingRateButton, ConstraintSet.START, R.id.bookingSummary, ConstraintSet.END)
        }.applyTo(viewBinding.containerRatingHeader)

        // The top spacing applies only when the summary sits below the expand container; beside
        // the container it stays flush.
        if (!hasMyRating) {
            viewBinding.seznamSummary.setPaddingTop(dim12)
            viewBinding.rateButton.root.setTopMargin(dim12)
            viewBinding.rateButton.root.setPaddingLeft(dim8)
        } else {
            viewBinding.seznamSummary.setPaddingTop(0)
        }

        viewBinding.bookingSummary.root.setPaddingLeft(dim16)
        viewBinding.bookingSummary.root.setPaddingTop(dim16)

        viewBinding.bookingRateButton.setTopMargin(dim16)
        viewBinding.bookingRateButton.setRightMargin(dim16)
        viewBinding.bookingRateButton.setLeftMargin(dim16)
    }

    /**
     * Reapplies the layout for the current state without a transition or logging, and snaps the
     * icon to the matching angle.
     */
    private fun onMyRatingChanged() {
        if(isCollapsed) {
            close()
            viewBinding.expandIcon.rotation = 0f
        } else {
            open()
            viewBinding.expandIcon.rotation = 180f
        }
    }
}
