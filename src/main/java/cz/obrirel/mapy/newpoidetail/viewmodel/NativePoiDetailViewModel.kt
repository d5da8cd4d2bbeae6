/*
 * Bridges a native presenter's callbacks to LiveData for a POI detail screen. The presenter calls
 * the `show*` and `add*` methods, which fill the `internalSections` buffer. Header callbacks reset
 * that buffer and content callbacks append to it. A copy of the buffer is published to `sections`
 * only on loading progress, on errors and in `onDetailLoaded`. Lifecycle events create, start,
 * stop and destroy the presenter. A load requested before ON_CREATE is deferred until
 * `createPresenter` runs.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.poidetail.IPoiDetailViewCallbacks
import cz.obrirel.mapapp.poidetail.NPoiDetailPresenter
import cz.obrirel.mapapp.poidetail.data.NAddress
import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapapp.poidetail.data.NDescription
import cz.obrirel.mapapp.poidetail.data.NGallery
import cz.obrirel.mapapp.poidetail.data.NGenericTable
import cz.obrirel.mapapp.poidetail.data.NHeader
import cz.obrirel.mapapp.poidetail.data.NOfferVector
import cz.obrirel.mapapp.poidetail.data.NOpenHours
import cz.obrirel.mapapp.poidetail.data.NPoiRating
import cz.obrirel.mapapp.poidetail.data.NSources
import cz.obrirel.mapapp.poidetail.data.NTransportLines
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.newpoidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.newpoidetail.viewmodel.item.DescriptionViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.FullHeaderViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingErrorViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.LoadingIndicatorViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.OpenHoursViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.SimpleHeaderViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficButtonsViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficClosureViewModel
import cz.obrirel.mapy.newpoidetail.viewmodel.item.traffic.TrafficTitleViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Acts as the view-model seen by the UI and as the callback target of `nativePresenter`. Callbacks
 * use `postValue`, so they may arrive off the main thread.
 */
