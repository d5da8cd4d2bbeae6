package cz.obrirel.mapy.covid.view

import cz.obrirel.kommons.mvvm.IViewActions

/**
 * Shared covid view actions. Starting the tracker may first show permission or location dialogs.
 */
interface IBaseCovidViewActions : IViewActions {
	/**
	 * Requests Covid tracker to start
	 */
	fun requestTrackerStart()
}
