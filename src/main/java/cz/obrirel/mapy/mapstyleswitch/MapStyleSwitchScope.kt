/*
 * Declares the dependency scope for MapStyleSwitchFragment and registers a singleton factory,
 * under the empty qualifier, for each of the view model, the view actions and the bindable view.
 * Each factory resolves its own dependencies through obtain.
 */
package cz.obrirel.mapy.mapstyleswitch

import androidx.lifecycle.LiveData
import cz.obrirel.di.instance.SingletonFactory
import cz.obrirel.di.scope.FragmentScopeDefinition
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions
import cz.obrirel.mapy.mapstyleswitch.view.MapStyleSwitchView
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleSwitchViewModel
import cz.obrirel.mapy.offlinemanager.IDataManager

val mapStyleSwitchScope = FragmentScopeDefinition(MapStyleSwitchFragment::class.java)
        .also { scope ->
            scope.registerInstanceFactory(SingletonFactory(IMapStyleSwitchViewModel::class.java) {
                MapStyleSwitchViewModel(
                        obtain(LiveData::class.java, ""),
                        obtain(IDataManager::class.java, ""))
            }, "")
            // The view actions are served by the scope's fragment itself, so that fragment has to
            // implement IMapStyleSwitchViewActions.
            scope.registerInstanceFactory(SingletonFactory(IMapStyleSwitchViewActions::class.java) { scope.getFragment(this) }, "")
            scope.registerInstanceFactory(SingletonFactory(IBindableView::class.java) { MapStyleSwitchView(obtain(ISystemEventHandler::class.java, "")) }, "")
        }
