/*
 * Adapts a native catalogue region to IRegion by reading its fields on each call, converting its
 * bounding box and deriving the icon path and initials.
 */
package cz.obrirel.mapy.offlinemanager.data

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.mapapp.catalogue.data.NRegion

/**
 * Native implementation of [IRegion] interface.
 */
data class NativeRegion(val collection: NRegion, val iconDir: String) : IRegion {
    override fun getCode(): String = collection.code

    override fun getName(): String = collection.name

    override fun getDescription(): String = collection.description

    override fun isPresentable(): Boolean = true

    override fun getBoundingBox(): RectD {
        val box = collection.boundingBox
        return RectD(box.minX, box.minY, box.maxX, box.maxY)
    }

    override fun getSize(): Long = collection.size

    override fun isGroup(): Boolean = collection.isGroup

    /**
     * iconDir is prepended as is, with no separator added.
     */
    override fun getIconPath(): String = iconDir + collection.icon

    override fun getHasIcon(): Boolean = collection.icon.isNotEmpty()

    /**
     * Takes the first character of each space-separated word and keeps only the uppercase ones, so
     * "Isle of Man" gives "IM".
     */
    override fun getNameInitials(): String = getName().split(" ").map { it[0] }.filter { it.isUpperCase() }.joinToString("")

    /**
     * Compares only this region's own code, so the result is true only for that one code.
     */
    override fun hasRegion(code: String): Boolean = getCode() == code

}
