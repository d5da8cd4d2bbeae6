/*
 * Shows a card dialog where the user rates a POI and can write a comment, and sends the rating
 * when the dialog closes. createInstance puts the POI, the rating, the analytics params and the
 * result request key into the arguments, and collaborators are fetched from the DI scope on each
 * access. Changing the rating bar updates the view model and, after a short debounce, animates the
 * card to full height. It swaps the new-rating container for the edit container and opens the
 * keyboard. Every close path logs analytics, and the back and cross paths ask for confirmation
 * when a non-blank comment exists.
 */
package cz.obrirel.mapy.poirating.ratingnew

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.di.scope
import cz.obrirel.kommons.kexts.createAlphaAnim
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.openKeyboard
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.MVVMDialogFragment
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.CardDialog
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.databinding.FragmentRatingNewBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.RatingResultListener
import cz.obrirel.mapy.poirating.data.MyRating
import cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions
import cz.obrirel.mapy.poirating.ratingnew.viewmodel.IRatingNewViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.PoiDetailRatingParams
import cz.obrirel.mapy.widget.NotificationSnackBarView

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RatingNewFragment: MVVMDialogFragment<IRatingNewViewModel, IRatingNewViewActions>(), IRatingNewViewActions {

    /**
     * Argument keys under which createInstance stores its inputs and the getters below read them
     * back.
     */
    companion object {
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingNewResultRequestKey"
        private const val EXTRA_POI = "poi"
        private const val EXTRA_MY_REVIEW = "my_review"
        private const val EXTRA_ANALYTICS_PARAMS = "analytics_params"

        fun createInstance(
            poi: PoiDescription,
            myRating: MyRating,
            analyticsParams: PoiDetailRatingParams,
            ratingResultListener: RatingResultListener
        ) = RatingNewFragment().withArgs {

            putParcelable(EXTRA_POI, poi)
            putParcelable(EXTRA_MY_REVIEW, myRating.copy())
            putParcelable(EXTRA_ANALYTICS_PARAMS,
                // přepíše sekci a zdroj pro statistiky
                analyticsParams.copy(section = "recenze", source = "reviews"))

            // Only the listener's request key goes into the arguments; the listener object itself
            // is not stored.
            putString(EXTRA_RATING_RESULT_REQUEST_KEY, ratingResultListener.requestKey)
        }
    }

    /**
     * Each getter calls scope?.obtain() on every access and yields null when there is no scope, so
     * callers use ?. and the action is skipped silently.
     */
    private val licenceManager: UserLicenceManager? get() = scope?.obtain()
    private val accountNotifier: IAccountNotifier? get() = scope?.obtain()
    private val flowController: IUiFlowController? get() = scope?.obtain()

    internal val stats: IPoiRatingStats? get() = scope?.obtain()

    override val bindableView: DataBindingView<IRatingNewViewModel, FragmentRatingNewBinding, IRatingNewViewActions>? get() = scope?.obtain()
    override val viewActions: IRatingNewViewActions? get() = scope?.obtain()
    override val viewModel: IRatingNewViewModel? get() = scope?.obtain()

    /**
     * These are read from the arguments on every access; requireArguments throws if the fragment
     * was created without them.
     */
    val poi get() = requireArguments().get(EXTRA_POI) as PoiDescription
    val myRating get() = requireArguments().get(EXTRA_MY_REVIEW) as MyRating
    val baseAnalyticsParams get() = requireArguments().get(EXTRA_ANALYTICS_PARAMS) as PoiDetailRatingParams

    /**
     * Uses the view model's params when a view model exists, otherwise the params stored by
     * createInstance.
     */
    internal val analyticsParams get()= viewModel?.analyticsParams ?: baseAnalyticsParams

    /**
     * Holds the pending full-screen transition so that a newer rating change can cancel it.
     */
    private var showFullScreenJob: Job? = null
    private val cardDialog get() = dialog as? CardDialog
    internal val viewBindingCardDialog get() = cardDialog?.viewBindingCardDialog

    /**
     * Only "/licenceRating" opens the licence agreement; any other link is treated as a web link
     * to the privacy rules.
     */
    override val linkLicenceHandler: ILinkHandler = object : ILinkHandler {
        override fun onLinkClicked(link: String) {
            when(link) {
                "/licenceRating" -> showLicenceAgreement()
                else -> openPrivacyAgreement(link)
            }
        }
    }

    /**
     * The cast fails if the host activity is missing or is not an AppCompatActivity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fm = (activity as AppCompatActivity)

        val dialog = object : CardDialog(fm) {
            override fun onStart() {
                super.onStart()

                // Only closes made by dragging are logged here; the cross, button, back and
                // outside-click paths log their own events.
                viewBindingCardDialog?.cardLayout?.addOnCardStateChangedListener(object: CardLayout.OnCardStateChangedListener {
                    override fun onCardClosed(
                        v: View,
                        cardIndex: Int,
                        isDragAction: Boolean
                    ) {
                        super.onCardClosed(v, cardIndex, isDragAction)

                        if (isDragAction) {
                            stats?.logReviewFormClose("reviews_form_close_swipe", analyticsParams)
                        }
                    }
                })
            }
            override fun onOutsideClick() {
                stats?.logReviewFormClose("reviews_form_close_touchout", analyticsParams)
            }

            // A null or blank review logs the close and lets the dialog close normally; a
            // non-blank one only shows the discard confirmation, so the dialog stays open.
            override fun onBackPressed() {
                val review = viewModel?.review
                when {
                    !review.isNullOrBlank() -> {
                        showDiscardCommentDialog()
                    }
                    else -> {
                        stats?.logReviewFormClose("reviews_form_close_back", analyticsParams)
                        super.onBackPressed()
                    }
                }
            }
        }

        dialog.setMinPercentHeight(0.0f)
        return dialog
    }

    /**
     * Follows the same rule as back press but closes through dismiss().
     */
    override fun onCloseCross() {
        val review = viewModel?.review
        when {
            !review.isNullOrBlank() -> {
                showDiscardCommentDialog()
            }
            else -> {
                stats?.logReviewFormClose("reviews_form_close_x", analyticsParams)
                dismiss()
            }
        }
    }

    /**
     * "step2" logs a button event and a close event, "step3" logs only a button event, and any
     * other step logs nothing; the dialog is dismissed in every case.
     */
    override fun onCloseButton() {
        val step = viewModel?.step?.value
        when (step) {
            "step2" -> {
                stats?.logButtonClicked("Již nechci nic dodat", analyticsParams)
                stats?.logReviewFormClose("reviews_form_close_button", analyticsParams)
            }
            "step3" -> stats?.logButtonClicked("Přidat komentář", analyticsParams)
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a view model no listeners are attached and the form stays unwired.
        val viewModel = this.viewModel ?: return

        // Opening at "step2" shows the comment editor at once, without the rating-triggered
        // animation.
        if (viewModel.step.value == "step2") {
            setCommentNotFilled()
        }

        // While the form has content the card layout is locked.
        viewModel.isFormEmpty.observeNonNull(this.viewLifecycleOwner, ::setIsEmptyFormState)

        this.bindableView?.viewBinding?.apply {

            ratingInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Every text change writes the whole text into review, which the back and
                    // cross handlers test for blankness.
                    viewModel.review = p0.toString()
                }
            })

            // The fromUser check ignores changes made in code, so only the user's taps start the
            // full-screen transition.
            ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    viewModel.setRating(rating)

                    setFullscreenStateTimer()
                }
            }
        }
    }

    private fun setCommentNotFilled() {
        bindableView?.viewBinding?.apply {

            containerEditRating.visibility = View.VISIBLE
            containerNewRating.visibility = View.GONE

            // Waits until the fragment is resumed, then stretches the card content to MATCH_PARENT
            // and focuses the input after 200 ms.
            lifecycleScope.launchWhenResumed {

                viewBindingCardDialog?.cardContent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                root.postDelayed({
                    ratingInput.requestFocus()
                    ratingInput.openKeyboard()
                }, 200)
            }
        }
    }

    /**
     * Debounces rating changes: ratings at 0 ms and 150 ms cancel the first job, so the transition
     * runs once, at about 450 ms.
     */
    private fun setFullscreenStateTimer() {
        showFullScreenJob?.cancel()
        showFullScreenJob = lifecycleScope.launchWhenStarted {

            delay(300)

            setFullscreenState()
        }
    }

    /**
     * Any missing binding aborts the transition without changing visibility.
     */
    private fun setFullscreenState() {

        val viewBinding = bindableView?.viewBinding ?: return
        val dialogViewBinding = viewBindingCardDialog ?: return
        val cardContent = dialogViewBinding.cardContent ?: return

        // This is the target height; a missing root gives 0. For example, content measured at 600
        // px animates to a root of 1800 px.
        val measuredHeight = viewBindingCardDialog?.root?.measuredHeight ?: 0

        val heightAnimator = ValueAnimator.ofInt(cardContent.measuredHeight, measuredHeight).apply {
            addUpdateListener { valueAnimator ->

                val value = valueAnimator.animatedValue as Int

                cardContent.layoutParams.height = value
                cardContent.requestLayout()
            }
        }

        val animatorSetIn: Animator = viewBinding.containerEditRating.createAlphaAnim(0f, 1f)
        val animatorSetOut: Animator = viewBinding.containerNewRating.createAlphaAnim(1f, 0f)

        // The height change and both fades run together over 200 ms. The edit container is made
        // visible at the start so that its fade-in can be seen.
        val animatorSet = AnimatorSet().apply {
            duration = 200
            interpolator = AccelerateInterpolator()

            playTogether(heightAnimator, animatorSetIn, animatorSetOut)

            onStart {
                viewBinding.containerEditRating.visibility = View.VISIBLE
            }

            onEnd {
                // After the animation the fixed pixel height is replaced by MATCH_PARENT, so the
                // card follows later layout changes.
                viewBindingCardDialog?.cardContent?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                viewBinding.root.postDelayed({
                    viewBinding.ratingInput.requestFocus()
                    viewBinding.ratingInput.openKeyboard()
                }, 200)
            }
        }

        animatorSet.start()
    }

    /**
     * Runs for every dismissal. A rating that is null or empty sends nothing and shows no
     * thank-you.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (viewModel?.myRating?.value?.isEmpty() == false) {
            viewModel?.sentRating()

            showSuccessSnackBar()
        }

        super.onDismiss(dialog)
    }

    private fun showSuccessSnackBar() {
        context?.also {
            flowController?.showNotification(
                NotificationSnackBarView.Notification()
                    .setMessage(it.getString(R.string.rating_thank_you))
                    .setAutoHide(3000)
            )
        }
    }

    internal fun showDiscardCommentDialog() {
        context?.also {

            // Asks whether to discard the typed comment before closing.
            val builder = MaterialAlertDialogBuilder(it, R.style.MapAlertDialog)
            builder.setMessage(R.string.rating_dialog_discard_comment_title)
            builder.setPositiveButton(R.string.rating_dialog_discard_comment_confirm) { dialog, _ ->
                stats?.logReviewFormClose("reviews_form_close", analyticsParams)
                stats?.logButtonClicked("Zahodit", analyticsParams)

                // Clears the comment in the view model before the fragment is dismissed, so
                // onDismiss no longer sees it.
                viewModel?.review = ""
                dialog.dismiss()
                dismiss()
            }
            // Cancel only closes the alert; the form and its text stay as they were.
            builder.setNegativeButton(R.string.dialog_cancel) { dialog, _ ->
                stats?.logButtonClicked("Zrušit", analyticsParams)

                dialog.dismiss()
            }
            builder.show()
        }
    }

    private fun setIsEmptyFormState(isEmpty: Boolean) {
        // Locking follows the inverse of emptiness: an empty form unlocks the card, a filled one
        // locks it.
        viewBindingCardDialog?.cardLayout?.locked = !isEmpty
    }

    private fun showLicenceAgreement() {
        stats?.logButtonClicked("podmínkami", analyticsParams)

        licenceManager?.also { lm ->
            val account = accountNotifier?.account

            // Requests the licence for the current time in milliseconds and shows only its
            // document id.
            val userLicence = lm.getLicence(System.currentTimeMillis(), 1)

            flowController?.showLicenceAgreement(account, arrayOf(userLicence.documentId), true)
        }
    }

    private fun openPrivacyAgreement(link: String) {
        stats?.logButtonClicked("pravidly", analyticsParams)

        // The link is passed through unchanged after logging the click.
        flowController?.openWebLink(link)
    }
}
