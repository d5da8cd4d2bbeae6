/*
 * Mutable setup flags for a car session, currently only whether to force the saved map style.
 */
package cz.obrirel.mapy.auto

data class AutoSessionSetup(var forceUseSavedMapStyle: Boolean = false)
