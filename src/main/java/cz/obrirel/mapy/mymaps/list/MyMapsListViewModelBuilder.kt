/*
 * Builds the view model for one My Maps row from a favourite and its summary. A folder becomes a
 * FolderItemViewModel whose picture layers a tinted folder image with an icon. Any other favourite
 * becomes a FavouriteItemViewModel. Its description, map mark and optional picture come from
 * getItemInfo, which switches on summary.dataType and formats distances, durations and coordinates
 * through unitFormats, the app settings and string resources. Entity items get live data for
 * description and active state, while other types get fixed values.
 */
package cz.obrirel.mapy.mymaps.list

import android.content.Context
import android.graphics.PorterDuff
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ISingleImageSource
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.mymaps.ContextMenuResolver
import cz.obrirel.mapy.mymaps.data.EntityDescriptionLiveData
import cz.obrirel.mapy.mymaps.data.EntityIsPoiActiveLiveData
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.image.EntityPictureUrl
import cz.obrirel.mapy.mymaps.image.FolderPictureUrl
import cz.obrirel.mapy.mymaps.image.IMyMapsPictureUrl
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

class MyMapsListViewModelBuilder(
	private val context: Context,
	private val unitFormats: IUnitFormats,
	private val appSettings: IAppSettings
) {

	/**
	 * One resolver serves every non-folder item built by this builder.
	 */
	private val contextMenuResolver = ContextMenuResolver()

	/**
	 * Holds the row text, the location of the item's mark and a picture URL. getItemInfo sets the
	 * URL only for entities and leaves it null for every other type.
	 */
	data class FavouriteInfo(val description: String, val mark: AnuLocation, val pictureUrl: IMyMapsPictureUrl?)

	/**
	 * Creates ViewModel for My Maps list item.
	 */
	fun createItemViewModel(account: IAccount, favourite: Favourite, summary: Summary): IBaseListViewModel {
		// Folders never reach getItemInfo, so an unknown dataType cannot make a folder row throw.
		return if (favourite.isFolder) {
			val folderTitle = favourite.resolveTitle()
			val folderPictureUrl = FolderPictureUrl(summary.asFolder())
			// The folder image is multiplied by the overlay colour and then combined with the type
			// icon into one composite source.
			val folderPicture1: ISingleImageSource = CustomImageSource(
					folderPictureUrl,
					tintColorRes = R.color.color_mymaps_folder_image_overlay,
					tintMode = PorterDuff.Mode.MULTIPLY
			)
			val folderPicture2: ISingleImageSource = MyMapsIconSourceCreator.createImageSource(favourite, summary)
			val imageSource: IImageSource = CompositeImageSource(folderPicture1, folderPicture2)
			FolderItemViewModel(
					favourite = favourite,
					name = folderTitle,
					imageSource = imageSource,
					folderSource = FavouriteItemSource(account, favourite),
					isPublic = favourite.isPublic,
					headerVersion = favourite.headerUpdateTime,
					dataVersion = summary.dataUpdateHash
			)
		} else {
			val itemInfo = getItemInfo(favourite, summary)
			// Only entity summaries yield a picture URL, so only entities show a content image
			// with the attribute icon over it. Every other type shows just the icon.
			val imageSource: IImageSource = when (itemInfo.pictureUrl != null) {
				true -> {
					val contentImage = CustomImageSource(source = itemInfo.pictureUrl)
					val attributeImage: ISingleImageSource = MyMapsIconSourceCreator.createImageSource(favourite, summary)
					CompositeImageSource(contentImage, attributeImage)
				}
				false -> {
					MyMapsIconSourceCreator.createImageSource(favourite, summary)
				}
			}

			// For entities, getItemInfo returns an empty description, so the real text comes from
			// EntityDescriptionLiveData. Other types wrap their formatted text in a
			// MutableLiveData that never changes.
			val entitySummaryLiveData: LiveData<String> = when (favourite.isEntity) {
				true -> EntityDescriptionLiveData(summary.asEntity())
				false -> MutableLiveData(itemInfo.description)
			}

			val isPoiActiveLiveData: LiveData<Boolean> = when (favourite.isEntity) {
				true -> EntityIsPoiActiveLiveData(summary.asEntity())
				// Non-entity items are always reported as active.
				false -> MutableLiveData(true)
			}

			FavouriteItemViewModel(
					favourite = favourite,
					summary = summary,
					itemSource = FavouriteItemSource(account, favourite),
					description = entitySummaryLiveData,
					isActive = isPoiActiveLiveData,
					contextMenuRes = contextMenuResolver.resolveContextMenuRes(favourite),
					imageSource = imageSource,
					mark = itemInfo.mark
			)
		}
	}

	/**
	 * The dataType values handled here are distinct powers of two. Any other value throws an
	 * Exception naming the favourite's typeName, and that exception also fails createItemViewModel
	 * for non-folder items.
	 */
	fun getItemInfo(favourite: Favourite, summary: Summary) = when (summary.dataType) {
		// point
		1 -> {
			val point = summary.asPoint()
			val mark = point.mark
			// Altitude is passed as 0f because only latitude and longitude are formatted, in the
			// format chosen in the app settings.
			val position = unitFormats.formatGPS(
					AnuLocation.createLocationFromWGS(mark.lat, mark.lon, 0f),
					appSettings.gpsFormat
			)
			FavouriteInfo(position, mark.anuLocation(), null)
		}
		// entity
		2 -> {
			val entity = summary.asEntity()
			FavouriteInfo("", entity.mark.anuLocation(), EntityPictureUrl(entity))
		}
		// route
		4 -> {
			val route = summary.asRoute()
			FavouriteInfo(
					context.getString(
							R.string.mymaps_item_description_route,
							unitFormats.getLength(route.totalLength.toLong()).toString(),
							unitFormats.getDuration(route.totalTime.toLong()).toString()
					),
					route.mark.anuLocation(),
					null
			)
		}
		// set of points
		8 -> {
			val set = summary.asSet()
			val count = set.pointsCount
			FavouriteInfo(
					context.resources.getQuantityString(R.plurals.custom_points_description, count, count),
					set.mark.anuLocation(),
					null
			)
		}
		// measurement
		16 -> {
			val measure = summary.asMeasure()
			// A read-only measurement uses the same path text as dataType 2048, and an editable
			// one uses the measurement text. Both show only the length.
			val text = when (measure.isReadonly) {
				true -> context.getString(R.string.mymaps_item_description_path, unitFormats.getLength(measure.totalLength.toLong()).toString())
				false -> context.getString(R.string.mymaps_item_description_measurement, unitFormats.getLength(measure.totalLength.toLong()).toString())
			}
			FavouriteInfo(text, measure.mark.anuLocation(), null)
		}
		// track
		32 -> {
			val track = summary.asTrack()
			// A track reads length and time from its trackStats, while a track link carries the
			// same fields directly. Both produce the same activity text.
			val trackStats = track.trackInfo.trackStats
			FavouriteInfo(
					context.getString(
							R.string.mymaps_item_description_activity,
							unitFormats.getLength(trackStats.totalLength.toLong()).toString(),
							unitFormats.getDuration(trackStats.totalTimeInSec.toLong()).toString()
					),
					track.mark.anuLocation(),
					null
			)
		}
		// track link
		128 -> {
			val trackLink = summary.asTrackLink()
			FavouriteInfo(
					context.getString(
							R.string.mymaps_item_description_activity,
							unitFormats.getLength(trackLink.totalLength.toLong()).toString(),
							unitFormats.getDuration(trackLink.totalTimeInSec.toLong()).toString()
					),
					trackLink.mark.anuLocation(),
					null
			)
		}
		// path
		2048 -> {
			val path = summary.asPath()
			FavouriteInfo(
					context.getString(
							R.string.mymaps_item_description_path,
							unitFormats.getLength(path.trackInfo.trackStats.totalLength.toLong()).toString()
					),
					path.mark.anuLocation(),
					null
			)
		}
		else -> throw Exception("Unknown favourite type: ${favourite.typeName}")
	}
}
