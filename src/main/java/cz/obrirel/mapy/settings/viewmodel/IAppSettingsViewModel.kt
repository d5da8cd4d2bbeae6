/*
 * The contract a settings screen binds to: settings access, formatted language and unit labels,
 * and review-request state with a listener that changes it. Observable lets data binding refresh
 * these values after a change notification.
 */
package cz.obrirel.mapy.settings.viewmodel

import androidx.databinding.Observable
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.settings.UnitSystemType
import cz.obrirel.mapy.settings.widget.OnCheckedChangedListener
import kotlinx.coroutines.flow.StateFlow

interface IAppSettingsViewModel : IViewModel, Observable {

    val settings: IAppSettings
    val appLanguage: String
    val isReviewRequestEnabled: StateFlow<Boolean?>
    val isReviewRequestVisible: StateFlow<Boolean>
    val setReviewReviewRequestListener: OnCheckedChangedListener

    /**
     * Returns name of selected unit for given [type] in user's locale.
     */
    fun getUnitSystem(type: UnitSystemType): String
}
