/*
 * Chooses the image sources shown for My Maps items: favourites with their summaries, folder
 * items, tracks, routes and mood ratings. Most choices are resource drawables picked by a type
 * check or an integer or enum type; folder items instead pair their own image URL with a type icon
 * in a CompositeImageSource. Home and work take precedence over every other favourite type. The
 * small resolve helpers return drawable ids, so callers can build sources or use the ids directly,
 * and resolveTrackIcon's null result lets each caller choose its own fallback.
 */
package cz.obrirel.mapy.mymaps.image

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.DrawableRes
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.summary.Summary
import cz.obrirel.mapapp.sharing.data.NFolderItem
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isMeasurement
import cz.obrirel.mapy.favourite.isPath
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isRoute
import cz.obrirel.mapy.favourite.isSet
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.favourite.isTrackLink
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.imgloading.model.ISingleImageSource
import cz.obrirel.mapy.imgloading.model.ResourceImageSource
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.route.data.RouteType

/**
 * Creator of image source for toplevel favourite item.
 */
object MyMapsIconSourceCreator {

	/**
	 * Creates image source based on the favourite type and its summary.
	 *
	 * @param favourite favourite item
	 * @param summary favourite summary
	 */
	fun createImageSource(favourite: Favourite, summary: Summary) = when {
			// Checked before any type test, so a home or work favourite gets its own icon whatever
			// type it also reports.
			favourite.isHome -> ResourceImageSource(R.drawable.ic_home)
			favourite.isWork -> ResourceImageSource(R.drawable.ic_work)
			else -> {
				// Branches are tried top to bottom, so if a favourite reported more than one type,
				// the earliest branch below would decide.
				when {
					favourite.isFolder -> {
						// The folder placeholder is cropped to fill the view and tinted by
						// multiplying with the folder overlay colour.
						ResourceImageSource(
								R.drawable.bm_folder_placeholder,
								scaleType = ImageView.ScaleType.CENTER_CROP,
								tintColorRes = R.color.color_mymaps_folder_image_overlay,
								tintMode = PorterDuff.Mode.MULTIPLY
						)
					}
					// Tracks and track links use the ic_activity_by_* set from
					// createActivityTypeImageSource, not the ic_route_* ids from resolveTrackIcon;
					// the summary cast must match the favourite's type.
					favourite.isTrack -> createActivityTypeImageSource(summary.asTrack().trackInfo.trackType)
					favourite.isTrackLink -> createActivityTypeImageSource(summary.asTrackLink().trackType)
					favourite.isMeasurement -> {
						// A read-only measurement shows the path icon, an editable one the
						// measurement icon, the same rule as folder item type 16.
						if (summary.asMeasure().isReadonly) {
							ResourceImageSource(R.drawable.ic_path)
						} else {
							ResourceImageSource(R.drawable.ic_measurement)
						}
					}
					favourite.isSet -> ResourceImageSource(R.drawable.ic_poi_group)
					// The summary's native route type is first turned into a RouteType, which then
					// picks the icon.
					favourite.isRoute -> createRouteImageSource(RouteType.resolveRouteTypeByNativeType(summary.asRoute().routeType))
					// Home and work were handled above, so here createEntityImageSource always
					// returns DEFAULT_ICON.
					favourite.isEntity || favourite.isPoint -> createEntityImageSource(favourite)
					favourite.isPath -> ResourceImageSource(R.drawable.ic_path)
					else -> ResourceImageSource(DEFAULT_ICON)
				}
			}
		}

