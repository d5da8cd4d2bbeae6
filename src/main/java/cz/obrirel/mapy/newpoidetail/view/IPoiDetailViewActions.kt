/*
 * Callbacks that the POI detail view and its sections call for navigation, reloading, opening
 * links, 3D and panorama views, and traffic feedback.
 */
package cz.obrirel.mapy.newpoidetail.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.poi.PoiDescription

interface IPoiDetailViewActions : IViewActions
{
	fun reloadDetail()
	fun close()
	fun openPoi(poi: PoiDescription)
	fun openLink(linkUrl: String)
	fun open3D(url: String)
	fun openPanorama(url: String)
	fun sendTrafficPoiValidity(poi: PoiDescription, isValid: Boolean)
}
