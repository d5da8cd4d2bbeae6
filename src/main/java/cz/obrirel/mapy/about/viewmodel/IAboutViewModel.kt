package cz.obrirel.mapy.about.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel

/**
 * Arch-Components viewModel for About screen representation.
 */
interface IAboutViewModel : IViewModel {
    /**
     * Get actual application version with build number.
     * @return Actual application version with build number.
     */
    val appVersion: String

    /**
     * Return actual year.
     * @return Actual year.
     */
    val actualYear: Int

    /**
     * Get array of licences for current basemaps.
     * @return Array of licences for current basemaps.
     */
    val baseMapLicence: Array<String>

    /**
     * Get array of licences for current photomaps.
     * @return Array of licences for current photomaps.
     */
    val photoMapLicence: Array<String>

    /**
     * Toggle debug mode.
     * @return New debug mode.
     */
    fun toggleDebugMode(): Boolean
}
