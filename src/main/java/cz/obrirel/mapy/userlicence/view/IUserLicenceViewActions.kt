/*
 * Back and agree callbacks, and the module casts the hosting fragment to this type.
 */
package cz.obrirel.mapy.userlicence.view

import cz.obrirel.kommons.mvvm.IViewActions

interface IUserLicenceViewActions : IViewActions {
	fun onBackClicked()
	fun onAgreeClicked()
}
