package cz.obrirel.mapy.search.history

import androidx.fragment.app.Fragment
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.mvvm.MVVMFragment
import cz.obrirel.mapy.search.history.di.SearchHistoryDetailComponent
import cz.obrirel.mapy.search.history.di.SearchHistoryDetailModule
import cz.obrirel.mapy.search.history.view.ISearchHistoryDetailView
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel

class SearchHistoryDetailFragment : MVVMFragment<ISearchHistoryDetailViewModel, IViewActions>() {

    companion object {

        const val ROUTE_PLANNER_ENABLED = "SearchHistoryDetailFragment_RoutePlannerEnabled"
        /**
         * SearchHistoryDetailModule reads this key and passes it to the view model.
         */
        const val EXTRA_ONLY_POIS = "onlyPoi"

        /**
         * callbacks must be a Fragment, otherwise the cast throws. It is kept as the target
         * fragment with request code 0 rather than stored in a field.
         */
        fun createInstance(callbacks: ISearchHistoryDetailCallbacks, routePlannerEnabled: Boolean, onlyPois: Boolean): SearchHistoryDetailFragment {
            val fragment = SearchHistoryDetailFragment().withArgs {
                putBoolean(ROUTE_PLANNER_ENABLED, routePlannerEnabled)
                putBoolean(EXTRA_ONLY_POIS, onlyPois)
            }
            fragment.setTargetFragment(callbacks as Fragment, 0)
            return fragment
        }
    }

    /**
     * Component with injected view and view model.
     */
    var component: SearchHistoryDetailComponent? = null
        private set

    /**
     * Injects dependencies to this fragment.
     *
     * @param activityComponent parent component
     */
    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        // Built after super.inject. Until this runs, getView and getViewModel return null because
        // component is still null.
        component = activityComponent.withSearchHistoryDetail(SearchHistoryDetailModule(this))
    }

    /**
     * Navigates back.
     *
     * @return always true, the back navigation is handled by this fragment
     */
    override fun onBack(fromUser: Boolean): Boolean {
        // Back is always reported as handled, even when there is no view to forward it to, so it
        // is never passed on.
        getView()?.onBack?.invoke()
        return true
    }

    /**
     * Returns view actions, this fragment has none.
     *
     * @return null
     */
    override fun getViewActions(): IViewActions? = null

    /**
     * Returns view.
     *
     * @return view instance
     */
    override fun getView(): ISearchHistoryDetailView? = component?.getView()

    /**
     * Returns viewModel.
     *
     * @return viewModel instance
     */
    override fun getViewModel(): ISearchHistoryDetailViewModel? = component?.getViewModel()
}
