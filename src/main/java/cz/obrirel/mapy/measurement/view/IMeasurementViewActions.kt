/*
 * Declares the measurement card's actions, adding back navigation to card actions.
 */
package cz.obrirel.mapy.measurement.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.widget.ICardActions

interface IMeasurementViewActions : IViewActions, ICardActions {
	fun back()
}
