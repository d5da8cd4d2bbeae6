/*
 * Root of the actions sent through the controller's postAction and actions flow.
 */
package cz.obrirel.mapy.poidetail.view

sealed class PoiDetailViewAction
