/*
 * Marks the start of an upload and holds its POI and photos.
 */
package cz.obrirel.mapy.gallery.upload.event

import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.poi.PoiDescription

data class PhotoUploadStarted(
	val poi: PoiDescription,
	val photos: ArrayList<Attachment>
)
