/*
 * Sealed, so its implementations, such as PointViewModel and ExportButtonViewModel, live in this
 * module and package.
 */
package cz.obrirel.mapy.custompoints.viewmodel

sealed interface IPointViewModel
