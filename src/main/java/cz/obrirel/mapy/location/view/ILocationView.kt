/*
 * Interface a location presenter calls to drive the map's location display: the GPS position with
 * optional fixed heading, button states (enabled, accuracy, lock), manual rotation, azimuth
 * indicator, and position visibility and accuracy.
 */
package cz.obrirel.mapy.location.view

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.mvp.IView

/**
 * View rozhraní pro zobrazení polohy.
 */
interface ILocationView : IView {

    fun setGpsLocation(location: AnuLocation?, fixedHeading: Boolean)

    fun setLocationButtonDisabled()

    fun setLocationButtonEnabled()

    fun setManualRotationEnabled()

    fun setManualRotationDisabled()

    fun setInAccurateButton()

    fun setAccurateButton()

    fun setPositionUnlockedButton()

    fun setPositionLockedButton()

    fun setAzimuthIndicatorEnabled(orientationEnabled: Boolean)

    fun setGpsLocationVisible(visible: Boolean)

    fun setLocationIndicatorAccurate(accurate: Boolean)
}
