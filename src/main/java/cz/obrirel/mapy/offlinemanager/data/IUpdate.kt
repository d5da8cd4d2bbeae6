package cz.obrirel.mapy.offlinemanager.data

/**
 * Interface for region update information.
 */
interface IUpdate {
    /**
     * Is update available.
     */
    fun isAvailable(): Boolean

    /**
     * Is update major.
     */
    fun isMajor(): Boolean

    /**
     * Size of the update.
     */
    fun getSize(): Long
}
