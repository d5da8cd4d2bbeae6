/*
 * Builds the reply form from its data-binding layout and reacts to the result of sending a reply.
 * While the view is created, it offsets the toolbar, sends the navigation icon to the back action,
 * and renders the privacy agreement as HTML whose links log a stats click and then open through
 * the view actions. It also installs keyboard-hiding listeners on the root. onBind observes the
 * view model's send result. Success shows a snackbar and goes back, and failures show a dialog or
 * trigger a flow action, with wording chosen by whether the reply is new or an edit.
 */
package cz.obrirel.mapy.poirating.reviewreaction.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ActionAccountUnauthorized
import cz.obrirel.mapy.app.ActionError
import cz.obrirel.mapy.app.ActionNoInternet
import cz.obrirel.mapy.app.ActionResult
import cz.obrirel.mapy.app.ActionSuccess
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentReviewReactionBinding
import cz.obrirel.mapy.dialog.CommonDialogs
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poirating.isUserBanned
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

class ReviewReactionView(
    private val activity: Activity,
    val appUi: AppUi,
    private val stats: IPoiRatingStats,
    private val screenSource: String
) : DataBindingView<IReviewReactionViewModel, FragmentReviewReactionBinding, IReviewReactionViewActions>(R.layout.fragment_review_reaction),
    IReviewReactionView {

    private var inflater: LayoutInflater? = null

    override fun createView(
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.inflater = inflater
        return super.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
    }

    override fun onViewCreated(
        viewBinding: FragmentReviewReactionBinding,
        viewLifecycleOwner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)


        appUi.applyTopOffset(viewBinding.toolbar)

        // setup back button
        viewBinding.toolbar.setNavigationOnClickListener { viewBinding.viewActions?.onBackClicked() }

        // Each link click is logged first and then opened, so statistics record the click even if
        // no view actions are bound.
        val linkHandler = object : ILinkHandler {
            override fun onLinkClicked(link: String) {
                stats.logButtonClicked("Smluvními podmínkami",
                    RatingStatsParams(screenSource))
                viewBinding.viewActions?.openWebLink(link)
            }
        }
        // The agreement URL comes from resources and is inserted as the format argument of the
        // agreement text.
        val privacyAgreementUrl = viewBinding.root.resources.getString(R.string.reviews_reaction_form_privacy_agreement_url)
        viewBinding.privacyAgreement.setHtmlText(
            viewBinding.root.resources.getString(R.string.reviews_reaction_form_privacy_agreement, privacyAgreementUrl),
            linkHandler
        )

        ContextUtils.setupHideKeyboardListeners(viewBinding.root)
    }

    override fun onBind(
        viewModel: IReviewReactionViewModel,
        actions: IReviewReactionViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // observe reply sending result
        viewModel.sendReplyResult.observeNonNull(lifecycleOwner, ::onReviewReactionSent)
    }

    /**
     * Branches are tried in order: success, no internet, unauthorized account, banned-user error,
     * then a generic failure. For example, an ActionError that is not a ban on a new reply falls
     * through to the isNew branch and shows the new-reply fail title with the try-again message.
     */
    private fun onReviewReactionSent(result: ActionResult) {
        // If no view model is bound, the reply is treated as new.
        val isNew = viewModel?.isNewReaction ?: true
        when {
            result is ActionSuccess -> {
                if (isNew) {
                    showSnackBar(R.string.reviews_reaction_form_send_new_reaction_success)
                    // Both success paths navigate back after the snackbar; only the message
                    // differs between a new reply and an edit.
                    viewActions?.onBackClicked()
                } else {
                    showSnackBar(R.string.reviews_reaction_form_send_edit_reaction_success)
                    viewActions?.onBackClicked()
                }
            }
            result is ActionNoInternet -> {
                CommonDialogs.showNoConnectionDialog(activity)
            }
            result is ActionAccountUnauthorized -> {
                viewActions?.showAccountUnauthorized(result.account)
            }
            // The ban check applies only to ActionError results; other failures go to the generic
            // dialogs.
            result is ActionError && result.isUserBanned() -> {
                showDialog(message = R.string.dialog_user_banned_message)
            }
            isNew -> {
                showDialog(
                    R.string.reviews_reaction_form_send_new_reaction_fail,
                    R.string.reviews_reaction_form_send_try_again
                )
            }
            else -> {
                showDialog(
                    R.string.reviews_reaction_form_send_edit_reaction_fail,
                    R.string.reviews_reaction_form_send_try_again
                )
            }
        }

    }

    /**
     * Does nothing once the binding is gone, for example after the view is destroyed.
     */
    private fun showSnackBar(@StringRes messageRes: Int) {
        val view = viewBinding?.root ?: return
        Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG).show()
    }

    /**
     * -1 means "not set" for both resource ids. At least one must be given, otherwise an
     * IllegalArgumentException is thrown.
     */
    private fun showDialog(title: Int = -1, message: Int = -1) {
        if (title == -1 && message == -1) throw IllegalArgumentException("dialog must have title or message")

        val dialog = MaterialAlertDialogBuilder(activity, R.style.MapAlertDialog)
        if (title != -1) dialog.setTitle(title)
        if (message != -1) dialog.setMessage(message)
        // The OK button only dismisses the dialog; a retry is up to the user.
        dialog.setPositiveButton(R.string.dialog_ok) { dialogInterface, _ ->  dialogInterface.dismiss()}
        dialog.show()
    }
}
