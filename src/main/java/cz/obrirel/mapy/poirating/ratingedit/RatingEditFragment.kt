/*
 * Runs the screen for editing the user's rating of a place. createInstance stores the place, a
 * copy of the rating, adjusted analytics params and the result request key in the fragment
 * arguments, and the getters below read them back. The view, view actions and view model are all
 * fetched from this fragment's DI scope, so each is null when no scope is found. On every view
 * creation the rating comes from the arguments, unless onSaveInstanceState stored a newer one.
 */
package cz.obrirel.mapy.poirating.ratingedit

import android.os.Bundle
import android.view.View

import cz.obrirel.di.getScope
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.mvvm.MVVMFragment
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.RatingResultListener
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.ratingedit.view.IRatingEditViewActions
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.IRatingEditViewModel
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams

class RatingEditFragment : MVVMFragment<IRatingEditViewModel, IRatingEditViewActions>() {

    companion object {
        private const val EXTRA_POI = "poi"
        private const val EXTRA_MY_REVIEW = "my_review"
        private const val EXTRA_ANALYTICS_PARAMS = "analytics_params"
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingEditResultRequestKey"

        private const val STATE_MY_RATING = "rating"

        /**
         * The analytics params are copied with action and section overridden, so events from this
         * screen carry those values. Only the listener's request key is stored, not the listener
         * itself.
         */
        fun createInstance(
            poi: PoiDescription,
            myRating: MyRating,
            analyticsParams: PoiDetailRatingParams,
            ratingResultListener: RatingResultListener,
        ): RatingEditFragment {
            return RatingEditFragment().withArgs {
                putParcelable(EXTRA_POI, poi)
                putParcelable(EXTRA_MY_REVIEW, myRating.copy())
                putParcelable(EXTRA_ANALYTICS_PARAMS, analyticsParams.copy(action = "recenze-edit", section = "reviews"))
                putString(EXTRA_RATING_RESULT_REQUEST_KEY, ratingResultListener.requestKey)
            }
        }
    }

    /**
     * Each getter reads the arguments on every access. requireArguments throws if the fragment has
     * no arguments, and the cast throws if the key is missing or holds another type.
     */
    val poi
        get() = requireArguments().get(EXTRA_POI) as PoiDescription

    val myRating
        get() = requireArguments().get(EXTRA_MY_REVIEW) as MyRating

    val analyticsParams
        get() = requireArguments().get(EXTRA_ANALYTICS_PARAMS) as PoiDetailRatingParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInputAdjustableLayoutEnabled(true)

        // This runs before the restore below, so a saved rating set after it wins.
        viewModel?.setRating(myRating)

        // A rating restored from saved state replaces the one passed in arguments
        val initialRating = savedInstanceState?.getParcelable(STATE_MY_RATING) as? MyRating
        if (initialRating != null) {
            viewModel?.setRating(initialRating)
        }
    }

    override fun getView(): IBindableView<IRatingEditViewModel, IRatingEditViewActions>? {
        return getScope()?.obtain()
    }

    override fun getViewActions(): IRatingEditViewActions? {
        return getScope()?.obtain()
    }

    override fun getViewModel(): IRatingEditViewModel? {
        return getScope()?.obtain()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the rating the view model holds at this moment. If that is null, the restore in
        // onViewCreated finds no rating and keeps the one from the arguments.
        outState.putParcelable(STATE_MY_RATING, viewModel?.myRating?.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the enable from onViewCreated, so the input-adjusting layout does not stay on
        // after this view is gone.
        setInputAdjustableLayoutEnabled(false)
    }

    override fun onBack(animated: Boolean): Boolean {
        // Any back navigation before the review was sent counts as a cancel. A null view model
        // also passes this check, but the log call then does nothing.
        if (viewModel?.isReviewSent() != true) {
            viewModel?.logReviewCanceled()
        }

        return super.onBack(animated)
    }
}
