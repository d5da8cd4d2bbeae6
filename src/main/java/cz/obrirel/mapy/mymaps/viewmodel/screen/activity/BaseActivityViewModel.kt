/*
 * Holds the display state of an activity detail screen, which outside code can only read, and
 * fills most of it from a Track. Subclasses call setTrack, which formats the track's length,
 * duration, speeds, pace and date through the injected unit formats and copies the title, mood
 * image and note. Source, elevation, header image and the three LiveData fields are left for
 * subclasses to set. Until then the text fields are empty, isValid is true and the header shows
 * the default POI image. The header action is bound to share, which is left to subclasses, as is
 * save.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.Action
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.glide.IImageSource
import cz.obrirel.mapy.glide.ResourceImageSource
import cz.obrirel.mapy.mymaps.data.activity.IActivitySource
import cz.obrirel.mapy.mymaps.data.activity.Track
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit

abstract class BaseActivityViewModel(private val unitFormats: IUnitFormats) : IMyActivityViewModel {

    override var source: IActivitySource? = null
        protected set

    override var title: String = ""
        protected set

    override var subtitle: String = ""
        protected set

    override var elevation = ObservableField<ElevationViewModel>()
        protected set

    override var date = ""
        protected set

    override var duration = ValueUnit("","")
        protected set

    override var length = ValueUnit("", "")
        protected set

    override var averageSpeed = ValueUnit("", "")
        protected set

    override var maxSpeed = ValueUnit("", "")
        protected set

    override var averagePace = ValueUnit("", "")
        protected set

    override var headerImage = MutableLiveData<IImageSource>().apply {
        value = PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
    }
        protected set

    override var activityIcon = ResourceImageSource(0)
        protected set

    override var moodImage: IImageSource = ResourceImageSource(0)
        protected set

    override var note: String = ""
        protected set

    /**
     * ::share is bound to this instance, so tapping the header action runs the subclass's share.
     */
    override val headerAction = Action(R.string.menu_share, R.drawable.ic_share_white, ::share)

    override val isValid: MutableLiveData<Boolean> = MutableLiveData()

    override val sharedByName: MutableLiveData<String> = MutableLiveData()

    override val savedInFolder: MutableLiveData<String> = MutableLiveData()

    /**
     * True when either part is present. For example, an empty mood image with the note "tired"
     * still counts as having a mood.
     */
    override val hasMood : Boolean
        get() = !moodImage.isEmpty() || note.isNotEmpty()

    /**
     * Starts valid, so observers see true before a subclass sets anything else.
     */
    init {
        isValid.value = true
    }

    /**
     * Writes only the track-derived fields. Calling it again replaces them all from the new track.
     */
    protected fun setTrack(track: Track) {
        val info = track.trackInfo

        title = track.title
        // Repeats the formatted length and duration, joined by a middle dot.
        subtitle = unitFormats.getLength(info.length) + " · " + unitFormats.getDuration(info.duration)
        date = unitFormats.formatDate(info.date)
        duration = unitFormats.getDuration(info.duration)
        length = unitFormats.getLength(info.length)
        averageSpeed = unitFormats.getSpeed(info.averageSpeed, 1)
        maxSpeed = unitFormats.getSpeed(info.maxSpeed)
        // Pace goes through the duration formatter, so it displays as a time value.
        averagePace = unitFormats.getDuration(info.averagePace)
        activityIcon = ResourceImageSource(MyMapsIconSourceCreator.resolveActivityIcon(track.trackInfo.trackType))
        moodImage = track.moodImage
        note = track.note
    }
}
