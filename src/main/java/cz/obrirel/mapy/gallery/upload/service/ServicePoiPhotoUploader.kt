/*
 * Connects an activity to the POI photo upload service. Upload requests go to
 * PoiPhotoUploadService. Progress, success, error and inactive events arrive over the default
 * EventBus on the main thread and are passed to the optional uploadView. The instance receives the
 * activity's lifecycle callbacks and is subscribed to the bus only between resume and pause. Each
 * time it subscribes, it can ask the service to resend its last state, so a view that was paused
 * catches up.
 */
package cz.obrirel.mapy.gallery.upload.service

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploadView
import cz.obrirel.mapy.gallery.upload.IPoiPhotoUploader
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadErrorEvent
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadInactive
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadProgressEvent
import cz.obrirel.mapy.gallery.upload.event.PhotoUploadSuccessEvent
import cz.obrirel.mapy.image.Attachment
import cz.obrirel.mapy.poi.PoiDescription

import de.greenrobot.event.EventBus

import java.util.ArrayList

/**
 * Obaluje poi fotografie v [PoiPhotoUploadService].
 */
class ServicePoiPhotoUploader(
    private val activity: MapActivity
) : IPoiPhotoUploader, Application.ActivityLifecycleCallbacks {

    companion object {
        private const val PHOTOS_UPLOAD_REQUESTED = "photosUploadRequested"
    }

    /**
     * Set when this instance starts an upload, and restored from saved state. It makes
     * registerEvents ask for the last state even after the service has stopped, so a result that
     * finished while paused still reaches the view.
     */
    private var photosUploadRequested = false

    override var uploadView: IPoiPhotoUploadView? = null

    init {
        activity.addActivityLifeCycleCallbacks(this)

        // Subscribes at once when the activity is already resumed at construction; otherwise
        // subscription waits for onActivityResumed.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            registerEvents()
        }
    }

    override val isUploading: Boolean
        get() = PoiPhotoUploadService.isRunning

    override fun uploadPhotos(poi: PoiDescription, photos: ArrayList<Attachment>, imageSource: String, account: IAccount?, text: String?) {
        photosUploadRequested = true
        PoiPhotoUploadService.uploadPhotos(activity, poi, photos, imageSource, account, text)
    }

    private fun registerEvents() {
        EventBus.getDefault().register(this)

        // For example, if an upload was requested and the service has already finished, isRunning
        // is false but the flag still triggers requestLastState, which replays the final event.
        if (photosUploadRequested || PoiPhotoUploadService.isRunning) {
            PoiPhotoUploadService.requestLastState(activity)
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: PhotoUploadProgressEvent) {
        uploadView?.showImageUploadProgress(event.progress, event.totalCount)
    }

    @Suppress("unused")
    fun onEventMainThread(event: PhotoUploadSuccessEvent) {
        uploadView?.showImageUploadSuccess()
        // The view now shows the outcome, so the service notification is dismissed. The error
        // handler below does the same.
        PoiPhotoUploadService.hideNotification(activity)
    }

    @Suppress("unused")
    fun onEventMainThread(event: PhotoUploadErrorEvent) {
        uploadView?.showImageUploadError(event.poi, event.images, event.status)
        PoiPhotoUploadService.hideNotification(activity)
    }

    @Suppress("unused")
    fun onEventMainThread(event: PhotoUploadInactive) {
        uploadView?.close()
    }

    override fun onActivityPaused(activity: Activity) {
        // While paused, no events are delivered; the next registerEvents recovers the missed
        // state.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResumed(activity: Activity) {
        registerEvents()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        outState.putBoolean(PHOTOS_UPLOAD_REQUESTED, photosUploadRequested)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A fresh start has a null bundle, and a bundle without the key yields false, so both
        // reset the flag.
        photosUploadRequested = savedInstanceState?.getBoolean(PHOTOS_UPLOAD_REQUESTED, false)
            ?: false
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
