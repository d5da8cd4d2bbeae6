/*
 * Declares callbacks that report a POI photo upload: progress counts, success, an error carrying
 * the POI, its attachments and the upload status, and closing.
 */
package cz.obrirel.mapy.gallery.upload

import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.poi.PoiDescription
import java.util.ArrayList

/**
 * Provides feedback about POI photo upload process.
 */
interface IPoiPhotoUploadView {

	fun showImageUploadProgress(uploaded: Int, total: Int)

	fun showImageUploadSuccess()

	fun showImageUploadError(poi: PoiDescription, images: ArrayList<Attachment>, status: IPoiPhotoUploader.UploadStatus)

	fun close()
}
