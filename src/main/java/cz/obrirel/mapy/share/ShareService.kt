package cz.obrirel.mapy.share

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.lifecycleScope
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.kexts.showToast
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.kexts.age
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.R
import cz.obrirel.mapy.abtest.IAbTestInviteService
import cz.obrirel.mapy.account.UserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.intent.UrlClassifier
import cz.obrirel.mapy.kexts.isValidAndKnown
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.permission.PermissionManager
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.RatingPromoHandler
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.ReportSource
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.Log
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.widget.NotificationSnackBarView
import dagger.Lazy
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Default implementation of [IShareService].
 * @property sharedUrlDecoder Service for decoding shared urls.
 * @property sharedUrlOpener Service for opening shared urls.
 * @property sharedUrlEncoder Service for encoding shared urls.
 * @property connectivityService Service for checking network connectivity.
 * @property routeNameResolver Service used for resolving automatic names of routes.
 * @property flowController Service for navigating through the application.
 * @property mapActivity Main activity of the app.
 * @property favouritesProvider Service for loading favourites and their summaries.
 * @property favouritesEditor Service for editing favourites database.
 * @property myMapsListViewModelBuilder Builder used for descriptions of favourites.
 * @property mapStats Service for logging statistics.
 * @property unitFormats Service for formatting lengths and durations.
 * @property accountNotifier Service providing the authorized account.
 */
