/*
 * Plain, non-composable no-op callback, used as the error preview's retry action.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

internal val noOpErrorRetry: () -> Unit = {}
