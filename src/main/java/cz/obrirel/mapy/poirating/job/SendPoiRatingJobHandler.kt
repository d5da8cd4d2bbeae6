/*
 * Sends a poi rating as a background job and posts a retryable error notification if sending
 * fails. handleJobData stores the context and the original intent, then runs a rating presenter
 * with this handler as its callbacks. Only the error callback uses the stored values.
 */
package cz.obrirel.mapy.poirating.job

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.logW
import cz.obrirel.mapapp.poidetail.IRatingViewCallbacks
import cz.obrirel.mapapp.poidetail.NRatingPresenter
import cz.obrirel.mapapp.poidetail.data.NMyRating
import cz.obrirel.mapy.dependency.WorkerEntryPoint
import cz.obrirel.mapy.job.IJobData
import cz.obrirel.mapy.job.IJobHandler

/**
 * Handler for sending poi rating in background
 */
class SendPoiRatingJobHandler : IJobHandler, IRatingViewCallbacks {

    /**
     * These stay null until handleJobData runs; while either is null, onRatingError logs but skips
     * the notification and the crash report.
     */
    private var context: Context? = null
    private var origIntent: Intent? = null

    override fun handleJobData(context: Context, data: IJobData, origIntent: Intent) {
        this.context = context
        this.origIntent = origIntent

        val application = WorkerEntryPoint.create(context).mapApp

        (data as PoiRatingJobData).also {
            // In this one call the presenter goes through create, start, send, stop, destroy and
            // release in that order; results come back through the callback methods below.
            NRatingPresenter(this).apply {
                create(application)
                start()

                // The job stores the rating as a Float, and the presenter takes a Double.
                sendFirmRating(it.poiId, it.rating.toDouble(), it.review)

                stop()
                destroy()
                release()
            }
        }
    }

    override fun onRatingSent() {
        logD("Review sent")
    }

    override fun showMyRating(myRating: NMyRating) {
        // do nothing
    }

    override fun onRatingError(statusCode: Int, statusMessage: String) {
        logW("Poi rating send failed: $statusCode - $statusMessage")

        context?.let { context ->
            origIntent?.let { intent ->
                val errorIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

                val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                PoiRatingErrorNotification(context, errorIntent).apply {
                    notificationManager.notify(id, notification)
                }

                val errorMessage = "Poi rating error: $statusCode - $statusMessage"
                Crashlytics.logException(Exception(errorMessage))
            }
        }
    }

    override fun showGetRatingError(statusCode: Int, statusMessage: String) {
        // do nothing
    }
}
