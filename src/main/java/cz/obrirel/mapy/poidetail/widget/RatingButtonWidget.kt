/*
 * Shows a data-bound rating button whose click behaviour depends on a loading LiveData. The
 * setters only store values, so they must run before the view is attached. onAttachedToWindow
 * binds the layout, sets the minimum width and starts observing the loading flag with the
 * binding's lifecycle owner. Each flag change goes through setButtonAction, which sets the
 * button's click listener.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailRatingButtonBinding
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions
import cz.obrirel.mapy.widget.ToolTip

class RatingButtonWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ratingSentLoading: LiveData<Boolean>? = null

    private var viewActions: IBaseRatingViewActions? = null

    private var analyticsPosition = ""

    private var minButtonWidth: Float? = null

    private var viewBinding: DetailRatingButtonBinding? = null

    private val tooltip: ToolTip = ToolTip(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) {
            return
        }
        // The root must be a data-binding layout; a null bind result throws here.
        viewBinding = DataBindingUtil.bind<DetailRatingButtonBinding>(this)!!
        // Sets the rate listener before any LiveData value arrives; this does nothing while
        // viewActions is still null.
        setButtonAction(false)
        val defaultWidth = minButtonWidth ?: context.resources.getDimension(R.dimen.my_rating_default_button_width)
        viewBinding?.ratingButton?.minWidth = defaultWidth.toInt()
        // Without a lifecycle owner on the binding, the loading flag is never observed and the
        // button keeps the rate listener.
        val owner = viewBinding?.lifecycleOwner ?: return
        ratingSentLoading?.observe(owner, ::setButtonAction)
    }

    fun setAnalyticsPosition(analyticsPosition: String?) {
        this.analyticsPosition = analyticsPosition.orEmpty()
    }

    fun setRatingSentLoading(ratingSentLoading: LiveData<Boolean>?) {
        this.ratingSentLoading = ratingSentLoading
    }

    fun setViewActions(viewActions: IBaseRatingViewActions?) {
        this.viewActions = viewActions
    }

    fun setMinButtonWidth(minButtonWidth: Float?) {
        this.minButtonWidth = minButtonWidth
    }

    /**
     * Returns early when the binding or actions are missing, leaving any earlier listener in
     * place.
     */
    private fun setButtonAction(isRatingSentLoading: Boolean) {
        val button = viewBinding?.ratingButton ?: return
        val actions = viewActions ?: return
        // While a rating is being sent, taps toggle an explanatory tooltip instead of starting
        // another rating.
        if (isRatingSentLoading) {
            button.setOnClickListener {
                if (tooltip.isVisible) {
                    tooltip.hideTooltip()
                } else {
                    val message = context.getString(R.string.rating_sending_tooltip)
                    tooltip.showToolTip(message, it)
                }
            }
        } else {
            button.setOnClickListener {
                // Clears a tooltip left over from the sending state before the rate action runs.
                tooltip.hideTooltip()
                actions.onRateButtonClicked(analyticsPosition)
            }
        }
        button.requestLayout()
    }
}
