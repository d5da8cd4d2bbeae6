/*
 * Adapts a native region state to IRegionState by mapping its single integer state code onto the
 * boolean queries, and wraps the native update once when the object is built.
 */
package cz.obrirel.mapy.offlinemanager.data

import cz.obrirel.mapapp.catalogue.data.NRegionState

/**
 * Native implementation of [IRegionState] interface.
 */
data class NativeRegionState(val regionState: NRegionState) : IRegionState {
    /**
     * Built once at construction, so getUpdate never returns null.
     */
    private val update: IUpdate = NativeUpdate(regionState.update)

    override fun getCode(): String = regionState.code

    override fun getMaxUpdateProgress(): Long = regionState.progressMax

    override fun getUpdateProgress(): Long = regionState.progress

    override fun getSizeOnDisk(): Long = regionState.diskSize

    /**
     * Only state 8 makes a region unavailable.
     */
    override fun isAvailable() = regionState.state != 8

    override fun isDownloadInProgress(): Boolean = regionState.state == 2

    override fun isDownloadWaiting(): Boolean = regionState.state == 3

    override fun isDownloaded(): Boolean = regionState.state == 1

    override fun isPaused(): Boolean = regionState.state == 4

    /**
     * Also true whenever isDownloadWaiting is true, so for state 3 both queries hold.
     */
    override fun isWaiting(): Boolean = isDownloadWaiting() || regionState.state == 6

    override fun isDeleting(): Boolean = regionState.state == 5

    override fun isDownloadable(): Boolean = regionState.state == 0

    /**
     * False for 0, 5 and 6, so a downloadable, deleting or state-6 region is not deletable; every
     * other code, 8 included, counts as deletable.
     */
    override fun isDeletable(): Boolean = regionState.state !in arrayOf(0, 5, 6)

    override fun getChildCount(): Int = regionState.childCount

    override fun getDownloadedChildCount(): Int = regionState.downloadedChildCount

    override fun getUpdate(): IUpdate? {
        return update
    }

    /**
     * Prints the derived query results, not the raw state code.
     */
    override fun toString(): String {
        return "NativeRegionState {" +
                "code=${getCode()}," +
                " progress=${getUpdateProgress()}," +
                " progressMax=${getMaxUpdateProgress()}," +
                " diskSize=${getSizeOnDisk()}," +
                " downloading=${isDownloadInProgress()}," +
                " downloadWaiting=${isDownloadWaiting()}," +
                " downloaded=${isDownloaded()}," +
                " paused=${isPaused()}," +
                " waiting=${isWaiting()}," +
                " deleting=${isDeleting()}," +
                " downloadable=${isDownloadable()}," +
                " deletable=${isDeletable()}}"
    }
}
