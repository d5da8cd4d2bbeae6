/*
 * Hilt-injected fragment that supplies the first aid list's view, view actions and view model to
 * its generated base class. Each of the three dependencies is injected as a dagger Lazy, so
 * nothing is created until the matching property is first read. After that, each read returns the
 * instance that the Lazy has cached.
 */
package cz.obrirel.mapy.firstaid.list

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListView
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirstAidListFragment : Hilt_FirstAidListFragment() {

    companion object {
        /**
         * Vytvoří instanci tohoto fragmentu.
         */
        fun createInstance(): FirstAidListFragment {
            return FirstAidListFragment()
        }
    }

    @Inject
    lateinit var _bindableView: Lazy<IFirstAidListView>
    /**
     * Reading this before injection has filled the lateinit field throws, because the field is
     * still unset.
     */
    override val bindableView: IBindableView<IFirstAidListViewModel, IFirstAidListViewActions> get() = _bindableView.get()

    @Inject
    lateinit var _viewActions: Lazy<IFirstAidListViewActions>
    override val viewActions: IFirstAidListViewActions get() = _viewActions.get()

    @Inject
    lateinit var _viewModel: Lazy<IFirstAidListViewModel>
    override val viewModel: IFirstAidListViewModel get() = _viewModel.get()

    /**
     * Returns true, declaring that the fragment can be used in the tablet layout.
     */
    override fun isTabletLayoutSupported(): Boolean = true

}
