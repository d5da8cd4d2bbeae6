/*
 * Declares the user-triggered callbacks of a user photos screen; UserPhotosViewActions turns them
 * into view-model calls, analytics logging, gallery navigation and sharing.
 */
package cz.obrirel.mapy.publicprofile.photos

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.gallery.data.GallerySortType

interface IUserPhotosViewActions : IViewActions {

    fun dismissOnBoarding()

    fun openGallery(position: Int)

    fun onSortByCollapsed()

    fun onSortByExpanded()

    fun onSortByChanged(type: GallerySortType)

    fun onOpened()

    fun onClosed()

    fun logView(value: Boolean)

    fun share()
}
