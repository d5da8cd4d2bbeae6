/*
 * Declares the read-only state a path screen binds to, as LiveData streams plus a few plain
 * values, and the one call that feeds favourite description data into it.
 */
package cz.obrirel.mapy.mymaps.screen.path.viewmodel

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.IItemSource
import cz.obrirel.mapy.mymaps.data.activity.TrackPart
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.DistanceTimeData
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Interface declaring general properties required for display of a path
 */
interface IPathViewModel : IViewModel {

	/**
	 * Computed from the current date value on each read, so it is not observable by itself. Null,
	 * empty or whitespace-only dates give false.
	 */
	val showDate: Boolean
		get() = date.value.isNullOrBlank().not()

	val isShared: Boolean

	val statsInfo: DataInfo

	val title: LiveData<String>

	val subtitle: LiveData<String>

	val elevation: LiveData<ElevationViewModel?>

	val trackParts: LiveData<List<TrackPart>?>

	val linePoints: LiveData<List<Point>?>

	val date: LiveData<String>

	val distanceTimeData: LiveData<DistanceTimeData>

	val headerImage: LiveData<IImageSource?>

	val activityIcon: LiveData<ResourceImageSource>

	val sharedByName: LiveData<String?>

	val savedInFolder: LiveData<String?>

	val source: LiveData<IItemSource?>

	val isValid: LiveData<Boolean>

	val isMeasurement: LiveData<Boolean>

	/**
	 * The description may be null; measurement tells the implementation whether the path is a
	 * measurement.
	 */
	fun setFavouriteDescription(description: FavouriteDescription?, measurement: Boolean)
}
