/*
 * View actions that ignore close and open requests entirely.
 */
package cz.obrirel.mapy.windymigration.view.viewactions

internal class DummyMigrationViewActions: IMigrationViewActions {

    override fun onClose(logStop: Boolean) = Unit

    override fun openMapyApp() = Unit
}
