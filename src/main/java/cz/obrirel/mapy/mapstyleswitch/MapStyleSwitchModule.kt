/*
 * Hilt bindings for the map style switch screen, installed per fragment. None is scoped, so each
 * injection builds a new instance.
 */
package cz.obrirel.mapy.mapstyleswitch

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchView
import cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions
import cz.obrirel.mapy.mapstyleswitch.view.MapStyleSwitchView
import cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleSwitchViewModel
import cz.obrirel.mapy.offlinemanager.IDataManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object MapStyleSwitchModule {

    @Provides
    fun provideViewModel(mapContext: LiveData<MapContext>, dataManager: IDataManager): IMapStyleSwitchViewModel {
        // The view model receives the map context LiveData itself, not its current value.
        return MapStyleSwitchViewModel(mapContext, dataManager)
    }

    @Provides
    fun provideViewActions(fragment: Fragment): IMapStyleSwitchViewActions {
        // The cast throws ClassCastException if a fragment other than MapStyleSwitchFragment
        // requests these actions, so this binding works only inside that fragment.
        return fragment as MapStyleSwitchFragment
    }

    @Provides
    fun provideView(systemEvenHandler: ISystemEventHandler): IMapStyleSwitchView {
        return MapStyleSwitchView(systemEvenHandler)
    }
}
