package cz.obrirel.mapy.search

import javax.inject.Qualifier

/**
 * Marks the search view model and view actions that are injected into PoiPickerFragment.
 */
@Qualifier

/**
 * Qualifier for POI picker search dependencies
 */
annotation class PoiPicker
