/*
 * Builds the rating edit screen from the fragment_rating_edit layout and links its widgets to the
 * view model in both directions. User edits flow out: each text change and star change calls a
 * view model setter, while toolbar and link clicks go to the view actions. Stored state flows in:
 * onBind subscribes to myRating, and showMyRating writes the review and star count back into the
 * widgets. Both bindings are null-safe, so events arriving while no view model or actions are
 * bound are dropped.
 */
package cz.obrirel.mapy.poirating.ratingedit.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionSet
import cz.obrirel.kommons.kexts.isVisible
import cz.obrirel.kommons.kexts.openKeyboard
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentRatingEditBinding
import cz.obrirel.mapy.kexts.beginDelayedTransitions
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.IRatingEditViewModel
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

class RatingEditView(
    private val appUi: AppUi
) : DataBindingView<IRatingEditViewModel, FragmentRatingEditBinding, IRatingEditViewActions>(
    R.layout.fragment_rating_edit
) {

    private var inflater: LayoutInflater? = null

    override fun onViewCreated(
        viewBinding: FragmentRatingEditBinding,
        viewLifecycleOwner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)

        appUi.applyTopOffset(viewBinding.toolbar)
        // Clicking the toolbar's navigation icon is handled as back; if no actions are bound,
        // nothing happens.
        viewBinding.toolbar.setNavigationOnClickListener { viewBinding.viewActions?.onBackClicked() }

        viewBinding.ratingInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke sends the whole current text, not the changed range, so the view
                // model always holds the full review.
                viewBinding.viewModel?.setReview(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewBinding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (!viewBinding.reviewContainer.isVisible) {
                viewBinding.formContent.beginDelayedTransitions(duration = 150) {
                    ordering = TransitionSet.ORDERING_TOGETHER
                }
            }
            // Any star change shows the review section, hides the star prompt and removes the
            // rating row's background and the section's top margin.
            viewBinding.reviewContainer.isVisible = true
            viewBinding.chooseStarCount.isVisible = false
            viewBinding.ratingContainer.background = null
            viewBinding.reviewContainer.setTopMargin(0)

            // At least one star is always required.
            if (rating < 1) {
                viewBinding.ratingBar.rating = 1.0f
                viewBinding.viewModel?.setRating(1.0f)
            } else {
                viewBinding.viewModel?.setRating(rating)
            }

            // The 200 ms delay is longer than the 150 ms reveal transition, so focus and the
            // keyboard come after the review field is in place.
            viewBinding.root.postDelayed({
                viewBinding.ratingInput.requestFocus()
                viewBinding.ratingInput.openKeyboard()
            }, 200)
        }


        val linkHandler = object : ILinkHandler {
            override fun onLinkClicked(link: String) {
                // The single link "/licenceRating" opens the licence agreement; every other link
                // is passed on as a privacy URL.
                if (link != "/licenceRating") {
                    viewBinding.viewActions?.openPrivacyAgreement(link)
                } else {
                    viewBinding.viewActions?.showLicenceAgreement()
                }
            }
        }
        // The privacy URL is formatted into the agreement HTML, so its link points at this
        // resource value.
        val url = viewBinding.root.resources.getString(R.string.rating_privacy_agreement_url)
        viewBinding.licence.setHtmlText(
            viewBinding.root.resources.getString(
                R.string.rating_privacy_agreement,
                url
            ), linkHandler
        )

        ContextUtils.setupHideKeyboardListeners(viewBinding.root)
    }

    override fun createView(
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        parentView: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        return super.createView(inflater, viewLifecycleOwner, parentView, savedInstanceState)
    }

    override fun onBind(
        viewModel: IRatingEditViewModel,
        actions: IRatingEditViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // showMyRating runs on each value myRating publishes while lifecycleOwner is active.
        viewModel.myRating.observe(lifecycleOwner, this@RatingEditView::showMyRating)
    }

    private fun showMyRating(rating: MyRating?) {
        // Needs both a binding and a rating; a null rating leaves the form as it is.
        viewBinding?.let { viewBinding ->
            rating?.let { notNullRating ->
                viewBinding.ratingInput.setText(notNullRating.review)
                // Puts the cursor after the last character, e.g. index 4 for the review "Good".
                viewBinding.ratingInput.setSelection(notNullRating.review.length)
                // Setting the bar fires its listener, which reveals the review section, stores the
                // rating again and opens the keyboard.
                viewBinding.ratingBar.rating = notNullRating.rating
            }
        }
    }

}
