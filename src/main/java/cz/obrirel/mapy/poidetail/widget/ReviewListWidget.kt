/*
 * Renders other users' reviews as one data-bound row per ReviewsOtherViewModel inside the widget's
 * own bound layout. The list and the view actions arrive through separate setters, and the rows
 * are bound only once both are present, so the setters may be called in either order. Attaching to
 * a window stores the ancestor lifecycle and saved-state owners on this view so the rows can use
 * them.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import cz.obrirel.mapy.databinding.DetailReviewListBinding
import cz.obrirel.mapy.databinding.ListReviewsOtherBinding
import cz.obrirel.mapy.kexts.bindChildren
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel

class ReviewListWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    /**
     * Binds the layout already inflated into this view rather than inflating a new one, and is
     * lazy so it first runs in setData. The non-null assertion throws if this view carries no data
     * binding.
     */
    private val uiBind: DetailReviewListBinding by lazy {
        DataBindingUtil.bind<ViewDataBinding>(this)!! as DetailReviewListBinding
    }

    private val layoutInflater = LayoutInflater.from(context)

    private var reviews: List<ReviewsOtherViewModel>? = null
    private var poiRatingViewActions: IPoiDetailViewActions? = null

    /**
     * The detail's list binds a changed section while it has taken the view off itself, so the rows'
     * Compose views find the lifecycle and saved state here rather than above.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setViewTreeLifecycleOwner(findViewTreeLifecycleOwner())
        setViewTreeSavedStateRegistryOwner(findViewTreeSavedStateRegistryOwner())
    }

    fun setReviews(reviews: List<ReviewsOtherViewModel>?) {
        this.reviews = reviews
        setData()
    }

    fun setViewActions(poiRatingViewActions: IPoiDetailViewActions?) {
        this.poiRatingViewActions = poiRatingViewActions
        setData()
    }

    private fun setData() {
        // If either value is still missing, the call returns without touching the rows, and the
        // later setter completes the bind.
        val reviews = this.reviews ?: return
        val poiRatingViewActions = this.poiRatingViewActions ?: return

        // Passes bindChildren the row count, a factory that inflates one ListReviewsOtherBinding
        // into the reviews container, and a binder called with each row's binding and its index
        // into the list.
        uiBind.reviews.bindChildren(reviews.size, { container, attachToRoot ->
            ListReviewsOtherBinding.inflate(layoutInflater, container, attachToRoot)
        }) { binding, index ->
            binding.setViewActions(poiRatingViewActions)
            binding.setViewModel(reviews[index])
            // Each row shares the outer binding's lifecycle owner, so its bound values update for
            // the same lifecycle as the parent layout.
            binding.setLifecycleOwner(uiBind.lifecycleOwner)
        }
    }
}
