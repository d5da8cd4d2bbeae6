/*
 * Implements IMigrationViewModel with fixed values and methods that do nothing, so migration
 * screens can be built without real state. Only the login flag comes from the constructor. Each
 * flow getter builds a new MutableStateFlow on every read, so its value never changes for a
 * collector.
 */
package cz.obrirel.mapy.windymigration.viewmodel

import cz.obrirel.mapy.stats.windymigration.IMigrationStats.MigrationAccountType
import cz.obrirel.mapy.stats.windymigration.IMigrationStats.MigrationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DummyMigrationViewModel(
    private val isUserLoggedIn: Boolean = false
) : IMigrationViewModel {
    override val email: StateFlow<String>
        get() = MutableStateFlow("dummy.user@mail.example")
    override val isLoggedIn: StateFlow<Boolean>
        get() = MutableStateFlow(isUserLoggedIn)
    override val isMigrated: StateFlow<Boolean>
        get() = MutableStateFlow(false)
    override val isWebViewLoading: StateFlow<Boolean>
        get() = MutableStateFlow(false)
    /**
     * This reports true, so any view that reads it shows its web view error state.
     */
    override val isWebViewError: StateFlow<Boolean>
        get() = MutableStateFlow(true)
    override val lastWebViewUrl: StateFlow<String>
        get() = MutableStateFlow("")
    /**
     * Unlike the flows, this and the stats vars are plain stored fields, so they keep whatever is
     * assigned to them.
     */
    override var lastUrl: String = ""


    override var statsStep: MigrationStep = MigrationStep.StartMigration
    override var statsAccountType: MigrationAccountType = MigrationAccountType.NewAccount

    /**
     * The loader is discarded, so loadUrl and reload never reach a web view.
     */
    override fun setUrlLoader(urlLoader: (String, HashMap<String, String>) -> Unit) {
        // dummy
    }

    override fun setWebViewLoading(loading: Boolean) {
        // dummy
    }

    override fun setWebViewError(error: Boolean) {
        // dummy
    }

    override fun logMigrationStop() {
        // dummy
    }

    override fun reload() {
        // dummy
    }

    override fun loadUrl(url: String) {
        // dummy
    }

    override fun setMigrationSuccess() {
        // dummy
    }

    override fun logScroll() {
        // dummy
    }

    override fun logMigrationStart() {
        // dummy
    }

    override fun logMigrationFailed() {
        // dummy
    }

    override fun logMigrationSuccess() {
        // dummy
    }
}
