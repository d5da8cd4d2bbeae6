/*
 * Base screen actions, adding only back to the generic view actions.
 */
package cz.obrirel.mapy.mvvm

import cz.obrirel.kommons.mvvm.IViewActions

interface IScreenViewActions: IViewActions {
    fun back()
}
