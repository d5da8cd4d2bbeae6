package cz.obrirel.mapy.route.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel

/**
 * ViewModel pro zobrazování vyplánované trasy.
 */
interface IBaseRoutePlannerViewModel: IViewModel {
    /**
     * LiveData s informací, zda je trasa aktuálně plánována.
     */
    val isRoutePlanInProgress: LiveData<Boolean>
    /**
     * LiveData s informací, zda je trasa vyplánovaná.
     */
    val isRoutePlanned: LiveData<Boolean>

    /**
     * Informace, zda je navigace k dispozici.
     */
    val isNavigable: Boolean
}
