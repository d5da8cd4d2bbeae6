/*
 * A horizontal-or-vertical LinearLayout that rebuilds its rating area whenever the view model's
 * own-review live data emits a changed value, picking a header, a row of stars to add a rating,
 * and a my-rating block from the view model's flags. Observation starts on attach once the
 * widget's own data binding supplies a lifecycle owner, moves to a new view model when one is set
 * while attached, and stops on detach. Each child layout is a lazily inflated binding whose root
 * is reused across rebuilds, with its variables refreshed through `current` before it is added.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailRatingAddRatingStarsBinding
import cz.obrirel.mapy.databinding.DetailRatingContainerTopBinding
import cz.obrirel.mapy.databinding.DetailRatingHeaderBookingBinding
import cz.obrirel.mapy.databinding.DetailRatingHeaderCollapsableBinding
import cz.obrirel.mapy.databinding.DetailRatingHeaderFixedBinding
import cz.obrirel.mapy.databinding.DetailRatingHeaderPriceAndAvailabilityBinding
import cz.obrirel.mapy.databinding.DetailRatingMyRatingOutdatedBinding
import cz.obrirel.mapy.databinding.DetailRatingMyRatingSummaryBinding
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState

class RatingContainerTopWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only through `setViewModel`; while null, emissions are ignored and the lazy bindings get
     * a null model on first inflation.
     */
    private var viewModel: RatingViewModel? = null
    private var viewActions: IPoiDetailViewActions? = null
    private var viewController: IPoiDetailViewController? = null
    /**
     * Null until attach finds a bound layout with an owner; `setViewModel` uses it as the sign
     * that observation may start.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    // The live data the observer is registered on, so it can be removed again on detach.
    private var observedReview: LiveData<MyReview>? = null

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Each emission clears and rebuilds every child; with no view model the emission is dropped.
     */
    private val myReviewObserver = Observer<MyReview> { review ->
        viewModel?.let { vm ->
            createViews(vm, review)
        }
    }

    /**
     * Each lazy binding is inflated once, on first use, and keeps the owner held at that moment;
     * the view model, actions and controller are set again on every `createViews` call.
     */
    private val myRatingSummary by lazy {
        DetailRatingMyRatingSummaryBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    private val myRatingOutdated by lazy {
        DetailRatingMyRatingOutdatedBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    private val addRatingStars by lazy {
        DetailRatingAddRatingStarsBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    private val headerCollapsable by lazy {
        DetailRatingHeaderCollapsableBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            viewController = this@RatingContainerTopWidget.viewController
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    private val headerFixed by lazy {
        DetailRatingHeaderFixedBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            viewController = this@RatingContainerTopWidget.viewController
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    private val headerBooking by lazy {
        DetailRatingHeaderBookingBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    private val headerPriceAndAvailability by lazy {
        DetailRatingHeaderPriceAndAvailabilityBinding.inflate(layoutInflater, this, false).apply {
            viewModel = this@RatingContainerTopWidget.viewModel
            viewActions = this@RatingContainerTopWidget.viewActions
            lifecycleOwner = this@RatingContainerTopWidget.lifecycleOwner
        }
    }

    /**
     * `observeForever` is not tied to the owner, so the pairing with `onDetachedFromWindow` is
     * what ends observation. A live data that already holds a value delivers it at once, so the
     * first rebuild happens here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(isInEditMode) return
        // Without a binding or an owner the method returns before observing, so the widget stays
        // empty until reattached.
        lifecycleOwner = DataBindingUtil.bind<DetailRatingContainerTopBinding>(this)?.lifecycleOwner ?: return
        viewModel?.let { vm ->
            observedReview = vm.myReview.distinctUntilChanged().also { it.observeForever(myReviewObserver) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observedReview?.removeObserver(myReviewObserver)
        observedReview = null
    }

    /**
     * Before attach only the field changes; `onAttachedToWindow` then registers on this model.
     * While attached, the old registration is removed first so one observer never listens to two
     * models.
     */
    fun setViewModel(value: RatingViewModel?) {
        viewModel = value
        if (!isAttachedToWindow || isInEditMode || lifecycleOwner == null) return
        observedReview?.removeObserver(myReviewObserver)
        observedReview = value?.myReview?.distinctUntilChanged()?.also { it.observeForever(myReviewObserver) }
    }

    /**
     * Existing children pick up the new value only on the next rebuild, through `current`.
     */
    fun setViewActions(value: IPoiDetailViewActions?) {
        viewActions = value
    }

    fun setViewController(value: IPoiDetailViewController?) {
        viewController = value
    }

    /**
     * Gives a reused child binding the current view model, actions and controller.
     */
    private fun <T : ViewDataBinding> T.current(vm: RatingViewModel) = also {
        it.setVariable(BR.viewModel, vm)
        it.setVariable(BR.viewActions, viewActions)
        it.setVariable(BR.viewController, viewController)
    }

    private fun createViews(vm: RatingViewModel, review: MyReview) {
        // Needed before any `addView`: the lazy roots are reused, and a view that still had this
        // parent could not be added again.
        removeAllViews()
        val rating = vm.poiRating
        // Without booking data the widget stays empty after the clear above.
        val booking = vm.poiBooking ?: return
        val isLogged = vm.isAdminLogged
        val hasMyReview = !review.isEmpty()
        // The request state is read once per rebuild; a change in it alone does not rebuild, only
        // a review emission does.
        val isLoading = vm.ratingRequestState.value is ReviewRequestState.Running
        val isSuccess = vm.ratingRequestState.value is ReviewRequestState.Success
        val isActive = vm.isPoiActive
        // Read from the live data's current value, not from the emitted `review`.
        val isCurrentReview = vm.myReview.value?.isActual == true

        // With enough reviews the rating header takes the place of the booked container: collapsable
        // with booking reviews, else fixed. A divider follows only when no own review does.
        if (rating.isReviewCountSufficient) {
            // For example, a sufficient count with `numberOfReviews` 3 shows the collapsable
            // header; with 0 the fixed one.
            addView(if (booking.numberOfReviews > 0) headerCollapsable.current(vm).root else headerFixed.current(vm).root)
            if (!hasMyReview) addDivider()
        //booked container
        } else if (booking.urlAvailability.isNotBlank() && !booking.isCustomUrlAvailability) {
            addView(headerBooking.current(vm).root)
        } else if (booking.urlAvailability.isNotBlank()) {
            addView(headerPriceAndAvailability.current(vm).root)
            addDivider()
        }

        // Stars to write a review: an active POI with too few reviews, no own review and no logged-in
        // admin.
        if (isActive && !rating.isEmpty && !hasMyReview && !rating.isReviewCountSufficient && !isLogged) {
            addView(addRatingStars.current(vm).root)
        }

        // My rating, also while a review request is running or has succeeded: the summary for an
        // actual review, else the outdated one.
        if (isActive && (hasMyReview && rating.reviewCount > 0 && !isLogged || isLoading || isSuccess)) {
            // While a request runs and the review is not yet actual, the outdated layout is the
            // one shown.
            addView(if (isCurrentReview) myRatingSummary.current(vm).root else myRatingOutdated.current(vm).root)
            addDivider()
        }
    }

    private fun addDivider() {
        // Attached at once and freshly inflated each call; earlier dividers are dropped by the
        // next `removeAllViews`.
        layoutInflater.inflate(R.layout.list_divider, this, true)
    }
}
