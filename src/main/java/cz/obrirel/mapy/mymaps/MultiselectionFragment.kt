/*
 * Shows the multiselection screen for one folder, with one item preselected. createInstance puts
 * both ids into the fragment arguments. inject builds a MyMapsComponent from the activity
 * component. The view model, bindable view and view actions are read from that component, so they
 * stay null until inject has run. Each onResume loads the view model again with the ids taken from
 * the arguments.
 */
package cz.obrirel.mapy.mymaps

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.mvvm.MVVMFragment
import cz.obrirel.mapy.mymaps.di.MyMapsComponent
import cz.obrirel.mapy.mymaps.di.MyMapsModule
import cz.obrirel.mapy.mymaps.viewmodel.screen.IMultiselectionViewModel

/**
 * Multiselection fragment
 *
 * Usage: use method [createInstance] to create [MultiselectionFragment] instance.
 */
class MultiselectionFragment : MVVMFragment<IMultiselectionViewModel, IViewActions>() {
    companion object {
        const val EXTRA_FOLDER_ID = "folderId"
        const val EXTRA_SELECTED_ITEM_ID = "selectedItemId"

        /**
         * Create multiselection fragment instance
         *
         * @param folderId id of folder we want to show multiselection for
         * @param selectedItemId id of item that was selected
         */
        fun createInstance(folderId: Long, selectedItemId: Long): MultiselectionFragment = MultiselectionFragment().withArgs {
            putLong(EXTRA_FOLDER_ID, folderId)
            putLong(EXTRA_SELECTED_ITEM_ID, selectedItemId)
        }
    }

    /**
     * This stays null before inject, and every getter below then returns null.
     */
    private var component: MyMapsComponent? = null

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        component = activityComponent.withMyMaps(MyMapsModule(this))
    }

    override val viewModel get() = component?.multiselectionViewModel

    override val bindableView: IBindableView<IMultiselectionViewModel, IViewActions>? get() = component?.multiselectionView

    override val viewActions get() = component?.screenViewActions

    override fun onResume() {
        super.onResume()

        // load viewModel
        viewModel?.run {
            // Bundle.getLong returns 0 for a missing key, so the -1 fallback applies only when
            // arguments itself is null.
            val folderId = arguments?.getLong(EXTRA_FOLDER_ID) ?: -1
            val selectedItemId = arguments?.getLong(EXTRA_SELECTED_ITEM_ID) ?: -1

            // This runs on every resume, so coming back to the screen reloads the folder and the
            // selection.
            load(folderId, selectedItemId)
        }
    }
}
