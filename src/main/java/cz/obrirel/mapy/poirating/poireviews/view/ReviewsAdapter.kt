/*
 * Shows a list whose layout is picked from the class of each section item. It uses a diff callback
 * that matches items by exact class, and only other users' reviews are also matched by id. Each
 * new holder's binding gets the given lifecycle owner, so LiveData-bound views refresh while that
 * owner is active.
 */
package cz.obrirel.mapy.poirating.poireviews.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.IReviewSectionViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsLoadingViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsMyReviewTitleViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsMyReviewViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsNotRatedViewModel
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.ReviewsOtherTitleViewModel

/**
 * Adapter for displaying reviews.
 * Displays three sections - my rating, not rated account and other ratings.
 */
internal class ReviewsAdapter(
    context: Context,
    actions: IPoiReviewsViewActions?,
    // add ViewDataBinding lifecycle owner, so the LiveData changes work
    private val lifeCycleOwner: LifecycleOwner,
) : SimpleRecyclerAdapter<IReviewSectionViewModel>(context, 0, actions, ReviewsCallbacks()) {
    /**
     * Every holder the base adapter creates passes through here before binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<ViewDataBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Without a lifecycle owner, data binding does not observe LiveData, and views would keep
        // the first values they were bound with.
        holder.viewBinding.lifecycleOwner = lifeCycleOwner
        return holder
    }

    override fun getViewResource(position: Int) = when (val item = getItem(position)) {
        is ReviewsMyReviewTitleViewModel -> R.layout.list_reviews_my_rating_title
        is ReviewsMyReviewViewModel -> R.layout.layout_my_rating_full
        is ReviewsNotRatedViewModel -> R.layout.list_reviews_not_rated
        is ReviewsOtherTitleViewModel -> R.layout.list_reviews_other_title
        is ReviewsLoadingViewModel -> R.layout.list_reviews_loading
        is ReviewsOtherViewModel -> R.layout.list_reviews_other
        else -> TODO("Not implemented section $item")
    }

    /**
     * Defines diff rules for comparing reviews items
     */
    class ReviewsCallbacks : DiffUtil.ItemCallback<IReviewSectionViewModel>() {
        /**
         * DiffUtil calls this first. Only pairs that return true go on to areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: IReviewSectionViewModel, newItem: IReviewSectionViewModel): Boolean {
            // Exact class equality, so a subclass instance never matches its parent type.
            if (oldItem::class.java != newItem::class.java) return false

            // && binds tighter than ||, so the id check applies only to the last pair. Two loading
            // items match whatever their state, but other-review items with ids 5 and 7 do not.
            return newItem is ReviewsMyReviewTitleViewModel && oldItem is ReviewsMyReviewTitleViewModel
                    || newItem is ReviewsMyReviewViewModel && oldItem is ReviewsMyReviewViewModel
                    || newItem is ReviewsNotRatedViewModel && oldItem is ReviewsNotRatedViewModel
                    || newItem is ReviewsOtherTitleViewModel && oldItem is ReviewsOtherTitleViewModel
                    || newItem is ReviewsLoadingViewModel && oldItem is ReviewsLoadingViewModel
                    || newItem is ReviewsOtherViewModel && oldItem is ReviewsOtherViewModel
                    && newItem.id == oldItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: IReviewSectionViewModel, newItem: IReviewSectionViewModel) =
            if (newItem is ReviewsMyReviewTitleViewModel && oldItem is ReviewsMyReviewTitleViewModel) {
                // Title items have no data to compare, so a matched pair is always treated as
                // unchanged.
                true
            } else if (newItem is ReviewsMyReviewViewModel && oldItem is ReviewsMyReviewViewModel) {
                // Compares the LiveData values as they are at diff time, not the LiveData objects
                // themselves.
                newItem.myReview.value == oldItem.myReview.value
            } else if (newItem is ReviewsNotRatedViewModel && oldItem is ReviewsNotRatedViewModel) {
                newItem.myReview.value == oldItem.myReview.value
            } else if (newItem is ReviewsOtherTitleViewModel && oldItem is ReviewsOtherTitleViewModel) {
                true
            } else if (newItem is ReviewsLoadingViewModel && oldItem is ReviewsLoadingViewModel) {
                // A change in the loading flag rebinds the progress item.
                newItem.loading.value == oldItem.loading.value
            } else if (newItem is ReviewsOtherViewModel && oldItem is ReviewsOtherViewModel) {
                // This relies on the class's equals, which decides whether the review row is
                // redrawn.
                newItem == oldItem
            } else false
    }
}
