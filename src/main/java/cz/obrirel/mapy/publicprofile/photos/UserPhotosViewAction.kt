/*
 * One-off commands sent on the view model's actions flow; Refresh is the only case.
 */
package cz.obrirel.mapy.publicprofile.photos

sealed class UserPhotosViewAction {

    object Refresh : UserPhotosViewAction()
}