	/**
	 * Creates image source based on the folder item type and its data.
	 *
	 * @param folderItem folder item
	 */
	@SuppressLint("SwitchIntDef")
    fun createImageSource(folderItem: NFolderItem): IImageSource {
        // Every branch pairs the item's image URL with a resource icon chosen from the integer
        // item type.
        return when (folderItem.itemType()) {
            // Types 1, 2 and any value not listed below share the star icon.
            1 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_star_full)
                )
            }
            2 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_star_full)
                )
            }
            4 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_route)
                )
            }
            8 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_poi_group)
                )
            }
            16 -> {
                // As for favourite measurements, readOnly picks ic_path and otherwise
                // ic_measurement.
                val imgResId = if (folderItem.readOnly()) {
                    R.drawable.ic_path
                } else {
                    R.drawable.ic_measurement
                }

                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(imgResId)
                )
            }
            // Types 32 and 128 both use ic_route_walk.
            32 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_route_walk)
                )
            }
            64 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_folder)
                )
            }
            128 -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_route_walk)
                )
            }
			// Type 2048 uses the same ic_path icon as a read-only type 16 item.
			2048 -> {
				CompositeImageSource(
					UrlImageSource(folderItem.imageUrl()),
					ResourceImageSource(R.drawable.ic_path)
				)
			}
            else -> {
                CompositeImageSource(
                    UrlImageSource(folderItem.imageUrl()),
                    ResourceImageSource(R.drawable.ic_star_full)
                )
            }
        }
    }

	/**
	 * Creates image source for POI type.
	 *
	 * @param item the POI
	 */
	fun createEntityImageSource(item: Favourite): ResourceImageSource {
		// Returns the home or work icon if the flag is set, otherwise DEFAULT_ICON.
		return when {
			item.isHome -> ResourceImageSource(R.drawable.ic_home)
			item.isWork -> ResourceImageSource(R.drawable.ic_work)
			else -> ResourceImageSource(DEFAULT_ICON)
		}
	}

	/**
	 * Creates image source for folder type.
	 */
	fun createFolderImageSource(): ISingleImageSource =
			ResourceImageSource(R.drawable.bm_folder_placeholder, ImageView.ScaleType.CENTER_CROP, 0, 0)

	/**
	 * Creates image source for track.
	 *
	 * @param trackType track type
	 */
	fun createTrackTypeImageSource(trackType: Int): IImageSource =
			ResourceImageSource(resolveActivityIcon(trackType), ImageView.ScaleType.CENTER_INSIDE)

	/**
	 * Creates image source for activity.
	 *
	 * @param trackType track type
	 */
	fun createActivityTypeImageSource(trackType: Int) = ResourceImageSource(when (trackType) {
		// Codes 1 to 6 select the ic_activity_by_* drawables; any other value, such as 0 or 7,
		// falls back to ic_play.
		1 -> R.drawable.ic_activity_by_car
		2 -> R.drawable.ic_activity_by_bike
		3 -> R.drawable.ic_activity_by_walk
		4 -> R.drawable.ic_activity_by_run
		5 -> R.drawable.ic_activity_by_slopeski
		6 -> R.drawable.ic_activity_by_ski
		else -> R.drawable.ic_play
	}, ImageView.ScaleType.CENTER_INSIDE)

	/**
	 * Resolve image resource for activity.
	 *
	 * @param trackType track type
	 */
	fun resolveActivityIcon(trackType: Int) =
			resolveTrackIcon(trackType) ?: DEFAULT_ICON

	/**
	 * Resolve image resource for path.
	 *
	 * @param trackType track type
	 */
	fun resolvePathIcon(trackType: Int) =
			resolveTrackIcon(trackType) ?: R.drawable.ic_path

	/**
	 * Resolve image resource for track type.
	 *
	 * @param trackType track type
	 */
	fun resolveTrackIcon(trackType: Int) = when (trackType) {
		// Codes outside 1 to 6 give null so each caller picks its fallback: for trackType 9,
		// resolveActivityIcon gives DEFAULT_ICON and resolvePathIcon gives ic_path.
		1 -> R.drawable.ic_route_car
		2 -> R.drawable.ic_route_bike
		3 -> R.drawable.ic_route_walk
		4 -> R.drawable.ic_route_run
		5 -> R.drawable.ic_route_slope_ski
		6 -> R.drawable.ic_route_ski
		else -> null
	}

	/**
	 * Creates image source for route.
	 *
	 * @param routeType route type
	 */
	fun createRouteImageSource(routeType: RouteType) = ResourceImageSource(when (routeType) {
		// This when is an expression with no else, so it must cover every RouteType; a new route
		// type will not compile until it gets an icon here.
		RouteType.Car -> R.drawable.ic_route_by_car
		RouteType.Boat -> R.drawable.ic_route_by_boat
		RouteType.Cyklo -> R.drawable.ic_route_by_bike
		RouteType.Ski -> R.drawable.ic_route_by_ski
		RouteType.Walk -> R.drawable.ic_route_by_walk
		RouteType.None -> R.drawable.ic_route
	}, ImageView.ScaleType.CENTER_INSIDE)

	/**
	 * Creates image source for mood rating icon.
	 *
	 * @param moodLevel mood level
	 */
	fun createMoodIcon(moodLevel: Int): IImageSource {
		// Levels 1 to 3 give the active mood icons tinted white; any other level, 0 included,
		// gives a source with resource id 0.
		return when (moodLevel) {
			1 -> ResourceImageSource(R.drawable.ic_mood_great_active, tintColorRes = android.R.color.white)
			2 -> ResourceImageSource(R.drawable.ic_mood_average_active, tintColorRes = android.R.color.white)
			3 -> ResourceImageSource(R.drawable.ic_mood_bad_active, tintColorRes = android.R.color.white)
			else -> ResourceImageSource(0)
		}
	}

	/** Default icon used in POI image source. */
	@DrawableRes
	const val DEFAULT_ICON: Int = R.drawable.ic_star_full
}
