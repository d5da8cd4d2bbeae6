package cz.obrirel.mapy.tracker.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.batteryoptimization.servicekilling.HelpMessage
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.utils.unit.ValueUnit

/**
 * View-model of the tracker.
 */
interface ITrackerViewModel : IViewModel {

    /**
     * Current tracker state.
     */
    val state: LiveData<TrackerState?>

    /**
     * Tracker initialization error signal.
     */
    val initError: LiveData<Boolean?>

    /**
     * Recorded track distance.
     */
    val distance: LiveData<ValueUnit?>

    /**
     * Recorded track duration.
     */
    val duration: LiveData<ValueUnit?>

    /**
     * Recorded track speed.
     */
    val speed: LiveData<ValueUnit?>

    /**
     * Recorded track elevation profile.
     */
    val elevationProfile: LiveData<ElevationViewModel?>

    /**
     * Exported finished track parameters.
     */
    val exportedTrack: LiveData<NTrackExport?>

    /**
     * Notify exported track is empty.
     */
    val exportedTrackEmpty: LiveData<Boolean?>

    /**
     * Recorded track progress info.
     */
    val trackPath: LiveData<TrackPath>

    /**
     * True if power save mode is active.
     */
    val powerSaveModeActive: LiveData<Boolean?>

    /**
     * Error, which might occurs when save track to favourites.
     */
    val saveToFavouritesError: LiveData<Boolean>

    /**
     * Information if autopause feature is enabled.
     */
    val autopauseEnabled: LiveData<Boolean?>

    /**
     * Information to display about killing services in certain devices.
     */
    val serviceKillingDeviceHelpMessage: LiveData<HelpMessage?>

    /**
     * Start recording a track for a given [startSource].
     */
    fun onStartTrackerClicked(startSource: String)

    /**
     * Recorded track is discarded.
     */
    fun onDiscardTrackerClicked()

    /**
     * Pre-recording or recording track is paused.
     */
    fun onPauseTrackerClicked()

    /**
     * Starts a stopped or paused tracker, pauses a running one.
     */
    fun onToggleTrackerClicked()

    /**
     * Pre-recording or recording track is paused.
     * If a valid track has been recorded, it is also offered for export.
     */
    fun onStopAndExportTrackerClicked()

    /**
     * Toggle set autopause enabled.
     */
    fun onSetAutopausedEnabledClicked(autopauseEnabled: Boolean)

    /**
     * Save [track] to favourites.
     */
    fun saveTrackToFavourites(track: NTrackExport)

    /**
     * Clears properties responsible for displaying the file-export control.
     */
    fun onTrackerExportHandled()

    /**
     * Stopped and exported track is saved properly into favourites.
     */
    fun onSaveTrackErrorHandled()

    /**
     * Information dialog for killing services in certain devices was shown.
     */
    fun onServiceKillingDeviceHelpShown()

    /**
     * Recorded track progress info.
     * Contains information about whether a portion of a previous value has changed,
     * complete track values, and information about which portion of the track has changed.
     *
     * @param previousVersion ID of the previous version of the track - required checks before drawing.
     * @param currentVersion  ID of the current version of the track.
     * @param fullPath        The [fullPath] parameter describes section-by-section the track geometry that can be drawn on the map.
     * For given [fullPath], neighbouring sections are connected and form one line.
     * @param changes         The [changes] set defines section identifiers, which have been added or updated with the complete recording.
     *
     * For [currentVersion] _== [previousVersion] + 1_ it is necessary to show only the sections mentioned in [changes].
     * Otherwise, it is necessary to show everything from the [fullPath] parameter and remember the ID of the current [currentVersion].
     */
    data class TrackPath(
        val previousVersion: Long?,
        val currentVersion: Long?,
        val fullPath: Map<Int, List<Point>>,
        val changes: Set<Int>
    )
}
