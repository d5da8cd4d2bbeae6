/*
 * Full-screen dialog fragment that lists licence documents and, unless it is read-only, asks the
 * user to agree. createInstance packs the account, the required ids and the read-only flag into
 * its arguments. onViewCreated sizes the window, builds a recycler adapter, and subscribes to the
 * injected view model's agreement state and document list. The document list feeds the adapter,
 * and a recorded agreement dismisses the dialog. In agreement mode, cancelling the dialog also
 * finishes the host activity, while the back button and the agree button only dismiss it.
 */
package cz.obrirel.mapy.userlicence

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions
import cz.obrirel.mapy.userlicence.view.UserLicenceView
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel
import cz.obrirel.mapy.userlicence.viewmodel.LicenceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog used for user licence agreement
 */
@AndroidEntryPoint
class UserLicenceDialog : Hilt_UserLicenceDialog(), IUserLicenceViewActions {

    companion object {

        /**
         * Keys of the arguments bundle written by createInstance.
         */
        const val EXTRA_USER = "userId"
        const val EXTRA_LICENCE_IDS = "licenceIds"
        const val EXTRA_READ_ONLY = "readOnly"

        /**
         * Returns initialized user licence agree modal dialog.
         *
         * @param account - account the licences are shown for
         * @param requiredIds - list of ids of the licence documents which user should agree with
         * @param readOnly - true to show legal in read only mode
         */
        fun createInstance(account: IAccount?, requiredIds: Array<String>, readOnly: Boolean): UserLicenceDialog {
            return UserLicenceDialog().withArgs {
                putParcelable(EXTRA_USER, account)
                putStringArray(EXTRA_LICENCE_IDS, requiredIds)
                putBoolean(EXTRA_READ_ONLY, readOnly)
            }
        }

        /**
         * Returns user licence dialog in the read only mode.
         */
        fun createInstance(): UserLicenceDialog {
            // Neither an account nor ids are stored here, so reading EXTRA_USER or
            // EXTRA_LICENCE_IDS in this mode yields null.
            return UserLicenceDialog().withArgs {
                putBoolean(EXTRA_READ_ONLY, true)
            }
        }
    }

    @Inject
    override lateinit var viewModel: IUserLicenceViewModel

    @Inject
    override lateinit var bindableView: UserLicenceView

    @Inject
    override lateinit var viewActions: IUserLicenceViewActions

    private var licenceAdapter: SimpleRecyclerAdapter<LicenceViewModel>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setWindowAnimations(R.style.MapDialogSlideAnimations)
        }

        // The adapter is created only when a binding exists. Otherwise it stays null, and the
        // later safe calls that set items or attach it do nothing.
        bindableView.viewBinding?.let { licenceAdapter = SimpleRecyclerAdapter(it.licenceList.context, R.layout.list_user_licence) }

        // A null or false value is ignored. In read-only mode an agreement never closes the
        // dialog.
        viewModel.isAgreed.observe(this) { isAgreed ->
            if (isAgreed == true && viewModel.isReadOnly.not()) {
                dismiss()
            }
        }

        viewModel.userLicence.observe(this) { latestDocuments ->
            latestDocuments?.also { documents ->
                licenceAdapter?.set(documents.map {
                    // The flag is true only for a single-document list: one document gives true,
                    // while three documents each get false.
                    LicenceViewModel(it, documents.size == 1)
                })
            }
        }

        bindableView.viewBinding?.also {
            it.licenceList.adapter = licenceAdapter
            it.licenceList.layoutManager = LinearLayoutManager(it.licenceList.context)
        }
    }

    /**
     * This reads the view model, which Hilt injects in onAttach, before the dialog and its theme
     * are created.
     */
    override fun getTheme(): Int =
        if (viewModel.isReadOnly) R.style.MapDialogWindow else R.style.MapDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside are ignored, but a back press still cancels and reaches onCancel.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // In agreement mode the host activity closes with the dialog. In read-only mode only the
        // dialog closes.
        if (!viewModel.isReadOnly) {
            activity?.finish()
        }
    }

    override fun onAgreeClicked() {
        // The agreement is recorded before the dialog is dismissed.
        viewModel.agreeWithLicence()
        dismiss()
    }

    /**
     * dismiss does not trigger onCancel, so this path never finishes the activity, even in
     * agreement mode.
     */
    override fun onBackClicked() {
        dismiss()
    }
}
