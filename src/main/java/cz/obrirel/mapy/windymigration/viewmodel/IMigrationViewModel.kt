/*
 * Defines the migration view model that the UI reads through StateFlows for email, login,
 * migration and web view state. The UI reports web view loading and errors back through setters.
 * The model loads pages by calling the loader the UI registers.
 */
package cz.obrirel.mapy.windymigration.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.stats.windymigration.IMigrationStats.MigrationAccountType
import cz.obrirel.mapy.stats.windymigration.IMigrationStats.MigrationStep
import kotlinx.coroutines.flow.StateFlow

interface IMigrationViewModel : IViewModel {
    val email: StateFlow<String>
    val isLoggedIn: StateFlow<Boolean>
    val isMigrated: StateFlow<Boolean>
    val isWebViewLoading: StateFlow<Boolean>
    val isWebViewError: StateFlow<Boolean>
    val lastWebViewUrl: StateFlow<String>
    var lastUrl: String

    var statsStep: MigrationStep
    var statsAccountType: MigrationAccountType

    /**
     * The callback receives the URL together with a map of headers to send with it.
     */
    fun setUrlLoader(urlLoader: (url: String, headers: HashMap<String, String>) -> Unit)
    fun setWebViewLoading(loading: Boolean)
    fun setWebViewError(error: Boolean)
    fun logMigrationStop()
    fun reload()
    fun loadUrl(url: String)
    fun setMigrationSuccess()
    fun logScroll()
    fun logMigrationStart()
    fun logMigrationFailed()
    fun logMigrationSuccess()
}
