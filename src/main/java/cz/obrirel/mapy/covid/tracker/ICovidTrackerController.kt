/*
 * Adds starting and stopping the tracker to the writable tracker state.
 */
package cz.obrirel.mapy.covid.tracker

interface ICovidTrackerController : IMutableCovidTrackerState {

	fun startTracker()
	fun stopTracker()

}
