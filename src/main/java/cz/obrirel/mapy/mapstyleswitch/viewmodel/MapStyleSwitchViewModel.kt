/*
 * Turns the map context's style sets into view models and keeps them fresh while observed. A
 * private LiveData rebuilds the list when it becomes active and whenever the data manager's
 * map-essentials observable emits. The primary and secondary lists are filtered from that one
 * source by isPrimary.
 */
package cz.obrirel.mapy.mapstyleswitch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapy.offlinemanager.IDataManager
import io.reactivex.disposables.Disposable

class MapStyleSwitchViewModel(
        mapContext: LiveData<MapContext>,
        dataManager: IDataManager
) : IMapStyleSwitchViewModel {

    companion object {
        // Ids of the primary styles: default style and winter style
        private val PRIMARY_IDS = listOf("a_default", "b_winter")
    }

    override val styleSets: LiveData<List<MapStyleViewModel>> = MapStyleSetsLiveData(mapContext, dataManager)
    override val primaryStyleSets = styleSets.map { styles -> styles.filter { style -> style.isPrimary } }
    override val secondaryStyleSets = styleSets.map { styles -> styles.filter { style -> !style.isPrimary } }

    private class MapStyleSetsLiveData(
            private val mapContextLiveData: LiveData<MapContext>,
            private val dataManager: IDataManager
    ) : LiveData<List<MapStyleViewModel>>() {

        private var mapEssentialsDisposable: Disposable? = null

        private val mapContext
            get() = mapContextLiveData.value

        override fun onActive() {
            // doFinally clears the stored disposable once the stream ends or is disposed.
            val obs = dataManager.mapEssentialsStateObservable
                .doFinally { mapEssentialsDisposable = null }

            mapEssentialsDisposable = obs.obsOnUI().safeSubscribe({ reloadStyles() })

            // The immediate reload fills the value on activation without waiting for the first
            // emission.
            reloadStyles()
        }

        override fun onInactive() {
            mapEssentialsDisposable?.dispose()
        }

        private fun reloadStyles() {
            val styleSets = mapContext?.styleSetController?.styleSets
            val config = mapContext?.styleSetController?.styleSetConfig?.value
            // The map context is read, not observed, so a null context or controller sets the
            // value to null. Selection marks only the style whose id equals the config's
            // styleSetId.
            value = styleSets?.map { it ->
                val primary = PRIMARY_IDS.contains(it.id)
                val vm = MapStyleViewModel(it, primary)
                vm.isSelected.set(it.id == config?.styleSetId)
                vm
            }
        }
    }
}
