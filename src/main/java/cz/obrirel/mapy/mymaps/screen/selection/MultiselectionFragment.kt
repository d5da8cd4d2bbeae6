/*
 * Creates the multi-selection screen with account, folder id and selected item id as arguments. On
 * each resume it asks the view model to load using the folder and item ids. The view model, view
 * and actions are injected as Dagger Lazy handles and are resolved through the overriding
 * properties.
 */
package cz.obrirel.mapy.mymaps.screen.selection

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel
import dagger.Lazy
import javax.inject.Inject

class MultiselectionFragment : Hilt_MultiselectionFragment() {

    companion object {

        const val EXTRA_FOLDER_ID = "folderId"
        const val EXTRA_SELECTED_ITEM_ID = "selectedItemId"

        /**
         * The ids are stored under the same constants that onResume reads back. The account is
         * stored under a literal key instead.
         */
        fun createInstance(account: IAccount, folderId: String, selectedItemId: String) = MultiselectionFragment().withArgs {
            putParcelable("eAccount", account)
            putString(EXTRA_FOLDER_ID, folderId)
            putString(EXTRA_SELECTED_ITEM_ID, selectedItemId)
        }
    }

    @Inject
    lateinit var _bindableView: Lazy<IMultiSelectionView>

    @Inject
    lateinit var _viewActions: Lazy<IMultiselectionViewActions>

    @Inject
    lateinit var _viewModel: Lazy<IMultiselectionViewModel>


    /**
     * Each access calls get() on the Lazy, so the instance is built on first use rather than at
     * injection.
     */
    override val viewModel get() = _viewModel.get()

    override val bindableView get() = _bindableView.get()

    override val viewActions get() = _viewActions.get()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back to the screen loads again.
        // A missing argument is passed as an empty string.
        viewModel.load(
            folderId = arguments?.getString(EXTRA_FOLDER_ID) ?: "",
            selectedItemId = arguments?.getString(EXTRA_SELECTED_ITEM_ID) ?: ""
        )
    }
}