class ShareService(
	internal val mapActivity: AppCompatActivity,
	private val favouritesProvider: IFavouritesProvider,
	private val favouritesEditor: IFavouritesEditor,
	private val myMapsListViewModelBuilder: MyMapsListViewModelBuilder,
	private val mapStats: IMapStats,
	private val unitFormats: IUnitFormats,
	private val accountNotifier: IAccountNotifier,
	private val locationNotifier: ILocationNotifier,
	var sharedUrlDecoder: Lazy<ISharedUrlDecoder>,
	var sharedUrlOpener: Lazy<ISharedUrlOpener>,
	var sharedUrlEncoder: Lazy<ISharedUrlEncoder>,
	var connectivityService: IConnectivityService,
	var routeNameResolver: Lazy<IRouteNameResolver>,
	var flowController: Lazy<FlowController>,
	private val urlClassifier: UrlClassifier,
	private val abTestInviteService: Lazy<IAbTestInviteService>,
	private val ratingPromoHandler: Lazy<RatingPromoHandler>,
	private val userInfoProvider: UserInfoProvider
) : IShareService {

    private var progressDialog: ProgressDialog? = null

    private var shareJob: Job? = null

    override fun openSharedUrl(url: String) {
        val uri = Uri.parse(url)
        // The invitation and review promo branches come before the connectivity check, so those
        // links still open offline. Every other URL needs a connection to be decoded.
        when {
            urlClassifier.isAbTestInvitation(uri) -> abTestInviteService.get().openInviteLink(url)
            urlClassifier.isNewReviewPromo(uri) -> ratingPromoHandler.get().showRatingPromo()
            !connectivityService.isConnected() -> showOfflineUrlDialog()
            else -> {
                // Runs only while the activity is resumed, so the progress dialog is never shown
                // over a stopped activity.
                shareJob = mapActivity.lifecycleScope.launchWhenResumed {
                    showProgressDialog(mapActivity.getString(R.string.share_url_opening))
                    try {
                        val sharedUrl = sharedUrlDecoder.get().decodeSharedUrl(url)
                        sharedUrlOpener.get().openSharedUrl(sharedUrl)
                    } catch (e: CancellationException) {
                        // ignore the cancelled job
                    } catch (e: Throwable) {
                        showErrorNotification(e)
                    } finally {
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    private fun showOfflineUrlDialog() {
        AlertDialog.Builder(mapActivity)
            .setMessage(R.string.offline_shared_url)
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    override fun shareFavourite(id: String, dataInfo: DataInfo) {
        if (!checkConnection()) return

        // Without an authorized account nothing happens, with no dialog and no message.
        accountNotifier.authorizedAccount?.let { account ->
            mapActivity.lifecycleScope.launchWhenResumed {
                try {
                    // Loading the favourite to share
                    val favourite = favouritesProvider.loadFavourite(account, id).getOrThrow() ?: throw RuntimeException("Favourite doesn't exist: $id")
                    shareFavourite(favourite, dataInfo)
                } catch (e: CancellationException) {
                    // We don't want to show error when canceled
                } catch (e: Throwable) {
                    showErrorDialog(e)
                }
            }
        }
    }

    override fun shareFavourite(favourite: Favourite, dataInfo: DataInfo) {
        if (!checkConnection()) return

        mapStats.logShareFavouriteClickEvent(favourite, dataInfo)

        tryToShare {
            // Favourite used for sharing to server
            val sharedFavourite = favouritesEditor.makePublic(favourite).getOrThrow()
            // Generate url
            val url = sharedUrlEncoder.get().encodeFavourite(sharedFavourite).getOrThrow()
            // A missing summary aborts the share with an error dialog instead of sharing text
            // without a description.
            val summary = favouritesProvider.loadSummary(sharedFavourite).getOrNull() ?: run {
                throw RuntimeException("summary for favourite is null: ${sharedFavourite.id} - ${sharedFavourite.resolveTitle()}")
            }
            Log.d(TAG, "Generated url: $url")
            // Create and send sharing intent
            share(generateSharedText(sharedFavourite, summary, url))
        }
    }

    override fun shareRoute(route: MultiRoute, dataInfo: DataInfo, customTitle: String?) {
        if (!checkConnection()) return

        mapStats.logShareRouteClickEvent(route, dataInfo)

        tryToShare {
            ShareRouteAction(customTitle, this, route, dataInfo)()
        }
    }

    override fun shareLocation(title: String, location: AnuLocation, zoom: Int) {
        if (!checkConnection()) return
        share(generateSharedText(title, location, zoom))
    }

    override fun shareMeasurement(measurement: Measurement, dataInfo: DataInfo, customTitle: String?) {
        if (!checkConnection()) return
        mapStats.logShareMeasurementClickEvent(measurement, dataInfo)
        tryToShare {
            // Generating the url
            val url = dataInfo.url ?: sharedUrlEncoder.get().encode(measurement).getOrThrow()
            // Create and send share intent
            val sharedText = generateSharedText(mapActivity, measurement, customTitle, url)
            share(sharedText)
        }
    }

    override fun sharePoints(points: ArrayList<PoiDescription>, dataInfo: DataInfo, customTitle: String?) {
        if (!checkConnection()) return
        mapStats.logShareSetClickEvent(points, dataInfo)
        tryToShare {
            // Generating the url
            val url = dataInfo.url ?: sharedUrlEncoder.get().encode(points).getOrThrow()
            // Create and send share intent
            val sharedText = generateSharedText(mapActivity, points, customTitle, url)
            share(sharedText)
        }
    }

    override fun sharePoi(poi: PoiDescription, dataInfo: DataInfo, customTitle: String?, resolvedTitle: String?, gpxRoutePoint: JSONObject?) {
        if (!checkConnection()) return
        mapStats.logSharePoiClickEvent(poi, dataInfo, gpxRoutePoint)
        tryToShare {
            // Generating the url
            val url = dataInfo.url ?: sharedUrlEncoder.get().encode(poi).getOrThrow()
            // Create and send share intent
            val sharedText = generateSharedText(poi, customTitle, resolvedTitle, url)
            share(sharedText)
        }
    }

    override fun sharePublicProfile(userPublicId: String, section: PublicProfileTab) {
        shareUserProfile(section) {
            userPublicId
        }
    }

    override fun shareMyProfile(section: PublicProfileTab) {
        shareUserProfile(section) {
            accountNotifier.authorizedAccount?.let { account ->
                userInfoProvider.getUserPublicId(account).getOrNull()
            }
        }
    }

    private fun shareUserProfile(section: PublicProfileTab, userPublicIdProvider: suspend () -> String?) {
        // Check if the required data are available
        if (!checkConnection()) {
            return
        }

        tryToShare {
            ShareUserProfileAction(userPublicIdProvider, section, this)()
        }
    }

    internal fun generateSharedText(context: Context, route: MultiRoute, text: String, url: String): String {
        return StringBuilder().apply {
            // The text has three lines: the title, then the length and duration description, then
            // the URL.
            appendLine(text)
            append(context.getString(R.string.mymaps_item_description_route, unitFormats.getLength(route.length).toString(), unitFormats.getDuration(route.duration).toString()))
            appendLine()
            append(url)
        }.toString()
    }

    private fun generateSharedText(@Suppress("SameParameterValue") context: Context, measurement: Measurement, customTitle: String?, url: String): String {
        return StringBuilder().apply {
            if (!customTitle.isNullOrBlank()) {
                appendLine(customTitle)
            }
            // The length is converted to Long before formatting, so any fractional part is
            // dropped.
            append(context.getString(R.string.mymaps_item_description_measurement, unitFormats.getLength(measurement.length.toLong()).toString()))
            appendLine()
            append(url)
        }.toString()
    }

    private fun generateSharedText(@Suppress("SameParameterValue") context: Context, points: ArrayList<PoiDescription>, customTitle: String?, url: String): String {
        return StringBuilder().apply {
            if (!customTitle.isNullOrBlank()) {
                appendLine(customTitle)
            }
            // points.size is passed both to choose the plural form and as the format argument. For
            // example, 3 points select the plural for 3 and fill in the number 3.
            append(context.resources.getQuantityString(R.plurals.custom_points_description, points.size, points.size))
            appendLine()
            append(url)
        }.toString()
    }

    /**
     * Generate sharing string for given [Favourite].
     */
    private fun generateSharedText(favourite: Favourite, summary: Summary, text: String): String = linkedSetOf<String>().apply {
        //Handling user title (types 1 and 2 carry a user title)
        when (favourite.type) {
            // For types 1 and 2 the user title comes first in quotes, but only when it is not
            // blank and differs from the plain title. For example, user title "Home" with title
            // "Main St 5" gives two lines: the quoted "Home", then Main St 5.
            1, 2 -> {
                if (favourite.userTitle.isNotBlank() && favourite.userTitle != favourite.title) {
                    add("„${favourite.userTitle}“")
                }
                addIfNotBlank(favourite.title)
            }
            else -> addIfNotBlank(favourite.resolveTitle())
        }
        // Add the item description unless the summary data type is 64
        if (summary.dataType != 64) {
            addIfNotBlank(myMapsListViewModelBuilder.getItemInfo(favourite, summary).description)
        }
        addIfNotBlank(text)
    }.joinToString(separator = "\n")

    /**
     * Generate sharing string for given [PoiDescription].
     */
    private fun generateSharedText(description: PoiDescription, customTitle: String?, resolvedTitle: String? = null, text: String): String = linkedSetOf<String>().apply {
        addIfNotBlank(customTitle ?: "")
        // A non-blank resolvedTitle replaces the POI's own title. The set also drops it if it
        // matches customTitle.
        if (!resolvedTitle.isNullOrBlank()) add(resolvedTitle) else addIfNotBlank(description.title)
        addIfNotBlank(description.subtitle)
        addIfNotBlank(text)
    }.joinToString(separator = "\n")

    /**
     * Generate sharing string from [AnuLocation].
     */
    private fun generateSharedText(title: String, location: AnuLocation, zoom: Int): String {
        val stringBuilder = StringBuilder()
        stringBuilder.appendLine(title)
        // x carries longitude and y latitude. id repeats both joined by an encoded comma. For
        // example, longitude 14.42, latitude 50.08 and zoom 15 give
        // ...?x=14.42&y=50.08&z=15&source=coor&id=14.42%2C50.08.
        stringBuilder.append("https://mapy.cz/?x=${location.longitude}&y=${location.latitude}&z=$zoom&source=coor&id=${location.longitude}%2C${location.latitude}")

        return stringBuilder.toString()
    }

    private fun LinkedHashSet<String>.addIfNotBlank(text: String) {
        if (text.isNotBlank()) {
            add(text)
        }
    }

    /**
     * Check if activity has permission to share location.
     * If has, it will retrieve current location and create shareable link.
     * We have to launch progress dialog, waiting until we have fresh location.
     */
    override fun shareCurrentLocation() {
        if (!checkConnection()) return

        val locationManager = mapActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager)

        // Without permission or with location services off, the call returns with no message to
        // the user.
        if (PermissionManager.hasLocationPermission(mapActivity, false) && locationEnabled) {
            mapActivity.lifecycleScope.launch {
                // Unlike tryToShare, this coroutine does not wait for the resumed state and is not
                // stored in shareJob. It can be stopped by cancelling its own context.
                showProgressDialog(mapActivity.getString(R.string.share_location_waiting_for_location), coroutineContext)
                try {
                    val location = getCurrentLocation()
                    if (location != null) {
                        // Create intent
                        shareLocation(mapActivity.getString(R.string.iam_here_open_link), location, 15)
                    } else {
                        // GPS location is unknown
                        mapActivity.showToast(R.string.gps_location_unknown)
                    }
                } catch (e: Exception) {
                    // A failure is only logged. The dialog is still hidden in finally.
                    Log.e(TAG + ":CurrentLocation", e.toString())
                } finally {
                    hideProgressDialog()
                }
            }
        }
    }

    /**
     * Show progress dialog unless one is already showing.
     * @param message Message that should be displayed.
     * @param context Coroutine context that will be cancelled when the dialog is cancelled.
     */
    private fun showProgressDialog(message: String, context: CoroutineContext? = null) {
        // Only one progress dialog exists at a time. A second call while it is showing keeps the
        // first dialog and its listeners, so the later message and context are ignored.
        if (progressDialog == null || !progressDialog!!.isShowing) {
            progressDialog = ProgressDialog.show(mapActivity, "", message, true, false).also {
                // On dismiss listener
                it.setOnDismissListener {
                    // cancel the background share job
                    shareJob?.cancel()
                    progressDialog = null
                }

                // On cancel listener
                it.setOnCancelListener {
                    // Cancels only the coroutine context passed in. The default null leaves
                    // cancellation to the dismiss listener.
                    context?.cancel()
                }
            }
        }
    }

    private fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Create and display alert dialog with message.
     * @param message Message that should be displayed.
     * @param throwable Throwable that caused the error.
     */
    private fun showErrorDialog(message: String, throwable: Throwable?) {
        val listener = DialogInterface.OnClickListener { _, _ ->
            flowController.get().showSystemReport(SystemReport(ReportSource.ShareError, throwable.toString(), message))
        }

        // Create and display dialog
        val builder = AlertDialog.Builder(mapActivity).setTitle("").setMessage(message).setCancelable(true)
        // The report button appears only when there is a throwable. The offline dialog from
        // checkConnection passes null and therefore has none.
        if (throwable != null) builder.setNeutralButton(R.string.reportErrorText, listener)
        builder.setPositiveButton(R.string.dialog_cancel, null).show()
    }

    /**
     * Show error dialog based on exception.
     */
    private fun showErrorDialog(e: Throwable) {
        this.logE("$e")
        showErrorDialog(mapActivity.getString(R.string.report_url_generate_error), e)
    }

    /**
     * Show notification based on the error on the exception.
     */
    private fun showErrorNotification(e: Throwable) {
        this.logE("$e")
        // Notifications for Google and Mapy URLs offer an Open button and stay 10000 ms. The plain
        // unknown-URL notice has no action and hides after 3000 ms.
        val notification = (if (e is UnresolvedGoogleUrlException) {
            // URL google maps
            NotificationSnackBarView.Notification().apply {
                setMessage(mapActivity.getString(R.string.unknown_url_google))
                setButtonLabel(mapActivity.getString(R.string.open))
                setAction {
                    mapStats.logButtonClicked("decode_url_error_snackbar_open_browser")
                    flowController.get()?.openGoogleMaps(e.url)
                }
                setAutoHide(10000)
            }
        } else if (e is UnresolvedMapyUrlException) {
            // URL maps
            NotificationSnackBarView.Notification().apply {
                setMessage(mapActivity.getString(R.string.unknown_url_mapy))
                setButtonLabel(mapActivity.getString(R.string.open))
                setAction {
                    mapStats.logButtonClicked("decode_url_error_snackbar_open_browser")
                    flowController.get()?.openWebLinkWithChooser(e.url)
                }
                setAutoHide(10000)
            }
        } else {
            // Unknown URL
            NotificationSnackBarView.Notification().apply {
                setMessage(mapActivity.getString(R.string.unknown_url))
                setAutoHide(3000)
            }
        }).apply {
            // Every decode error notification shares the same tag and priority 10.
            setPriority(10).setTag("sharedUrlError")
        }

        // Log the error status to stats
        if (e is UnresolvedUrlException) {
            mapStats.logDecodeUrlErrorSnackbarShown(e.status)
        }

        // Show the notification
        flowController.get().showNotification(notification)
    }

    /**
     * Check network connectivity and show an error dialog when offline.
     */
    private fun checkConnection(): Boolean {
        // Check if we are connected
        if (!connectivityService.isConnected()) {
            // Not connected
            showErrorDialog(mapActivity.getString(R.string.noconnection_caption), null)
            return false
        }
        return true
    }

    /**
     * Obtain current GPS position.
     */
    private suspend fun getCurrentLocation(): AnuLocation? {
        return withContext(Dispatchers.Main) {
            var location = locationNotifier.location

            var invalidLocationCount = 0

            // Keeps polling while the fix is missing, invalid or unknown, older than 3000 ms (or
            // with a negative age), or at least 50 m inaccurate. At most 11 retries one second
            // apart, so the wait is about 11 s before the last reading is used.
            while (invalidLocationCount < 11 && (location == null || !location.isValidAndKnown() || location.age !in 0..3000 || location.accuracy >= 50)) {
                // Waiting 1 second
                delay(1000L)
                invalidLocationCount++

                location = locationNotifier.location
            }

            // After the retries run out, a stale or inaccurate reading is still returned as long
            // as it is valid. Only an invalid or missing one gives null.
            if (location?.isValid == true) {
                location
            } else {
                null
            }
        }
    }

    /**
     * Run [shareCode] while a progress dialog is shown; failures are shown in an error dialog.
     */
    internal fun getUrl(dataInfo: DataInfo) = dataInfo.url

    private fun tryToShare(shareCode: suspend () -> Unit) {
        // Launch operation and show progress dialog
        shareJob = mapActivity.lifecycleScope.launchWhenResumed {
            showProgressDialog(mapActivity.getString(R.string.share_url_generating))
            // Every share action funnels through here. A cancelled job hides the dialog silently,
            // and any other failure ends in the generic URL generation error dialog.
            try {
                shareCode()
            } catch (e: CancellationException) {
                // We don't want to do anything otherwise when cancelled
            } catch (e: Throwable) {
                showErrorDialog(e)
            } finally {
                hideProgressDialog()
            }
        }
    }

    /**
     * Open the system share chooser with the given text.
     * @param text Text that should be shared.
     */
    internal fun share(text: String) {
        // Create and send sharing intent
        ShareCompat.IntentBuilder(mapActivity)
                .setType("text/plain")
                .setChooserTitle(R.string.menu_share)
                .setText(text)
                .startChooser()
    }

    /**
     * Url the item was opened from, when it comes from a shared url.
     */
    val DataInfo.url: String?
        get() = if (origin == ItemOrigin.SharedUrl) bundle.getString("url", null) else null

    companion object {

        /**
         * [String] tag used for identifying [ShareService] in logcat.
         */
        private const val TAG = "ShareService"
    }
}
