/*
 * Reports how far an upload has got, as a count of items out of a total.
 */
package cz.obrirel.mapy.gallery.upload.event

data class PhotoUploadProgressEvent(
	val progress: Int,
	val totalCount: Int
)
