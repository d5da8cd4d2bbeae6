/*
 * Receives clicks on a catalogue header's action button, identified by an integer id.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view

interface IHeaderCallbacks {
    fun onHeaderActionClicked(actionId: Int)
}
