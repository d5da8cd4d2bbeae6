/*
 * Pairs a gallery photo with an integer index, both held as read-only properties.
 */
package cz.obrirel.mapy.gallery.data

import cz.obrirel.mapapp.usergallery.GalleryPhotoBase

class PhotoItem(val photo: GalleryPhotoBase, val index: Int)
