package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailRatingAddRatingButtonBinding
import cz.obrirel.mapy.databinding.DetailRatingAddRatingStarsBinding
import cz.obrirel.mapy.databinding.DetailRatingContainerBottomBinding
import cz.obrirel.mapy.databinding.DetailRatingNotManyReviewsBinding
import cz.obrirel.mapy.databinding.DetailRatingSummaryBinding
import cz.obrirel.mapy.databinding.LayoutMyRatingFullBinding
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState

class RatingContainerBottomWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lifecycle owner of the widget's data binding, passed on to the inflated child bindings.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var viewActions: IPoiDetailViewActions? = null
    private var viewModel: RatingViewModel? = null

    /**
     * Each child binding is created on first use and reused by every `createViews` call. It copies
     * the lifecycle owner only once; the view model and actions are set again on every `createViews` call.
     * Passing false for attach means it is shown only via `addView`.
     */
    private val ratingSummary: DetailRatingSummaryBinding by lazy {
        DetailRatingSummaryBinding.inflate(layoutInflater, this@RatingContainerBottomWidget, false).apply {
            viewModel = this@RatingContainerBottomWidget.viewModel
            viewActions = this@RatingContainerBottomWidget.viewActions
            lifecycleOwner = this@RatingContainerBottomWidget.lifecycleOwner
        }
    }

    private val addRatingStars: DetailRatingAddRatingStarsBinding by lazy {
        DetailRatingAddRatingStarsBinding.inflate(layoutInflater, this@RatingContainerBottomWidget, false).apply {
            viewModel = this@RatingContainerBottomWidget.viewModel
            viewActions = this@RatingContainerBottomWidget.viewActions
            lifecycleOwner = this@RatingContainerBottomWidget.lifecycleOwner
        }
    }

    private val notManyReviews: DetailRatingNotManyReviewsBinding by lazy {
        DetailRatingNotManyReviewsBinding.inflate(layoutInflater, this@RatingContainerBottomWidget, false).apply {
            viewModel = this@RatingContainerBottomWidget.viewModel
            viewActions = this@RatingContainerBottomWidget.viewActions
            lifecycleOwner = this@RatingContainerBottomWidget.lifecycleOwner
        }
    }

    private val addRatingButton: DetailRatingAddRatingButtonBinding by lazy {
        DetailRatingAddRatingButtonBinding.inflate(layoutInflater, this@RatingContainerBottomWidget, false).apply {
            viewModel = this@RatingContainerBottomWidget.viewModel
            viewActions = this@RatingContainerBottomWidget.viewActions
            lifecycleOwner = this@RatingContainerBottomWidget.lifecycleOwner
        }
    }

    private val myRatingFull: LayoutMyRatingFullBinding by lazy {
        LayoutMyRatingFullBinding.inflate(layoutInflater, this@RatingContainerBottomWidget, false).apply {
            viewModel = this@RatingContainerBottomWidget.viewModel
            viewActions = this@RatingContainerBottomWidget.viewActions
            lifecycleOwner = this@RatingContainerBottomWidget.lifecycleOwner
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }

        val binding = DataBindingUtil.bind<DetailRatingContainerBottomBinding>(this)
        // If there is no binding or lifecycle owner, the review is never observed and no child
        // views are created.
        lifecycleOwner = binding?.lifecycleOwner ?: return
        // `observeForever` ignores lifecycles, so only `onDetachedFromWindow` stops the updates.
        // The removal uses the current view model, so it must be the same one that was observed
        // here.
        viewModel?.myReview?.observeForever(myReviewObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        viewModel?.myReview?.removeObserver(myReviewObserver)
    }

    fun setViewModel(viewModel: RatingViewModel?) {
        this.viewModel?.myReview?.removeObserver(myReviewObserver)
        this.viewModel = viewModel
        if (isAttachedToWindow && lifecycleOwner != null) {
            viewModel?.myReview?.observeForever(myReviewObserver)
        }
    }

    fun setViewActions(viewActions: IPoiDetailViewActions?) {
        this.viewActions = viewActions
        if (isAttachedToWindow && lifecycleOwner != null) {
            viewModel?.let { vm -> vm.myReview.value?.let { createViews(vm, it) } }
        }
    }

    /**
     * Does nothing if the view model has been cleared.
     */
    private val myReviewObserver = Observer<MyReview> { myRating -> viewModel?.run { createViews(this, myRating) } }

    /**
     * Gives a reused child binding the current view model and actions.
     */
    private fun <T : ViewDataBinding> T.current(vm: RatingViewModel) = also {
        it.setVariable(BR.viewModel, vm)
        it.setVariable(BR.viewActions, viewActions)
    }

    /**
     * Recreate views shown in the widget.
     *
     * @param viewModel view model
     * @param myReview my rating
     */
    private fun createViews(viewModel: RatingViewModel, myReview: MyReview) {
        // Every review change rebuilds the children from scratch. The order of the `addView` calls
        // below is the display order.
        removeAllViews()

        val poiRating = viewModel.poiRating
        val isAdminLogged = viewModel.isAdminLogged
        val isMyRatingVisible = !myReview.isEmpty()
        // A running request counts as successful. This hides the rating button and keeps "not many
        // reviews" visible while the request is in flight.
        val isRatingRequestSuccessful =
            viewModel.ratingRequestState.value is ReviewRequestState.Running || viewModel.ratingRequestState.value is ReviewRequestState.Success

        val isPoiActive = viewModel.isPoiActive

        // Summary with review count and average rating
        if (poiRating.isReviewCountSufficient) {
            addView(ratingSummary.current(viewModel).root)
        }

        // Add rating widget with stars, shown if poi has sufficient amount of reviews and
        // user hasn't written review yet
        if (isPoiActive && poiRating.isReviewCountSufficient && isMyRatingVisible.not() && isAdminLogged.not()) {
            addView(addRatingStars.current(viewModel).root)
        }

        // Text "not many reviews" shown if review count is less than sufficient amount
        // and there're any reviews already or user's waiting for refresh for finished request.
        if (isPoiActive && poiRating.isReviewCountSufficient.not() && (poiRating.reviewCount != 0 || isRatingRequestSuccessful)) {
            // With zero reviews and no request, nothing is shown here. With zero reviews and a
            // running request, the text appears.
            addView(notManyReviews.current(viewModel).root)
        }

        // Rating button shown if poi has less than sufficient amount of reviews, but more than zero.
        // It shouldn't be shown when request was triggered now, or successful before.
        if (isPoiActive && poiRating.isReviewCountSufficient
            .not() && poiRating.reviewCount != 0 && isMyRatingVisible.not() && isAdminLogged.not() && isRatingRequestSuccessful
                .not()
        ) {
            addView(addRatingButton.current(viewModel).root)
        }

        if (isMyRatingVisible) {
            // My rating
            addView(myRatingFull.current(viewModel).root)
            // The divider is added only when there are reviews besides the user's own, e.g. a
            // count of 2 or more.
            if (poiRating.reviewCount > 1) {
                addDivider()
            }
        }
    }

    private fun addDivider() {
        // This is appended directly after the user's own rating, as the last child.
        layoutInflater.inflate(R.layout.list_divider, this, true)
    }
}
