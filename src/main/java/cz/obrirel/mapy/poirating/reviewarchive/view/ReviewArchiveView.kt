/*
 * Binds the review-archive layout to its view model in both directions. Typing, focus changes and
 * the checked reason radio button are pushed into the view model. Observers on archiveReason,
 * colorState and sentResult open the keyboard, recolor the message input and route the send
 * outcome to the view actions. The view model and view actions are nullable here, so every call
 * through them is skipped when either is absent. The helpers that use the binding likewise return
 * early once it is gone.
 */
package cz.obrirel.mapy.poirating.reviewarchive.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner

import cz.obrirel.kommons.kexts.openKeyboard
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.observeNonNull
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ActionAccountUnauthorized
import cz.obrirel.mapy.app.ActionNoInternet
import cz.obrirel.mapy.app.ActionResult
import cz.obrirel.mapy.app.ActionSuccess
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentReviewArchiveBinding
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel
import cz.obrirel.mapy.utils.ContextUtils.setupHideKeyboardListeners

class ReviewArchiveView(
    private val appUi: AppUi,
) : DataBindingView<IReviewArchiveViewModel, FragmentReviewArchiveBinding, IReviewArchiveViewActions>(R.layout.fragment_review_archive), IReviewArchiveView {

    override fun onViewCreated(
        viewBinding: FragmentReviewArchiveBinding,
        viewLifecycleOwner: LifecycleOwner,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)

        with(viewBinding) {
            appUi.applyTopOffset(toolbar)
            toolbar.setNavigationOnClickListener { viewActions?.onBackClicked() }
            messageInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel?.message = s.toString()
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            messageInput.setOnFocusChangeListener { _, hasFocus -> viewModel?.isInputFocused = hasFocus }
            // Each radio id becomes a numeric reason code from 1 to 4 before it reaches the view
            // model. Code 4 is also the value onArchiveReasonChanged checks to open the keyboard.
            reasons.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId) {
                    R.id.reasonOutdated -> 1
                    R.id.reasonNotPublic -> 2
                    R.id.reasonNotRelated -> 3
                    R.id.reasonOther -> 4 // reason 'reasonOther' -> free text
                    else -> TODO("Not implemented id $checkedId")
                }.let { viewModel?.setReason(it) }
            }

            setupHideKeyboardListeners(sent)
        }
    }

    override fun onBind(
        viewModel: IReviewArchiveViewModel,
        actions: IReviewArchiveViewActions?,
        lifecycleOwner: LifecycleOwner,
    ) {
        super.onBind(viewModel, actions, lifecycleOwner)

        viewModel.archiveReason.observeNonNull(lifecycleOwner, ::onArchiveReasonChanged)
        viewModel.colorState.observeNonNull(lifecycleOwner, ::onColorStateChanged)
        viewModel.sentResult.observeNonNull(lifecycleOwner, ::onArchiveReviewSent)
    }

    /**
     * Maps the send outcome to exactly one view action: success, an unauthorized account passed
     * along with that account, or no connection. Every other result falls back to the generic
     * error dialog.
     */
    private fun onArchiveReviewSent(result: ActionResult) {
        when (result) {
            is ActionSuccess -> viewActions?.showSuccess()
            is ActionAccountUnauthorized -> viewActions?.showAccountUnauthorized(result.account)
            is ActionNoInternet -> viewActions?.showNoConnectionDialog()
            else -> viewActions?.showDialogError()
        }
    }

    /**
     * Only reason 4, the free-text option, reacts here, and codes 1 to 3 change nothing in the
     * view.
     */
    private fun onArchiveReasonChanged(reason: Int) {
        when (reason) {
            4 -> openKeyboard() // reason 'reasonOther' -> free text
        }
    }

    /**
     * For example, ORANGE selects color_input_orange_statelist, which setColorState then applies
     * to the input box and the counter text together.
     */
    private fun onColorStateChanged(colorName: IReviewArchiveViewModel.ColorState) {
        when (colorName) {
            IReviewArchiveViewModel.ColorState.GREEN -> setColorState(R.color.color_input_green_statelist)
            IReviewArchiveViewModel.ColorState.ORANGE -> setColorState(R.color.color_input_orange_statelist)
            IReviewArchiveViewModel.ColorState.GREY -> setColorState(R.color.color_input_grey_statelist)
        }
    }

    /**
     * Resolves the list once and applies it to the box stroke, both hint colors and the
     * minimalCharacters text, so all of them switch as one. It does nothing when the binding or
     * its root is missing.
     */
    private fun setColorState(@ColorRes colorStateList: Int) {
        val context = viewBinding?.root?.context ?: return
        AppCompatResources.getColorStateList(context, colorStateList).let {
            with(viewBinding?.messageInputLayout) {
                this?.apply {
                    setBoxStrokeColorStateList(it)
                    setHintTextColor(it)
                    setDefaultHintTextColor(it)
                }

            }
            viewBinding?.minimalCharacters?.setTextColor(it)
        }
    }

    /**
     * Focusing the message input first makes it the field the keyboard opens for.
     */
    private fun openKeyboard() {
        val input = viewBinding?.messageInput ?: return
        input.requestFocus()
        input.openKeyboard()
    }
}
