/*
 * Renders the report-review form and keeps it in step with the view model. Text edits, focus
 * changes and reason selection each write into the view model and then call checkValidation. The
 * isFormValid stream sets the message field's colour and whether remainContainer is shown. The
 * sendResult stream picks a dialog or a navigation for each outcome of sending. Listeners are
 * attached in onViewCreated, and observers are registered in onBind after an initial not-valid
 * state is applied.
 */
package cz.obrirel.mapy.poirating.reviewreport.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ActionAccountUnauthorized
import cz.obrirel.mapy.app.ActionError
import cz.obrirel.mapy.app.ActionNoInternet
import cz.obrirel.mapy.app.ActionResult
import cz.obrirel.mapy.app.ActionSuccess
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentReviewReportBinding
import cz.obrirel.mapy.dialog.CommonDialogs
import cz.obrirel.mapy.poirating.isUserBanned
import cz.obrirel.mapy.poirating.reviewreport.viewmodel.IReviewReportViewModel
import cz.obrirel.mapy.utils.ContextUtils

class ReviewReportView(
        private val activity: Activity,
        private val appUi: AppUi)
    : DataBindingView<IReviewReportViewModel, FragmentReviewReportBinding, IReviewReportViewActions>(R.layout.fragment_review_report),
        IReviewReportView {

    override fun onViewCreated(viewBinding: FragmentReviewReportBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)

        appUi.applyTopOffset(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationOnClickListener { viewBinding.viewActions?.onBackClicked() }

        viewBinding.messageInput.addTextChangedListener(object : TextWatcher {

            // Each change copies the full current text into the view model and revalidates, so
            // validity follows the field on every keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewBinding.viewModel?.message = s.toString()
                viewBinding.viewModel?.checkValidation()
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        // Revalidates on focus change because setMessageInput's colour depends on whether the
        // field is focused, not only on validity.
        viewBinding.messageInput.setOnFocusChangeListener { _, _ ->
            viewBinding.viewModel?.checkValidation()
        }
        viewBinding.reasons.setOnCheckedChangeListener { _, checkedId ->
            // Maps the checked radio button to the report reason code
            viewBinding.viewModel?.reportReason = when(checkedId){
                R.id.reasonInappropriateContent -> 0
                R.id.reasonReportNotRelated -> 1
                R.id.reasonConflictOfInterest -> 2
                R.id.reasonPersonalInformation -> 3
                R.id.reasonOther -> 4
                else -> TODO("Not implemented id $checkedId")
            }
            // Revalidates after a reason change, since a selected reason decides whether an
            // invalid form is shown in orange.
            viewBinding.viewModel?.checkValidation()
        }

        ContextUtils.setupHideKeyboardListeners(viewBinding.root)
    }

    override fun onBind(viewModel: IReviewReportViewModel, actions: IReviewReportViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // Applies the not-valid state once before observing, so the field has a defined look even
        // before isFormValid emits.
        setMessageInput(false)

        viewModel.isFormValid.observeNonNull(lifecycleOwner, ::setMessageInput)
        viewModel.sendResult.observeNonNull(lifecycleOwner, ::onReportSent)
    }

    /**
     * Picks the field's look from validity, reason selection and focus, checked in this order. An
     * invalid form with a reason selected is orange with remainContainer shown, even when the
     * field is unfocused. Otherwise a focused field is green and shown, for example when it is
     * valid, or invalid with no reason chosen yet. Anything else is grey with remainContainer
     * hidden. A missing binding or view model counts as not focused and no reason selected.
     */
    private fun setMessageInput(isValid: Boolean) {
        val focused = viewBinding?.messageInput?.isFocused ?: false
        val isReasonSelected = viewModel?.isReasonSelected ?: false
        when {
            !isValid && isReasonSelected -> setMessageInputState(R.color.color_input_orange_statelist, true)
            focused -> setMessageInputState(R.color.color_input_green_statelist, true)
            else -> {
                setMessageInputState(R.color.color_input_grey_statelist, false)
            }
        }
    }

    /**
     * Order matters here: an ActionError is shown as a ban only when isUserBanned holds. Any other
     * ActionError, and any result type not listed, falls through to the generic error dialog.
     */
    private fun onReportSent(result: ActionResult) {
        when {
            result is ActionSuccess -> showDialogSuccess()
            result is ActionError && result.isUserBanned() -> showDialogBanned()
            result is ActionNoInternet -> CommonDialogs.showNoConnectionDialog(activity)
            result is ActionAccountUnauthorized -> viewActions?.showAccountUnauthorized(result.account)
            else -> showDialogError()
        }
    }

    /**
     * Only the success dialog leads away from the form: closing it goes back through the view
     * actions. The ban and error dialogs just dismiss and leave the form open for another try.
     */
    private fun showDialogSuccess() {
        val builder = MaterialAlertDialogBuilder(activity, R.style.MapAlertDialog)
        builder.setTitle(R.string.report_review_dialog_success_title)
        builder.setMessage(R.string.report_review_dialog_success_message)
        builder.setPositiveButton(R.string.txt_close) { dialog, _ ->
            dialog.dismiss()
            viewActions?.onBackClicked()
        }
        builder.show()
    }

    private fun showDialogBanned() {
        val builder = MaterialAlertDialogBuilder(activity, R.style.MapAlertDialog)
        builder.setMessage(R.string.dialog_user_banned_message)
        builder.setPositiveButton(R.string.dialog_ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showDialogError() {
        val builder = MaterialAlertDialogBuilder(activity, R.style.MapAlertDialog)
        builder.setTitle(R.string.report_review_dialog_error_title)
        builder.setMessage(R.string.report_review_dialog_error_message)
        builder.setPositiveButton(R.string.dialog_ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Applies one colour state list to the box stroke, the focused hint and the default hint so
     * all three change together, then shows or hides remainContainer. Does nothing when the
     * binding is gone.
     */
    private fun setMessageInputState(@ColorRes colorStateId: Int, isVisible: Boolean) {
        viewBinding?.apply {
            messageInputLayout?.apply {
                val color = AppCompatResources.getColorStateList(context, colorStateId)
                setBoxStrokeColorStateList(color)
                setHintTextColor(color)
                defaultHintTextColor = color
            }
        }
        viewBinding?.remainContainer?.isVisible = isVisible
    }
}
