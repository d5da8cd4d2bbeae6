/*
 * A header list item; by default it has no action button and actionId is -1.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view.adapter

data class CatalogueHeader(val title: String, val withActionButton : Boolean = false, val actionTitle : String = "", val actionId : Int = -1) : ICatalogueItem
