/*
 * View contract for putting a given LineModule on display and removing it again.
 */
package cz.obrirel.mapy.tracker.view

import cz.obrirel.libmapy.mapmodule.LineModule
import cz.obrirel.mapy.mvp.IView

interface ITrackerPathView : IView {

    fun showLine(lineModule: LineModule)

    fun hideLine(lineModule: LineModule)

}
