/*
 * Builds the rating screen from a data-binding layout and connects it to a rating view model.
 * createView inflates the layout, wires toolbar, switch, text and star listeners that write user
 * input into the model, and keeps the binding. bind must come after it, because bind stores the
 * model, hands it to the layout and observes the model's error, sent and saved-rating streams.
 * Until bind runs, and again after unbind clears the model, the listeners change nothing, since
 * they call through the nullable model. The owner supplies the back callback, which is also used
 * to leave the screen after a successful send.
 */
package cz.obrirel.mapy.poirating.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentDetailRatingBinding
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel
import cz.obrirel.mapy.utils.ContextUtils

class PoiRatingView(
    val appUi: AppUi
) : IPoiRatingView {

    override var onBack: (() -> Unit)? = null

    private var model: IPoiRatingViewModel? = null
    private var viewBinding: FragmentDetailRatingBinding? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, inState: Bundle?) =
        FragmentDetailRatingBinding.inflate(inflater, container, false).apply {
            appUi.applyTopOffset(toolbar)
            toolbar.setNavigationOnClickListener { onBack?.invoke() }
            // Any menu click first hides the keyboard; only the send item starts sending, and
            // returning true marks every item as handled.
            toolbar.setOnMenuItemClickListener {
                ContextUtils.closeKeyboard(root)
                if (it.itemId == R.id.menu_send)
                    model?.sendRating()
                true
            }
            privacyAgreementSwitch.setOnCheckedChangeListener { button, isChecked ->
                model?.licenceAgreed = isChecked
            }
            with(ratingInput) {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {}
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                    override fun onTextChanged(s: CharSequence?, i1: Int, i2: Int, i3: Int) {
                        model?.review = s.toString()
                    }
                })
            }
            // The rating can't go below one star
            ratingBar.setOnRatingBarChangeListener { ratingBar, fl, Boolean ->
                if (fl < 1) {
                    // A drag to 0.5 stars snaps both the bar and the model back to 1.
                    ratingBar.rating = 1f
                    model?.rating = 1f
                } else {
                    model?.rating = fl
                }
            }
            ContextUtils.setupHideKeyboardListeners(root)
            viewBinding = this
        }.root

    override fun bind(viewModel: IPoiRatingViewModel, actions: IViewActions?, owner: LifecycleOwner) {
        model = viewModel
        viewBinding?.model = viewModel
        viewModel.errorMessage.observe(owner, ::showError)
        viewModel.ratingSent.observe(owner, ::onRatingSent)
        viewModel.myRating.observe(owner, ::showMyRating)
    }

    override fun unbind(owner: LifecycleOwner) {
        viewBinding?.unbind()
        model = null
    }

    private fun showError(errorMessage: Int?) {
        viewBinding?.apply {
            // Zero is what the view model posts to clear an error, so only positive resource ids
            // reach a toast.
            if (errorMessage != null && errorMessage > 0)
                Toast.makeText(root.context, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun showMyRating(rating: MyRating?) {
        if (viewBinding != null && rating != null) {
            viewBinding!!.ratingInput.apply {
                setText(rating.review)
                setSelection(rating.review.length)
            }
            viewBinding!!.ratingBar.rating = rating.rating
            // The send menu is inflated here, so the send action only appears once a saved rating
            // has been delivered.
            viewBinding!!.toolbar.inflateMenu(R.menu.menu_poirating)
        }
    }

    private fun onRatingSent(ratingSent: Boolean?) {
        if (ratingSent == true && viewBinding?.root?.context != null) {
            onBack?.invoke()
            Toast.makeText(viewBinding!!.root.context, R.string.rating_sent_message, Toast.LENGTH_LONG).show()
        }
    }
}
