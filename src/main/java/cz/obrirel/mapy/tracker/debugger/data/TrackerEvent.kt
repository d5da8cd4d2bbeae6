/*
 * Base debug event with a timestamp and flags that subclasses switch on.
 */
package cz.obrirel.mapy.tracker.debugger.data

open class TrackerEvent(val timestamp: Long) {
    open val isStateEvent = false
    open val isLocationEvent = false
    open val isActivitiesEvent = false
}
