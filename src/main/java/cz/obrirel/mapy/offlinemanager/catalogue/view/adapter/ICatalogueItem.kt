/*
 * Marker type shared by the items that the catalogue adapter lists.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view.adapter

interface ICatalogueItem
