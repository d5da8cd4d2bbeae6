package cz.obrirel.mapy.offlinemanager.data

import cz.obrirel.libmapy.core.RectD

/**
 * Interface for region information.
 */
interface IRegion {
    /**
     * Returns name of the region
     */
    fun getName(): String

    /**
     * Returns a bounding box of the region
     */
    fun getBoundingBox(): RectD

    /**
     * Get code of the Region
     */
    fun getCode(): String

    /**
     * Get description of the region
     */
    fun getDescription(): String

    /**
     * Uppercase initials of the
     * name of the region.
     */
    fun getNameInitials(): String

    /**
     * Return size of the region in bytes.
     */
    fun getSize(): Long

    /**
     * Is this region a group.
     */
    fun isGroup(): Boolean

    /**
     * Is this region suitable to use.
     */
    fun isPresentable(): Boolean

    /**
     * Does the region have an icon.
     */
    fun getHasIcon(): Boolean

    /**
     * Path to the icon image.
     */
    fun getIconPath(): String

    /**
     * Does the group contain a region
     * with given code.
     */
    fun hasRegion(code: String): Boolean
}
