/*
 * Uploads the photos attached to a point of interest with one RPC call per photo, and reports
 * progress, errors and success to an optional view. uploadPhotos turns the photo list into a
 * stream that calls uploadPhoto for each item, subscribed on IO and observed on the UI thread.
 * uploadPhoto builds the request map, sends it through a client that is authorized when an account
 * is given, maps the reply through toUploadStatus, and then deletes a temporary source file. The
 * live subscription is kept in disposable: isUploading reads it and doFinally clears it. Failing
 * status codes become UploadError exceptions, whose status the error handler passes on to the
 * view.
 */
package cz.obrirel.mapy.gallery.upload

import android.app.Application
import android.content.Context
import cz.obrirel.kommons.rx.isNotDisposed
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.debug.network.HttpRequestEvenLogger
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.image.FileAttachment
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.okhttp.frpc.FrpcObject
import cz.obrirel.okhttp.rx.OkHttpRx
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.OkHttpClient

class PoiPhotoUploader(
	private val context: Context,
	private val accountProvider: IAccountProvider,
	private val mapStats: IMapStats
) : IPoiPhotoUploader {

	private val METHOD_UPLOAD_IMAGE = "uploadImage"

	private var disposable: Disposable? = null
	private val httpClient: OkHttpClient

	/**
	 * Built once, so every request, authorized or not, reports its network events to the logger.
	 */
	init {
		val logger = HttpRequestEvenLogger(context.applicationContext as Application)
		httpClient = OkHttpRx.getDefaultClient().newBuilder()
			.eventListenerFactory(logger)
			.build()
	}

	override var uploadView: IPoiPhotoUploadView? = null

	/**
	 * True only between the subscribe call and the stream's termination, because doFinally resets
	 * the field to null.
	 */
	override val isUploading: Boolean
		get() = disposable != null && disposable!!.isNotDisposed()

	override fun uploadPhotos(
		poi: PoiDescription,
		photos: ArrayList<Attachment>,
		imageSource: String,
		account: IAccount?,
		licence: String?
	) {
		// 1-based index of the photo being uploaded; minus one gives the number of successful uploads
		var uploaded = 1

		val flow = Observable.fromIterable(photos)
			.doOnNext { uploadView?.showImageUploadProgress(uploaded, photos.size) }
			.flatMap { uploadPhoto(poi, it, account, licence).toObservable() }
			.subsOnIO()
			.obsOnUI()
			.doFinally {
				// Example: three photos where the third fails gives uploaded = 3, so the log
				// records 2 successes out of 3. Under RxJava rules, one error ends the whole
				// stream.
				disposable = null
				mapStats.logPhotoUploadResult(photos.size, uploaded - 1, imageSource)
			}

		// onNext fires once per photo that maps to Ok, so each success advances the counter.
		val d = flow.safeSubscribe({
			uploaded++
		}, { it: Throwable ->
			Crashlytics.logException(it)

			// UploadError carries the status mapped from the server code. Any other throwable,
			// such as a network failure, is shown as ServerError.
			if (it is UploadError) {
				uploadView?.showImageUploadError(poi, photos, it.status)
			} else {
				uploadView?.showImageUploadError(poi, photos, IPoiPhotoUploader.UploadStatus.ServerError)
			}
		}, {
			uploadView?.showImageUploadSuccess()
		})
		disposable = d
	}

	private fun uploadPhoto(
		description: PoiDescription,
		attachment: Attachment,
		account: IAccount?,
		licence: String?
	): Single<IPoiPhotoUploader.UploadStatus> {
		val point = description.location
		val request: MutableMap<String, Any?> = HashMap()
		// The coordinate pair is sent longitude first, then latitude.
		val mark = doubleArrayOf(point.longitude, point.latitude)
		val data = attachment.getData(context)
		request["mark"] = mark
		request["data"] = data
		request["fileName"] = attachment.name
		request["appName"] = "windy"

		val poiId = description.poiId
		// Only a single, non-location id adds source and srcId to the request.
		if (poiId is SinglePoiId && !poiId.isLocation) {
			request["source"] = poiId.source
			request["srcId"] = poiId.id
		}
		licence?.let { request["licence"] = it }

		// The host comes from the system property windy.hostUrl, with a fallback, and the RPC path
		// is /rpc. The temporary file is removed whether the call succeeds or fails.
		return (if (account != null) accountProvider.authorizeHttpClient(httpClient, account) else httpClient)
			.let { OkHttpRx.callFrpc(it, (System.getProperty("windy.hostUrl") ?: "https://photos.example") + "/rpc", METHOD_UPLOAD_IMAGE, request) }
			.map(this::toUploadStatus)
			.doFinally { deleteTemporaryFile(attachment) }
	}

	/**
	 * Example: 209 maps to Ok, 404 falls through to BadData because it lies in 400–499, and 503
	 * becomes ServerError.
	 */
	private fun toUploadStatus(it: FrpcObject): IPoiPhotoUploader.UploadStatus {
		val status = it.getLong("status").toInt()
		val statusMessage = it.getString("statusMessage", "")

		when (status) {
			200 -> return IPoiPhotoUploader.UploadStatus.Ok
			209 -> return IPoiPhotoUploader.UploadStatus.Ok
			415 -> throw UploadError(IPoiPhotoUploader.UploadStatus.UnsupportedFormat, status, statusMessage)
			460 -> throw UploadError(IPoiPhotoUploader.UploadStatus.TooSmallSize, status, statusMessage)
			461 -> throw UploadError(IPoiPhotoUploader.UploadStatus.FramedPicture, status, statusMessage)
			401, 403, 402 -> throw UploadError(IPoiPhotoUploader.UploadStatus.AuthorizationError, status, statusMessage)
			410 -> throw UploadError(IPoiPhotoUploader.UploadStatus.TooBig, status, statusMessage)
			411 -> throw UploadError(IPoiPhotoUploader.UploadStatus.OneSizeTooBig, status, statusMessage)
			412 -> throw UploadError(IPoiPhotoUploader.UploadStatus.OneSizeTooSmall, status, statusMessage)
			else -> {
				if (400 <= status && status < 500) {
					throw UploadError(IPoiPhotoUploader.UploadStatus.BadData, status, statusMessage)
				} else {
					throw UploadError(IPoiPhotoUploader.UploadStatus.ServerError, status, statusMessage)
				}
			}
		}
	}

	/**
	 * Only file attachments flagged as temporary are removed, and the delete result is ignored.
	 */
	private fun deleteTemporaryFile(attachment: Attachment) {
		if (attachment is FileAttachment && attachment.isTemporaryFile) {
			val filePath = attachment.path
			val file = File(filePath)
			file.delete()
		}
	}

	/**
	 * The message joins the status name, the numeric code and the server's message, for example
	 * "TooBig - 410: ...".
	 */
	class UploadError(val status: IPoiPhotoUploader.UploadStatus, val statusCode: Int, val statusMessage: String)
		: Exception("${status.name} - $statusCode: $statusMessage")
}
