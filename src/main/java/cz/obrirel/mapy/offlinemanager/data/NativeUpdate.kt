/*
 * Copies the three native update values once at construction and returns them unchanged.
 */
package cz.obrirel.mapy.offlinemanager.data

import cz.obrirel.mapapp.catalogue.data.NUpdate

/**
 * Native implementation of [IUpdate] interface.
 */
class NativeUpdate(nativeUpdate: NUpdate) : IUpdate {
    /**
     * Read here once, so the getters below do not touch the native update again.
     */
    private val isAvailable = nativeUpdate.isAvailable

    private val isMajor = nativeUpdate.isMajorUpdate

    private val size = nativeUpdate.updateSize

    override fun isAvailable(): Boolean = isAvailable

    override fun isMajor(): Boolean = isMajor

    override fun getSize(): Long = size
}
