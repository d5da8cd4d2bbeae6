package cz.obrirel.mapy.offlinemanager.catalogue.view.adapter

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cz.obrirel.mapy.R
import cz.obrirel.mapy.offlinemanager.data.IRegion
import cz.obrirel.mapy.offlinemanager.data.IRegionState
import cz.obrirel.mapy.storage.ApplicationStorage

/**
 * Catalogue item model of a region.
 */
class RegionModel(
    private val context: Context,
    val region: IRegion) : ICatalogueItem {

    /**
     * Current state of the region.
     */
    var regionState: IRegionState? = null
        set(value) {
            // The field must be stored first, because every resolver below reads regionState.
            // Until the first assignment the observables keep their defaults (0, false), and
            // stateDescription is built with a null state.
            field = value
            buttonIcon.set(resolveButtonIcon())
            buttonDescription.set(resolveButtonDescription())
            stateDescription.set(generateStateDescription())
            // Example: 512 of 2048 bytes gives 25. With both counters at 0, as for a null state,
            // 0.0 / 0 is NaN and toInt() yields 0.
            progressPercent.set((progress.toDouble() / maxProgress * 100).toInt())

            // Covers every transient state, so it stays true while paused even though nothing is
            // transferring.
            inProgress.set(isDownloadInProgress() ||
                    isWaiting() ||
                    isDeleting() ||
                    isDownloadWaiting() ||
                    isPaused())
        }

    /**
     * Determines whether [RegionModel] is downloading, waiting, deleting or paused.
     */
    val inProgress: ObservableBoolean = ObservableBoolean()

    /**
     * Download percent from 0 to 100
     */
    val progressPercent: ObservableInt = ObservableInt()

    /**
     * Description of the region, size, download size, etc...
     */
    val stateDescription: ObservableField<String> = ObservableField(generateStateDescription())

    /**
     * Icon for center button with action.
     */
    val buttonIcon: ObservableInt = ObservableInt()

    /**
     * Description for center button with action.
     */
    val buttonDescription: ObservableInt = ObservableInt()

    /**
     * Uppercase initials built from [IRegion]'s name.
     */
    val nameInitials: String
        get() = region.getName().split(" ").map { it[0] }.filter { it.isUpperCase() }.joinToString("")

    /**
     * Is [RegionModel] paused.
     */
    fun isPaused(): Boolean {
        return regionState?.isPaused() ?: false
    }

    /**
     * Is [RegionModel] downloadable.
     */
    fun isDownloadable(): Boolean {
        // Groups are never downloadable, whatever their state reports.
        return !region.isGroup() && (regionState?.isDownloadable() ?: false)
    }

    /**
     * Is [RegionModel] deletable.
     */
    fun isDeletable(): Boolean {
        // Uses the downloaded flag rather than IRegionState.isDeletable, so only an installed
        // non-group region qualifies.
        return !region.isGroup() && isDownloaded()
    }

    /**
     * Is [RegionModel] pausable.
     */
    fun isPausable(): Boolean {
        return isDownloadInProgress() || isDownloadWaiting()
    }

    /**
     * Is [RegionModel] updatable.
     */
    fun isUpdateable(): Boolean {
        return regionState?.getUpdate()?.isAvailable() ?: false
    }

    /**
     * Max size of update.
     */
    private val maxProgress: Long
        get() = regionState?.getMaxUpdateProgress() ?: 0L

    /**
     * Current update status in bytes.
     */
    private val progress: Long
        get() = regionState?.getUpdateProgress() ?: 0L

    /**
     * Return size of [IRegion] on the disk.
     */
    private val sizeOnDisk: Long
        get() = regionState?.getSizeOnDisk() ?: 0L

    /**
     * Returns true when actual download is in the progress.
     */
    private fun isDownloadInProgress(): Boolean {
        return regionState?.isDownloadInProgress() ?: false
    }

    /**
     * Returns true when the download is waiting.
     */
    private fun isDownloadWaiting(): Boolean {
        return regionState?.isDownloadWaiting() ?: false
    }

    /**
     * Returns true when [IRegion] is downloaded.
     */
    private fun isDownloaded(): Boolean {
        return regionState?.isDownloaded() ?: false
    }

    /**
     * Is [RegionModel] waiting.
     */
    private fun isWaiting(): Boolean {
        return regionState?.isWaiting() ?: false
    }

    /**
     * Is [RegionModel] actually deleting region from disk.
     */
    private fun isDeleting(): Boolean {
        return regionState?.isDeleting() ?: false
    }

    /**
     * Is region availabe.
     */
    private fun isAvailable(): Boolean {
        return regionState?.isAvailable() ?: false
    }

    /**
     * Resolves icon for main action button.
     */
    private fun resolveButtonIcon(): Int {
        // Returns 0 (no icon) for an unavailable region. The branch order sets priority: pause
        // beats download, a paused region shows resume, and an update beats delete for an
        // installed region. Keep it matching resolveButtonDescription.
        if (!isAvailable()) {
            return 0
        }

        return if (isPausable()) {
            R.drawable.ic_pause

        } else if (isDownloadable()) {
            R.drawable.ic_download

        } else if (isPaused()) {
            R.drawable.ic_play

        } else if (isUpdateable()) {
            R.drawable.ic_update

        } else if (isDeletable()) {
            R.drawable.ic_delete

        } else {
            0
        }
    }

    /**
     * Resolves description for main action button.
     */
    private fun resolveButtonDescription(): Int {
        // Same branch order as resolveButtonIcon, so icon and text describe the same action.
        if (!isAvailable()) {
            return 0
        }

        return if (isPausable()) {
            R.string.txt_pause

        } else if (isDownloadable()) {
            R.string.txt_download

        } else if (isPaused()) {
            R.string.catalogue_resume_download_cd

        } else if (isUpdateable()) {
            R.string.txt_update

        } else if (isDeletable()) {
            R.string.txt_delete

        } else {
            0
        }
    }

    /**
     * Prepares description of the region that is shown in the state field.
     */
    private fun generateStateDescription(): String {
        // Groups are checked first, so they show child counts even while in progress. Both waiting
        // flags share one text.
        return when {
            region.isGroup() -> {
                generateGroupDescription()
            }
            isDownloadInProgress() -> {
                context.getString(
                    R.string.update_download_progress,
                    ApplicationStorage.sizeToString(progress),
                    ApplicationStorage.sizeToString(maxProgress)
                )
            }
            isDownloadWaiting() -> {
                context.getString(R.string.update_download_waiting)
            }
            isWaiting() -> {
                context.getString(R.string.update_download_waiting)
            }
            isDeleting() -> {
                context.getString(R.string.datamanager_deleting)
            }
            isPaused() -> {
                context.getString(R.string.txt_paused)
            }
            // Installed regions show the measured disk size, others the catalogue size. The
            // description follows " - " only when it is non-empty.
            isDownloaded() -> {
                ApplicationStorage.sizeToString(sizeOnDisk) + if (region.getDescription().isNotEmpty()) " - " + region.getDescription() else ""
            }
            else -> {
                ApplicationStorage.sizeToString(region.getSize()) + if (region.getDescription().isNotEmpty()) " - " + region.getDescription() else ""
            }
        }
    }

    /**
     * Generates description for region groups.
     */
    private fun generateGroupDescription(): String {
        // Without a state only the plain description is shown.
        val state = regionState ?: return region.getDescription()
        val downloadedChildCount = state.getDownloadedChildCount()

        // The count is passed twice: first to pick the plural form, then as a format argument next
        // to the size.
        return if (downloadedChildCount > 0) {
            context.resources.getQuantityString(
                R.plurals.region_downloaded_count,
                downloadedChildCount,
                downloadedChildCount,
                ApplicationStorage.sizeToString(sizeOnDisk)
            )
        } else {
            context.resources.getQuantityString(
                R.plurals.region_count,
                state.getChildCount(),
                state.getChildCount(),
                ApplicationStorage.sizeToString(region.getSize())
            )
        }
    }
}
