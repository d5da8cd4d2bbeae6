package cz.obrirel.mapy.tracker.util

/**
 * Event notifying about state of power save mode.
 *
 * @property active Is power save mode active or not.
 */
data class OnPowerSaveModeStateChanged(val active: Boolean)
