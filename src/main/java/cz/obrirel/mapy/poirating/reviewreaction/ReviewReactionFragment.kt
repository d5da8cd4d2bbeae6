/*
 * Hosts the screen for writing a new reply to a review or editing an existing one, and hands the
 * injected view, view model and view actions to the base fragment. createInstance stores the
 * review id, the current reply text, the screen source and the listener's request key as
 * arguments. onViewCreated reads the id and text back and passes them to the view model. On back,
 * if the last send succeeded, a ReplyChanged result is posted under the stored key before the base
 * back handling runs. The input-adjustable layout is switched on while the view exists and
 * switched off when it is destroyed.
 */
package cz.obrirel.mapy.poirating.reviewreaction

import android.os.Bundle
import android.view.View

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.app.ActionSuccess
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.setReviewResult
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionView
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReviewReactionFragment : Hilt_ReviewReactionFragment() {

    companion object {
        const val EXTRA_REVIEW_ID = "review_id"
        const val EXTRA_REPLY_TEXT = "reply_text"
        const val EXTRA_SCREEN_SOURCE = "screen_source"
        /**
         * Private, unlike the other keys, because only this fragment reads the request key back.
         */
        private const val EXTRA_RATING_RESULT_REQUEST_KEY = "ratingResultRequestKey"

        fun createInstance(
            reviewId: Long,
            replyText: String,
            screenSource: String,
            reviewResultListener: ReviewResultListener,
        ) = ReviewReactionFragment().withArgs {
            putLong(EXTRA_REVIEW_ID, reviewId)
            putString(EXTRA_REPLY_TEXT, replyText)
            putString(EXTRA_SCREEN_SOURCE, screenSource)

            // Only the listener's request key is stored; the result is delivered through setReviewResult().
            putString(EXTRA_RATING_RESULT_REQUEST_KEY, reviewResultListener.requestKey)
        }
    }

    /**
     * Lazy wrappers mean each dependency is created on its first get() through the overriding
     * properties below, not at injection time.
     */
    @Inject
    lateinit var _bindableView: Lazy<IReviewReactionView>
    @Inject
    lateinit var _viewModel: Lazy<IReviewReactionViewModel>
    @Inject
    lateinit var _viewActions: Lazy<IReviewReactionViewActions>

    override val bindableView: IBindableView<IReviewReactionViewModel, IReviewReactionViewActions>
        get() = _bindableView.get()
    override val viewModel: IReviewReactionViewModel
        get() = _viewModel.get()
    override val viewActions: IReviewReactionViewActions
        get() = _viewActions.get()

    /**
     * requireArguments() throws when no arguments were set, and the cast throws when the entry is
     * missing, so instances must come from createInstance.
     */
    val screenSource get() = requireArguments()[EXTRA_SCREEN_SOURCE] as String
    private val reviewId get() = requireArguments()[EXTRA_REVIEW_ID] as Long
    private val replyText get() = requireArguments()[EXTRA_REPLY_TEXT] as String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInputAdjustableLayoutEnabled(true)
        // The view model is initialised on every view creation, so recreating the view runs init
        // again with the original argument values.
        viewModel.init(reviewId, replyText)
    }

    override fun onBack(enabled: Boolean): Boolean {
        // Only a successful send produces a result, so backing out after a failed or unsent reply
        // leaves the listener untouched.
        if (viewModel.sendReplyResult.value is ActionSuccess) {
           // Uses the nullable arguments and getString here, so a missing bundle or key skips the
           // result instead of throwing.
           val requestKey = arguments?.getString(EXTRA_RATING_RESULT_REQUEST_KEY)
           if (requestKey != null) {
               // A null reply text in the view model is reported as an empty string.
               setReviewResult(requestKey,
                   ReviewResult.ReplyChanged(reviewId, viewModel.replyText.value ?: ""))
           }
        }

        return super.onBack(enabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the setting enabled in onViewCreated.
        setInputAdjustableLayoutEnabled(false)
    }
}
