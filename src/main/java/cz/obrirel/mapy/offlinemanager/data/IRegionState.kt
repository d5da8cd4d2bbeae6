package cz.obrirel.mapy.offlinemanager.data

/**
 * Interface for region state information.
 */
interface IRegionState {
    fun getCode(): String

    /**
     * Maximum of update progress counter in bytes
     */
    fun getMaxUpdateProgress(): Long

    /**
     * Current update progress counter in bytes
     */
    fun getUpdateProgress(): Long

    /**
     * Size of a installed data on disk in bytes
     */
    fun getSizeOnDisk(): Long

    /**
     * Is region available
     */
    fun isAvailable(): Boolean

    /**
     * Is download in progress
     */
    fun isDownloadInProgress(): Boolean

    /**
     * Is the download on slot waiting for the process to begain.
     */
    fun isDownloadWaiting(): Boolean

    /**
     * Is that the regions data is downloaded and installed on the disk
     */
    fun isDownloaded(): Boolean

    /**
     * Is the download paused
     */
    fun isPaused(): Boolean

    /**
     * Is the region waiting
     */
    fun isWaiting(): Boolean

    /**
     * Is data from region actually being deleted from disk.
     */
    fun isDeleting(): Boolean

    /**
     * Can the region data be downloaded.
     */
    fun isDownloadable(): Boolean

    /**
     * Can the region data be deleted.
     */
    fun isDeletable(): Boolean

    /**
     * Number of child regions in a group.
     */
    fun getChildCount(): Int

    /**
     * Number of already downloded child regions in group.
     */
    fun getDownloadedChildCount(): Int

    /**
     * Get state of a region update.
     */
    fun getUpdate(): IUpdate?

    /**
     * Is state containing default values.
     */
    fun isInDefaultState(): Boolean {
        // True when no activity or installed flag is set. Availability, downloadability and update
        // info are not considered, so an unavailable region or one with an update can still count
        // as default.
        return !isDownloadInProgress() &&
                !isDownloadWaiting() &&
                !isDownloaded() &&
                !isPaused() &&
                !isWaiting() &&
                !isDeleting()
    }
}
