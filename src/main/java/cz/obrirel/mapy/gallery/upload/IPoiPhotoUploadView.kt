package cz.obrirel.mapy.gallery.upload

import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.poi.PoiDescription
import java.util.ArrayList

/**
 * Provides feedback about POI photo upload process.
 */
interface IPoiPhotoUploadView {

	fun showImageUploadProgress(p0: Int, p1: Int)

	fun showImageUploadSuccess()

	/**
	 * Gets the POI and attachments along with the failing status, whose messageRes gives the text.
	 */
	fun showImageUploadError(p0: PoiDescription, p1: ArrayList<Attachment>, p2: IPoiPhotoUploader.UploadStatus)

	fun close()
}
