/*
 * Links tracker UI actions to ITrackerController. Most LiveData properties pass straight through
 * from the controller; only the track path, the favourites-save error and the help message are
 * created here. Each start goes through a GPS check before the controller starts, then asks for
 * the activity-recognition permission. Stop-and-export pauses and then requests the export, and a
 * later successful favourites save resets the tracker.
 */
package cz.obrirel.mapy.tracker.viewmodel

import android.app.Activity

import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.R
import cz.obrirel.mapy.batteryoptimization.IBatterySaverManager
import cz.obrirel.mapy.batteryoptimization.servicekilling.HelpMessage
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceKillingDeviceUtils
import cz.obrirel.mapy.batteryoptimization.servicekilling.ServiceType
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.permission.Permission
import cz.obrirel.mapy.permission.PermissionController
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.tracker.controller.ITrackerController
import cz.obrirel.mapy.tracker.data.livedata.TrackPathLiveData
import cz.obrirel.mapy.tracker.data.livedata.TrackerState

import kotlinx.coroutines.GlobalScope

class TrackerViewModel(
    private val context: Activity,
    private val mapStats: IMapStats,
    private val locationController: LocationController,
    private val trackerController: ITrackerController,
    private val favouriteEditor: IFavouritesEditor,
    private val serviceKillingDeviceUtils: ServiceKillingDeviceUtils,
    private val batterSaverManager: IBatterySaverManager
) : ITrackerViewModel {

    override val state = trackerController.state
    override val initError = trackerController.initError
    override val distance = trackerController.distance
    override val duration = trackerController.duration
    override val speed = trackerController.speed
    override val elevationProfile = trackerController.elevation
    override val exportedTrack = trackerController.exportedTrack
    override val exportedTrackEmpty = trackerController.exportedTrackEmpty
    override val trackPath = TrackPathLiveData(context, trackerController)
    override val powerSaveModeActive = trackerController.batterySaverActive
    /**
     * Owned here: saveTrackToFavourites sets it to true or false, and onSaveTrackErrorHandled sets
     * it back to false.
     */
    override val saveToFavouritesError = ExclusiveLiveData<Boolean>(false)
    override val autopauseEnabled = trackerController.autopauseEnabled
    override val serviceKillingDeviceHelpMessage = ExclusiveLiveData<HelpMessage?>(null)

    override fun onToggleTrackerClicked() {
        // A null state does nothing. For example, PAUSED leads to startTracker, AUTOPAUSED leads
        // to pauseTracker, and any state not listed is ignored.
        when (state.value ?: return) {
            TrackerState.STOPPED,
            TrackerState.PAUSED -> startTracker()

            TrackerState.STARTED,
            TrackerState.AUTOPAUSED -> pauseTracker()
            else -> {
            }
        }
    }

    override fun onStartTrackerClicked(startSource: String) {
        startTracker()
        // The stats event, the battery-saver notice and the help message run even when
        // startTracker did nothing because the GPS check failed.
        mapStats.logTrackerStartClickEvent(startSource)
        batterSaverManager.notifyBatterySaverEnabled(R.string.notify_tracker_battery_opts_enabled)
        // Holds the tracker help message until onServiceKillingDeviceHelpShown marks it shown and
        // clears it.
        serviceKillingDeviceHelpMessage.value =
            serviceKillingDeviceUtils.getHelpMessage(ServiceType.TRACKER)
    }

    override fun onPauseTrackerClicked() {
        pauseTracker()
    }

    override fun onDiscardTrackerClicked() {
        cancelTracker()
    }

    override fun onStopAndExportTrackerClicked() {
        mapStats.logTrackerStopAndSaveClickEvent()
        // The tracker is paused before the export is requested. The result comes back through
        // exportedTrack or exportedTrackEmpty.
        trackerController.pauseTracker()
        trackerController.exportTrack()
    }

    override fun onSetAutopausedEnabledClicked(autopauseEnabled: Boolean) {
        trackerController.setAutopauseEnabled(autopauseEnabled)
    }

    override fun onServiceKillingDeviceHelpShown() {
        serviceKillingDeviceUtils.setHelpMessageShown(ServiceType.TRACKER)
        serviceKillingDeviceHelpMessage.value = null
    }

    override fun saveTrackToFavourites(track: NTrackExport) {
        GlobalScope.launchMain("TrackerViewModel", {
            val info = DataInfo.Builder(ItemOrigin.App).build()
            // getOrThrow turns a failed save into an exception that errorBlock handles. Because of
            // this, resetTracker and the false error flag are reached only after a successful
            // save.
            favouriteEditor.save(track, info).getOrThrow()
            trackerController.resetTracker()
            saveToFavouritesError.value = false
        }, errorBlock = {
            Crashlytics.logException(it)
            saveToFavouritesError.value = true
        })
    }

    override fun onTrackerExportHandled() {
        // Clears both export signals, so observers stop showing the file-export control.
        exportedTrack.value = null
        exportedTrackEmpty.value = false
    }

    override fun onSaveTrackErrorHandled() {
        saveToFavouritesError.value = false
    }

    private fun startTracker() {
        // If the GPS check returns false, the tracker is not started and no permission prompt is
        // shown.
        if (locationController.checkGpsNavigationService()) {
            trackerController.startTracker()

            PermissionController.showPromptIfNeeded(context, Permission.ActivityRecognition)
        }
    }

    private fun pauseTracker() {
        trackerController.pauseTracker()
    }

    private fun cancelTracker() {
        // Logs the discard event before the controller dismisses the recorded track.
        mapStats.logTrackerDiscardTrackClickEvent()
        trackerController.dismissTrack()
    }
}
