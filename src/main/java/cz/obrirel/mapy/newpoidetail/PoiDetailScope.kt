/*
 * Wires PoiDetailFragment's scope by registering factories for its view model, card view, view
 * actions and stats. The view model, card view and view actions are registered through
 * SingletonFactory and the stats through NewInstanceFactory. The factories build on each other:
 * the view actions obtain the view model, and the view model obtains the stats.
 */
package cz.obrirel.mapy.newpoidetail

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.di.instance.NewInstanceFactory
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.newpoidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.newpoidetail.stats.SznPoiDetailStats
import cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.newpoidetail.view.PoiDetailView
import cz.obrirel.mapy.newpoidetail.view.PoiDetailViewActions
import cz.obrirel.mapy.newpoidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.NativePoiDetailViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.MapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats

val poiDetailScope: FragmentScopeDefinition<PoiDetailFragment> = FragmentScopeDefinition(PoiDetailFragment::class.java).apply {
    registerInstanceFactory(SingletonFactory(IPoiDetailViewModel::class.java) {
        // ViewModelProvider is tied to the fragment, so this factory runs only when the fragment's
        // store holds no NativePoiDetailViewModel yet. The store then keeps that instance across
        // configuration changes. The factory ignores modelClass and always builds
        // NativePoiDetailViewModel, cast unchecked to V.
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <V : ViewModel> create(modelClass: Class<V>): V =
                    NativePoiDetailViewModel(
                            fragment.requireContext().applicationContext,
                            obtain<NMapApplication>(),
                            obtain<IPoiDetailStats>(),
                            obtain<IUnitFormats>(),
                            obtain<IAppSettings>()
                    ) as V
        }).get(NativePoiDetailViewModel::class.java)
    }, "")
    registerInstanceFactory(SingletonFactory(IBindableCardView::class.java) {
        // A PoiMarkController is created and registered as a map content controller on the
        // fragment before the view that uses it is built.
        val markController = PoiMarkController(fragment).also { fragment.registerMapContentController(it) }
        // The map mark is shown by default; the flag falls back to true when there are no
        // arguments or the key is absent.
        PoiDetailView(markController, fragment.arguments?.getBoolean(PoiDetailFragment.EXTRA_WITH_MAP_MARK, true) ?: true)
    }, "")
    registerInstanceFactory(SingletonFactory(IPoiDetailViewActions::class.java) {
        PoiDetailViewActions(obtain<Activity>(), obtain<IUiFlowController>(), obtain<IAccountManager>(), obtain<IPoiDetailViewModel>())
    }, "")
    // Unlike the other three registrations, the stats use NewInstanceFactory; they are built from
    // the scope's MapStats and LocationController.
    registerInstanceFactory(NewInstanceFactory(IPoiDetailStats::class.java) {
        SznPoiDetailStats(obtain<MapStats>(), obtain<LocationController>())
    }, "")
}
