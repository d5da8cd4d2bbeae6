/*
 * Marker type implemented by the list item models; it declares no members.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

interface IBaseListViewModel
