/*
 * The commands that the multi-selection screen's toolbar can trigger.
 */
package cz.obrirel.mapy.mymaps.screen.selection.view

import cz.obrirel.kommons.mvvm.IViewActions

interface IMultiselectionViewActions : IViewActions {

    fun moveSelection()
    fun deleteSelection()
    fun back()
}
