/*
 * Opens the first aid detail screen and hands it the item to show. The item travels in the
 * fragment's argument bundle and is copied into the injected view model in onCreate. The view,
 * view actions and view model are injected as lazy handles, and are resolved only when the
 * overriding properties are first read.
 */
package cz.obrirel.mapy.firstaid.detail

import android.os.Bundle

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.firstaid.data.FirstAid
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailView
import cz.obrirel.mapy.firstaid.detail.view.IFirstAidDetailViewActions
import cz.obrirel.mapy.firstaid.detail.viewmodel.IFirstAidDetailViewModel

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Fragment showing detail of a first aid.
 */
@AndroidEntryPoint
class FirstAidDetailFragment : Hilt_FirstAidDetailFragment() {

    companion object {
        private const val EXTRA_FIRST_AID = "firstAid"

        /**
         * Creates instance of [FirstAidDetailFragment].
         * @param firstAid [FirstAid] to display.
         * @return Instance of [FirstAidDetailFragment].
         */
        fun createInstance(firstAid: FirstAid): FirstAidDetailFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_FIRST_AID, firstAid)
            val fragment = FirstAidDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var _bindableView: Lazy<IFirstAidDetailView>

    /**
     * Each read calls get() on the dagger Lazy, which builds the view on first access and returns
     * that same instance afterwards.
     */
    override val bindableView: IBindableView<IFirstAidDetailViewModel, IFirstAidDetailViewActions>
        get() = _bindableView.get()

    @Inject
    lateinit var _viewActions: Lazy<IFirstAidDetailViewActions>

    override val viewActions: IFirstAidDetailViewActions?
        get() = _viewActions.get()

    @Inject
    lateinit var _viewModel: Lazy<IFirstAidDetailViewModel>

    override val viewModel: IFirstAidDetailViewModel
        get() = _viewModel.get()

    override fun isTabletLayoutSupported(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after super.onCreate, so injection has already happened. If the arguments or
        // the key are missing, firstAid stays null and the detail screen renders nothing.
        viewModel.firstAid = arguments?.getParcelable(EXTRA_FIRST_AID)
    }
}
