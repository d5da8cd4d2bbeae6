/*
 * Action asking the view to show a snackbar whose message is a string resource id.
 */
package cz.obrirel.mapy.gallery.viewmodel

class ShowSnackBarAction(val message: Int): IPhotoDetailAction
