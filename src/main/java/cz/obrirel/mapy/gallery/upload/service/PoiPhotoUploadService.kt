/*
 * Runs photo uploads for a POI as a started service driven by intent actions that the companion
 * helpers send. onCreate creates a PhotoUploadNotification and registers the service as the
 * uploader's view, so the uploader's reports arrive in the show* callbacks. Each callback records
 * the event in lastState, updates the notification and posts the event on the default EventBus. A
 * success or an error takes the service out of the foreground and stops it. requestLastState lets
 * a screen catch up by having the last recorded event posted again.
 */
package cz.obrirel.mapy.gallery.upload.service

import android.app.Service
import android.content.Context
import android.content.Intent
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.PhotoUploaderWorker
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploadView
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadErrorEvent
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadInactive
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadProgressEvent
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadStarted
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadSuccessEvent
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.kexts.withAction
import cz.obrirel.mapy.poi.PoiDescription
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class PoiPhotoUploadService: Hilt_PoiPhotoUploadService(), IPoiPhotoUploadView {

	/** Photo upload component. */
	@Inject
	@PhotoUploaderWorker
	lateinit var uploader: IPoiPhotoUploader
	/**
	 * Null before onCreate and after onDestroy; uploadPhotos requires it, and the callbacks skip
	 * it when it is null.
	 */
	private var notification: PhotoUploadNotification? = null

	/**
	 * Last event posted, replayed by propagateLastState; onDestroy resets it, so a new instance
	 * started later reports PhotoUploadInactive.
	 */
	private var lastState: Any = PhotoUploadInactive

	companion object {
		/**
		 * The action strings select the branch in onStartCommand, and the extra keys must match
		 * between the helpers and uploadPhotos(intent).
		 */
		private const val ACTION_UPLOAD_PHOTOS = "uploadPhotos"
		private const val ACTION_LAST_STATE = "lastState"
		private const val ACTION_HIDE_NOTIFICATION = "hideNotification"

		private const val EXTRA_POI = "poi"
		private const val EXTRA_USER = "user"
		private const val EXTRA_PHOTOS = "photos"
		private const val EXTRA_PHOTO_SOURCE = "photoSource"
		private const val EXTRA_LICENCE_ID = "licenceId"

		/** Whether the photo upload service is currently running. */
		var isRunning: Boolean = false
			/**
			 * Set after an upload is handed to the uploader and cleared on success, error or
			 * destroy; it lives in the companion, so it is shared process-wide.
			 */
			private set

		/**
		 * Starts service and performs upload of [photos] of [poi].
		 */
		fun uploadPhotos(context: Context, poi: PoiDescription, photos: ArrayList<Attachment>, photoSource: String, user: IAccount?, licenceId: String?) {
			// The intent gets its own copy of the list rather than the caller's instance.
			val photosArrayList = arrayListOf<Attachment>()
			photosArrayList.addAll(photos)
			val intent = Intent(context, PoiPhotoUploadService::class.java)
				.withAction(ACTION_UPLOAD_PHOTOS)
				.putExtra(EXTRA_POI, poi)
				.putExtra(EXTRA_USER, user)
				.putExtra(EXTRA_PHOTO_SOURCE, photoSource)
				.putParcelableArrayListExtra(EXTRA_PHOTOS, photosArrayList)
				.putExtra(EXTRA_LICENCE_ID, licenceId)

			// Handled in onStartCommand, which also puts the service in the foreground.
			context.startService(intent)
		}

		/**
		 * Makes service notify its last state.
		 */
		fun requestLastState(context: Context) {
			// Starts the service if needed; the answer arrives as an EventBus post, not as a
			// return value.
			context.startService(Intent(context, PoiPhotoUploadService::class.java).withAction(ACTION_LAST_STATE))
		}

		fun hideNotification(context: Context) {
			// Goes through startService too, so it can create the service only to cancel the
			// result notification.
			context.startService(Intent(context, PoiPhotoUploadService::class.java).withAction(ACTION_HIDE_NOTIFICATION))
		}
	}

	override fun onCreate() {
		super.onCreate()
		notification = PhotoUploadNotification(this)
		// From here on the uploader reports through this service's callbacks until onDestroy
		// unregisters it.
		uploader.uploadView = this

		Crashlytics.setString("lastCreatedService", "PoiPhotoUploadService")
	}

	override fun onDestroy() {
		super.onDestroy()
		notification = null
		uploader.uploadView = null

		lastState = PhotoUploadInactive
		isRunning = false
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)

		// A null intent or an unknown action does nothing except return the flag.
		when (intent?.action) {
			ACTION_UPLOAD_PHOTOS -> uploadPhotos(intent)
			ACTION_LAST_STATE -> propagateLastState()
			ACTION_HIDE_NOTIFICATION -> hideNotification()
		}

		// If the process is killed, the system does not recreate the service, so an interrupted
		// upload is not resumed here.
		return Service.START_NOT_STICKY
	}

	/**
	 * Starts upload using [uploader].
	 *
	 * @param intent Intent containing POI (PoiDescription extra with key EXTRA_POI),
	 * user (IAccount extra with key EXTRA_USER) and photos (ArrayList<Attachment> extra with key
	 * EXTRA_PHOTOS).
	 */
	private fun uploadPhotos(intent: Intent) {
		val notification = this.notification!!

		// POI and photos are required and throw if absent; a missing photo source becomes an empty
		// string, and user and licence may be null.
		val poi = intent.getParcelableExtra<PoiDescription>(EXTRA_POI)!!
		val photos = intent.getParcelableArrayListExtra<Attachment>(EXTRA_PHOTOS)!!
		val photoSource = intent.getStringExtra(EXTRA_PHOTO_SOURCE) ?: ""
		val user = intent.getParcelableExtra<IAccount>(EXTRA_USER)
		val licenceId = intent.getStringExtra(EXTRA_LICENCE_ID)

		notification.showTitle(poi.title)
		// The title is set first because the getter builds the notification during this call.
		startForeground(notification.id, notification.notification)

		// Recorded before the upload begins, so a state request during it gets at least the
		// started event until a callback overwrites it.
		lastState = PhotoUploadStarted(poi, photos)
		uploader.uploadPhotos(poi, photos, photoSource, user, licenceId)

		isRunning = true
	}

	/**
	 * Posts last state message to EventBus.
	 */
	private fun propagateLastState() {
		// Posts whatever was recorded: inactive, started, progress, success or error.
		EventBus.getDefault().post(lastState)
	}

	/**
	 * Hides the notification if present.
	 */
	private fun hideNotification() {
		notification?.close()
	}

	/**
	 * The order is record, update the notification, post, then stop; stopForeground(true) removes
	 * the id 6 notification while the result under id 7 stays.
	 */
	override fun showImageUploadSuccess() {
		lastState = PhotoUploadSuccessEvent
		notification?.showImageUploadSuccess()
		EventBus.getDefault().post(lastState)

		stopForeground(true)
		stopSelf()

		isRunning = false
	}

	override fun showImageUploadProgress(progress: Int, totalCount: Int) {
		// The service keeps running; each update replaces lastState, for example with
		// PhotoUploadProgressEvent(3, 5).
		lastState = PhotoUploadProgressEvent(progress, totalCount)
		notification?.showImageUploadProgress(progress, totalCount)
		EventBus.getDefault().post(lastState)
	}

	override fun showImageUploadError(poi: PoiDescription, images: ArrayList<Attachment>, status: IPoiPhotoUploader.UploadStatus) {
		// Keeps the POI, images and status from the uploader, so the same event is posted again if
		// the last state is requested.
		lastState = PhotoUploadErrorEvent(poi, images, status)
		notification?.showImageUploadError(poi, images, status)
		EventBus.getDefault().post(lastState)

		stopForeground(true)
		stopSelf()

		isRunning = false
	}

	override fun close() {
		// Will not be closed from here
	}
}
