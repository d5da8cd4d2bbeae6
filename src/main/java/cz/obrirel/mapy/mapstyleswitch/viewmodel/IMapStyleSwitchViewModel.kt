/*
 * Declares three observable lists of map style view models: all styles, primary ones and secondary
 * ones.
 */
package cz.obrirel.mapy.mapstyleswitch.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel

interface IMapStyleSwitchViewModel : IViewModel {
    val primaryStyleSets: LiveData<List<MapStyleViewModel>>
    val secondaryStyleSets: LiveData<List<MapStyleViewModel>>
    val styleSets: LiveData<List<MapStyleViewModel>>
}
