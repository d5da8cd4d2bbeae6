/*
 * Declares the tracker-scoped component whose inject call supplies dependencies to a
 * TrackerService.
 */
package cz.obrirel.mapy.tracker.di

import cz.obrirel.mapy.tracker.TrackerService

@TrackerScope
interface TrackerComponent {
    fun inject(trackerService: TrackerService)
}