class NativePoiDetailViewModel(
        private val context: Context,
        private val mapApp: NMapApplication,
        private val poiDetailStats: IPoiDetailStats,
        private val unitFormats: IUnitFormats,
        private val appSettings: IAppSettings
) : ViewModel(), IPoiDetailViewModel, IPoiDetailViewCallbacks {

    /**
     * Passes `this` so that the presenter's view callbacks land in this class.
     */
    private val nativePresenter = NPoiDetailPresenter(null, this)

    /**
     * Reset by `loadDetail` and set by `onDetailLoaded`. `createPresenter` reads it so that a
     * detail already loaded is not requested again when ON_CREATE fires.
     */
    private var isLoaded = false
    /**
     * Reset per load and set only by `showBookingReservation`. It is reported to stats in
     * `onDetailLoaded`.
     */
    private var isBookingPoi = false
    /**
     * True only between ON_CREATE and ON_DESTROY. It keeps `loadDetail` and `reloadDetail` from
     * calling a presenter that is not created.
     */
    private var isPresenterCreated = false

    /**
     * Working buffer that callbacks mutate. Observers receive `ArrayList` copies, so later clears
     * and appends never change a list they already hold.
     */
    private val internalSections = ArrayList<IDetailSectionViewModel>()

    override val poi = MutableLiveData<PoiDescription>()
    override val sections = MutableLiveData<List<IDetailSectionViewModel>>()
    override val isError: LiveData<ErrorAction> = MutableLiveData()
    override val isLoading = MutableLiveData<Boolean>()

    override fun onBind() {
        super<IPoiDetailViewModel>.onBind()
    }

    override fun onUnbind() {
        super<IPoiDetailViewModel>.onUnbind()
    }

    /**
     * Resets the per-load flags and hands the presenter the native form of the POI. If the
     * presenter is not created yet, `isLoaded` stays false, so `createPresenter` starts the load
     * instead.
     */
    override fun loadDetail(poi: PoiDescription) {
        isLoaded = false
        isBookingPoi = false

        // Uses `setValue`, so this must run on the main thread. The traffic checks in later
        // callbacks read this value to choose section types.
        this.poi.value = poi
        this.nativePresenter.setPoi(poi.toNativePoi())

        if (isPresenterCreated) {
            this.nativePresenter.loadDetail(0, 0)
        }
    }

    override fun reloadDetail() {
        if (isPresenterCreated) {
            this.nativePresenter.loadDetail(0, 0)
        }
    }

    /**
     * Rebuilds the buffer as header plus loading indicator and publishes it at once, so the title
     * shows while content loads. Traffic POIs get a title-only header and ignore the subtitle.
     */
    override fun showLoadingProgress(title: String, subtitle: String) {
        isLoading.postValue(true)

        internalSections.clear()

        if (poi.value?.isTrafficPoi() == true) {
            internalSections.add(TrafficTitleViewModel(title))
        } else {
            internalSections.add(SimpleHeaderViewModel(title, subtitle, null))
        }
        internalSections.add(LoadingIndicatorViewModel())
        sections.postValue(ArrayList(internalSections))
    }

    /**
     * Only resets the buffer. The sections appended afterwards are published together by
     * `onDetailLoaded`.
     */
    override fun showHeader(title: String, subtitle: String) {
        internalSections.clear()

        if (poi.value?.isTrafficPoi() == true) {
            internalSections.add(TrafficTitleViewModel(title))
        } else {
            internalSections.add(SimpleHeaderViewModel(title, subtitle, null))
        }
    }

    override fun showHeader(header: NHeader) {
        internalSections.clear()

        if (poi.value?.isTrafficPoi() == true) {
            internalSections.add(TrafficTitleViewModel(header.title))
        } else {
            internalSections.add(FullHeaderViewModel(header, null))
        }
    }

    override fun hideLoadingProgress() {
        isLoading.postValue(false)
    }

    /**
     * Error sections are appended after whatever header is in the buffer and published
     * immediately. Retry is offered here and for a missing connection, but not for a nonexistent
     * detail.
     */
    override fun showLoadingError() {
        internalSections.add(LoadingErrorViewModel(R.string.web_detail_error_message, isRetryAvailable = true))
        sections.postValue(ArrayList(internalSections))
    }

    override fun showNoInternetConnection() {
        internalSections.add(LoadingErrorViewModel(R.string.detail_noconnection, isRetryAvailable = true))
        sections.postValue(ArrayList(internalSections))
    }

    override fun showDetailNotFound() {
        internalSections.add(LoadingErrorViewModel(R.string.detail_nonexistent, isRetryAvailable = false))
        sections.postValue(ArrayList(internalSections))
    }

    override fun showOpenHours(openHours: NOpenHours) {
        internalSections.add(OpenHoursViewModel(openHours))
    }

    override fun showDescription(description: NDescription) {
        internalSections.add(DescriptionViewModel(description))
    }

    override fun addGenericExtra(table: NGenericTable) {
        // Generic tables are shown for every POI except traffic ones, including when `poi` is
        // unset.
        if (poi.value?.isTrafficPoi() != true) {
            internalSections.add(GenericTableViewModel(table, withHeader = true))
        }
    }

    override fun showTrafficActionButtons() {
        // Skipped when no POI has been set, because the buttons need it.
        poi.value?.let {
            internalSections.add(TrafficButtonsViewModel(it))
        }
    }

    /**
     * Only the booking flag is kept; the message and online state are not used.
     */
    override fun showBookingReservation(msg: String?, isOnline: Boolean) {
        isBookingPoi = true
    }

    override fun showTrafficClosure(closure: TrafficClosure) {
        // Seasonal closures get the view model that also takes the context and app settings.
        if (closure.isSeasonal) {
            internalSections.add(TrafficClosureSeasonViewModel(context, closure, appSettings, unitFormats))
        } else {
            internalSections.add(TrafficClosureViewModel(closure, unitFormats))
        }
    }

    /**
     * Publishes everything collected since the last header reset.
     */
    override fun onDetailLoaded() {
        isLoaded = true
        sections.postValue(ArrayList(internalSections))

        poi.value?.let { poi ->
            val statisticsData = if (nativePresenter.hasDetailWithStatisticsData()) {
                nativePresenter.detailStatisticsData
            } else {
                null
            }

            poiDetailStats.logDetailLoaded(poi, nativePresenter.typeId, isBookingPoi, statisticsData)
        }
    }

    override fun showActionButtons(s: String?) {
    }

    override fun showBookingAvailability(msg: String?, isOnline: Boolean) {
    }

    override fun showFirmOffers(vector: NOfferVector?) {
    }

    override fun showPoiRating(rating: NPoiRating?) {
    }

    override fun showBookingRating(oneReview: Float, isGoogle: Boolean, reviews: Int, rozsah1: String?, rozsah2: String?) {
    }

    override fun showBookingCategory(category: Int) {
    }

    override fun showAddress(address: NAddress?) {
    }

    override fun showContactInfo(contactInfo: NContact?) {
    }

    override fun showGallery(gallery: NGallery?) {
    }

    override fun showTableReservation(msg: String?) {
    }

    override fun showTransportLines(transportLines: NTransportLines?) {
    }

    override fun showLocation(mapSection: NLocation?) {
    }

    override fun showWeatherForecast() {
    }

    override fun showSources(sources: NSources?) {
    }

    /**
     * Runs on ON_CREATE. It creates the presenter, opens the gate, then loads unless
     * `onDetailLoaded` has already run for the current POI. For example, `loadDetail(p)` before
     * ON_CREATE only sets the POI, and this method then triggers the load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun createPresenter() {
        this.nativePresenter.create(mapApp)

        isPresenterCreated = true

        if (!isLoaded) {
            this.nativePresenter.loadDetail(0, 0)
        }
    }

    /**
     * Clears the gate before destroying, so later load requests no longer reach the presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyPresenter() {
        isPresenterCreated = false

        this.nativePresenter.destroy()
    }

    /**
     * The presenter is started on ON_RESUME and stopped on ON_PAUSE, so it runs only while the
     * screen is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startPresenter() {
        this.nativePresenter.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopPresenter() {
        this.nativePresenter.stop()
    }
}
