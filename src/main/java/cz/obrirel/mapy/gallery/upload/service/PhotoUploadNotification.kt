/*
 * Builds and updates the upload notifications from one shared, mutable NotificationCompat.Builder.
 * The notification getter sets it up as an ongoing foreground notification under id 6 that opens
 * MapActivity with the "showPhotoUpload" action. Progress is re-posted under id 6, while the
 * success and error results become dismissable and are posted under id 7, which close() cancels.
 * Because every method changes the same builder, settings such as the title carry over into each
 * later build.
 */
package cz.obrirel.mapy.gallery.upload.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.INotification
import cz.obrirel.mapy.app.NotificationChannelType
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploadView
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.kexts.withAction
import cz.obrirel.mapy.poi.PoiDescription

class PhotoUploadNotification(val context: Context): INotification, IPoiPhotoUploadView {

	/**
	 * Id of the foreground notification; results use the separate id 7.
	 */
	override val id: Int = 6

	private val notificationManager = NotificationManagerCompat.from(context)
	/**
	 * Each method mutates this builder, so later builds keep whatever earlier calls set.
	 */
	private var notificationBuilder = NotificationCompat.Builder(context, NotificationChannelType.CHANNEL_PHOTO_UPLOAD.getRegisteredChannelId(context))
	private var created = false

	override val notification: Notification get() {
		notificationBuilder
			.setSmallIcon(R.drawable.ic_upload)
			.setAutoCancel(false)
			.setCategory(Notification.CATEGORY_SERVICE)
			.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
			.setColor(context.resources.getColorCompat(R.color.color_mapy_accent))
			.setOngoing(true)

		val intent = Intent(context, MapActivity::class.java)
			.withAction("showPhotoUpload")
		val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)

		notificationBuilder.setContentIntent(pendingIntent)

		val notification = notificationBuilder.build()
		// The flag is set on this built object only, so later builds posted through the manager do
		// not carry it.
		notification.flags = notification.flags or Notification.FLAG_NO_CLEAR

		created = true
		return notification
	}

	/**
	 * Only stores the title on the builder; it appears after the next build, so the service calls
	 * this before reading notification.
	 */
	fun showTitle(title: String) {
		notificationBuilder.setContentTitle(title)
	}

	override fun showImageUploadSuccess() {
		val string = context.getString(R.string.photo_upload_complete)
		// The icon is reset because an earlier error may have swapped it on the shared builder;
		// dropping ongoing and setting auto-cancel lets a tap dismiss the result.
		notificationBuilder
			.setContentText(string)
			.setSmallIcon(R.drawable.ic_upload)
			.setOngoing(false)
			.setAutoCancel(true)

		// Result is shown under a separate id so that it survives stopping the foreground service
		notificationManager.notify(7, notificationBuilder.build())
	}

	override fun showImageUploadProgress(progress: Int, totalCount: Int) {
		// Example: progress 2 and totalCount 5 fill the string's two format arguments in that
		// order, while the title set earlier stays.
		notificationBuilder.setContentText(context.getString(R.string.poidetail_upload_progress, progress, totalCount))
		// Re-posting under id 6 updates the foreground notification in place.
		notificationManager.notify(id, notificationBuilder.build())
	}

	override fun showImageUploadError(poi: PoiDescription, images: ArrayList<Attachment>, status: IPoiPhotoUploader.UploadStatus) {
		// The status gives a string resource whose text becomes the argument of the failure
		// message.
		val string = context.getString(R.string.photo_upload_failed, context.getString(status.messageRes))
		notificationBuilder
			.setContentText(string)
			.setSmallIcon(R.drawable.ic_authorization_error)
			.setOngoing(false)
			.setAutoCancel(true)

		// Same id 7 as the success result, so a newer result replaces an older one.
		notificationManager.notify(7, notificationBuilder.build())
	}

	/**
	 * Cancels only the result under id 7; the notification under id 6 is removed by the service
	 * when it leaves the foreground.
	 */
	override fun close() {
		notificationManager.cancel(7)
	}
}
