/*
 * Holds the observable state of the compact POI detail header: title, subtitle, header image,
 * panorama URL, rating and active flag. setPoi or setData fill it, and reset clears it. The title
 * is recomputed from the current POI title and the favourite description, both when the favourite
 * source emits and on each set call. Derived values such as showRating and extended follow the
 * rating and panorama data.
 */
package cz.obrirel.mapy.poidetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * ViewModel for compact header detail layout.
 */
class CompactHeaderViewModel(
        val actionButtonsViewModel: ActionButtonsViewModel,
        val unitFormats: IUnitFormats,
        private val favDesc: LiveData<FavouriteDescription?>
) : IDetailSectionViewModel {

    private var poi: PoiDescription? = null
    private var poiTitle: String = ""

    val title: MediatorLiveData<String?> = MediatorLiveData()
    val subtitle = MutableLiveData<String>()
    val headerImageSource = MutableLiveData<IImageSource?>()
    val panoramaUrl = MutableLiveData<String?>()
    val rating = MutableLiveData<PoiRating?>()

    /**
     * False for a missing rating and for one whose review count isn't sufficient.
     */
    val showRating = rating.map { it != null && it.isReviewCountSufficient }
    /**
     * Fed by two boolean sources: a non-blank panorama URL and showRating.
     */
    val extended = LogicOrLiveData().apply {
        addSource(panoramaUrl.map { it?.isNotBlank() == true })
        addSource(showRating)
    }

    val isPoiActive = MutableLiveData(true)

    private val favDescObserver = Observer<FavouriteDescription?> { description ->
        resolveTitle(description)
    }

    init {
        // As a MediatorLiveData source, favDesc emissions reach resolveTitle only while title has
        // an active observer; the set methods therefore also resolve from favDesc.value directly.
        title.addSource(favDesc, favDescObserver)
    }

    /**
     * Resets any dynamic data.
     */
    fun reset() {
        // isPoiActive is left unchanged.
        poi = null
        poiTitle = ""
        title.value = null
        subtitle.value = null
        headerImageSource.value = null
        panoramaUrl.value = null
        rating.value = null
    }

    /**
     * Sets POI.
     * @param poi POI to set
     */
    fun setPoi(poi: PoiDescription) {
        this.poi = poi
        poiTitle = poi.title
        subtitle.value = poi.generateSubtitle(unitFormats)
        headerImageSource.value = PoiImageSourceCreator().createDetailImageSource(poi.poiImage)

        // Runs after poiTitle is updated, since resolveTitle compares against it.
        resolveTitle(favDesc.value)
    }

    /**
     * Sets POI data.
     */
    fun setData(active: Boolean, poiTitle: String, subtitle: String, type: String, headerImage: String, panoramaUrl: String?) {
        isPoiActive.value = active
        // A non-blank subtitle always wins; otherwise type is used only when no subtitle is shown
        // yet. Example: a blank subtitle, type "Restaurant" and a current subtitle "Bar" keep
        // "Bar".
        when {
            subtitle.isNotBlank() -> this.subtitle.value = subtitle
            this.subtitle.value.isNullOrBlank() -> this.subtitle.value = type
        }
        this.poiTitle = poiTitle

        resolveTitle(favDesc.value)
        // poi is null unless setPoi ran since the last reset, in which case null is passed as the
        // first argument.
        this.headerImageSource.value = PoiImageSourceCreator().createDetailImageSource(poi?.poiImage, headerImage)
    }

    /**
     * Sets POI rating.
     */
    fun setRating(rating: PoiRating) {
        this.rating.value = rating
    }

    private fun resolveTitle(description: FavouriteDescription?) {
        title.value = when {
            // A user title wins only when it is non-empty and differs from the POI title. For
            // example, poiTitle "Castle" with user title "Home" shows „Home“, while a user title
            // of "Castle" or "" shows Castle.
            description != null && description.userTitle.isNotEmpty() && description.userTitle != poiTitle -> {
                "„${description.userTitle}“"
            }
            else -> poiTitle
        }
    }
}
