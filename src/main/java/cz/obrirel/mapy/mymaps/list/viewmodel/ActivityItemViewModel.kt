/*
 * Builds a list item for a favourite track. Its base FavouriteItemViewModel gets an account-backed
 * item source, an empty description, an active flag of true, the summary mark as position, an icon
 * and the track context menu. The init block reads the track stats to set length, duration, date
 * and activity icon, then posts "length • duration" into the description. Because postValue
 * delivers the value later on the main thread, observers first see the empty string.
 */
package cz.obrirel.mapy.mymaps.list.viewmodel

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.summary.TrackSummary
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.imgloading.model.CompositeImageSource
import cz.obrirel.mapy.imgloading.model.CustomImageSource
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.image.ActivityPictureUrl
import cz.obrirel.mapy.mymaps.image.MyMapsIconSourceCreator
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats

class ActivityItemViewModel(val account: IAccount,
                            favourite: Favourite,
                            trackSummary: TrackSummary,
                            unitFormats: IUnitFormats
) : FavouriteItemViewModel(
        favourite,
        trackSummary,
        FavouriteItemSource(account, favourite),
        MutableLiveData<String>(""),
        MutableLiveData<Boolean>(true),
        trackSummary.mark.anuLocation(),
        MyMapsIconSourceCreator.createImageSource(favourite, trackSummary),
        R.menu.context_menu_favourite_track
) {
    /**
     * Combines a picture addressed from the track summary with the default POI image source.
     */
    val headerImageSource: IImageSource = CompositeImageSource(CustomImageSource(ActivityPictureUrl(trackSummary)), PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE)
    val isPublic: Boolean
    val totalLength: Long
    val totalDuration: Long
    val date: String
    @DrawableRes
    val activityIcon: Int

    init {
        val trackInfo = trackSummary.trackInfo
        val trackStats = trackInfo.trackStats

        isPublic = favourite.isPublic
        totalLength = trackStats.totalLength.toLong()
        totalDuration = trackStats.totalTimeInSec.toLong()

        (description as MutableLiveData<String>).postValue("${unitFormats.getLength(totalLength)} • ${unitFormats.getDuration(totalDuration)}")

        // The start time is in seconds, so 90 s times 1000 gives 90000 ms for formatDate.
        date = unitFormats.formatDate(trackInfo.startTimeInSec * 1000)

        activityIcon = MyMapsIconSourceCreator.resolveActivityIcon(trackInfo.trackType)
    }
}
