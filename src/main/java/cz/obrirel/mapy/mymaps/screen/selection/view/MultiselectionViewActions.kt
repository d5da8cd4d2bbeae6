/*
 * Carries out the multi-selection commands. Move and delete read the view model's selection and do
 * nothing when it is empty. Otherwise they run the editor call in a coroutine launched on the
 * fragment's lifecycle scope. After a successful result they navigate back. Any other throwable is
 * caught and logged to Crashlytics, except cancellation.
 */
package cz.obrirel.mapy.mymaps.screen.selection.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MultiselectionViewActions @Inject constructor(
        private val fragment: Fragment,
        private val viewModel: IMultiselectionViewModel,
        private val editor: IFavouritesEditor,
        val flowController: IUiFlowController
) : IMultiselectionViewActions {

    override fun moveSelection() {
        val selectedItems = viewModel.selectedItems
        if (selectedItems.isNotEmpty()) {
            fragment.lifecycleScope.launchMain(tag = "MultiSelection") {
                try {
                    // getOrThrow rethrows a failure, so back() runs only after the editor reports
                    // success.
                    editor.move(selectedItems).getOrThrow()
                    back()
                } catch (t: Throwable) {
                    // Cancellation, such as when the fragment's lifecycle scope ends, is swallowed
                    // and not logged.
                    if(t !is CancellationException) {
                        Crashlytics.logException(t)
                    }
                }
            }
        }
    }

    override fun deleteSelection() {
        val selectedItems = viewModel.selectedItems
        if (selectedItems.isNotEmpty()) {
            fragment.lifecycleScope.launchMain(tag = "MultiSelection") {
                try {
                    editor.delete(selectedItems).getOrThrow()
                    back()
                } catch (t: Throwable) {
                    if(t !is CancellationException) {
                        Crashlytics.logException(t)
                    }
                }
            }
        }
    }

    /**
     * Delegates to the flow controller. Move and delete also call it after they succeed.
     */
    override fun back() {
        flowController.back()
    }
}
