package cz.obrirel.mapy.gallery.upload

import androidx.annotation.StringRes
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.poi.PoiDescription
import java.util.ArrayList

/**
 * Manages POI photo uploads
 */
interface IPoiPhotoUploader {

	/**
	 * True while photos are being uploaded.
	 */
	val isUploading: Boolean

	/**
	 * Upload feedback goes through an IPoiPhotoUploadView; this pair exposes the one attached.
	 */
	var uploadView: IPoiPhotoUploadView?

	/**
	 * Takes an ArrayList rather than a List, the same type showImageUploadError hands back.
	 * Results are described by UploadStatus, where Duplicate shares Ok's message resource, so a
	 * duplicate shows the same text as success.
	 */
	fun uploadPhotos(poi: PoiDescription, photos: ArrayList<Attachment>, imageSource: String, account: IAccount?, licence: String?)

	/**
	 * Describes POI photo upload status
	 */
	enum class UploadStatus(@StringRes val messageRes: Int) {
		/**
		 * Uploaded successfully
		 */
		Ok(R.string.txt_ok),
		/**
		 * Duplicate photo
		 */
		Duplicate(R.string.txt_ok),
		/**
		 * Unsupported format
		 */
		UnsupportedFormat(R.string.poidetail_upload_error_format),
		/**
		 * Image is too small
		 */
		TooSmallSize(R.string.poidetail_upload_error_small_size),
		/**
		 * Image contains frame
		 */
		FramedPicture(R.string.poidetail_upload_error_frame),
		/**
		 * Image contains corrupted data
		 */
		BadData(R.string.poidetail_upload_error_data),
		/**
		 * Generic server error
		 */
		ServerError(R.string.poidetail_upload_error),
		/**
		 * The total size is too big
		 */
		TooBig(R.string.poidetail_upload_error_big_size),
		/**
		 * Either the width or height is too big
		 */
		OneSizeTooBig(R.string.poidetail_upload_error_one_side_big),
		/**
		 * Either the width or height is too small
		 */
		OneSizeTooSmall(R.string.poidetail_upload_error_one_side_small),
		/**
		 * User was not authorized to perform this action
		 */
		AuthorizationError(R.string.sync_authorization_failed)
	}
}
