/*
 * Carries the POI, the photos and the uploader's status when an upload fails, so listeners can
 * report the failure.
 */
package cz.obrirel.mapy.gallery.upload.event

import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.poi.PoiDescription

class PhotoUploadErrorEvent(
	val poi: PoiDescription,
	val images: ArrayList<Attachment>,
	val status: IPoiPhotoUploader.UploadStatus
)
