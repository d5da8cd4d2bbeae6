/*
 * Drives a point-of-interest detail screen by sitting between a native detail presenter, which
 * loads the data, and an IPoiDetailView, which shows it. The call order is onCreate (restores the
 * POI from bundles), onViewCreated (builds the native presenter and starts a load),
 * onResume/onPause (start and stop it and the connectivity watch) and onDestroyView (releases it).
 * The native side calls back the show* methods, which mostly queue Runnables in viewChanges; the
 * queue is run in one batch on onDetailLoaded, showLoadingError or showNoInternetConnection, and a
 * header callback clears it to start a fresh batch. User actions go to FlowController, the share
 * service or the favourites editor, and most clicks also log stats with statistics JSON parsed
 * once per POI.
 */
package cz.obrirel.mapy.poidetail.presenter

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.obrirel.mapy.crashlytics.Crashlytics

import cz.obrirel.kommons.mvvm.map
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.jni.poi.BinaryPoiIdCoder
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.poidetail.IPoiDetailViewCallbacks
import cz.obrirel.mapapp.poidetail.NPoiDetailPresenter
import cz.obrirel.mapapp.poidetail.data.NAddress
import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapapp.poidetail.data.NDescription
import cz.obrirel.mapapp.poidetail.data.NGallery
import cz.obrirel.mapapp.poidetail.data.NGenericTable
import cz.obrirel.mapapp.poidetail.data.NHeader
import cz.obrirel.mapapp.poidetail.data.NOffer
import cz.obrirel.mapapp.poidetail.data.NOfferVector
import cz.obrirel.mapapp.poidetail.data.NOpenHours
import cz.obrirel.mapapp.poidetail.data.NSources
import cz.obrirel.mapapp.poidetail.data.NTransportLines
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapapp.poidetail.data.weather.NWeatherForecast
import cz.obrirel.mapapp.poidetail.data.NPoiRating
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.gallery.data.ImageGalleryItem
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.BinaryPoiId
import cz.obrirel.mapy.poi.LocationPoiId
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.view.IPoiDetailView
import cz.obrirel.mapy.poidetail.viewmodel.CardHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel.ActionType
import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel.DetailAction
import cz.obrirel.mapy.poidetail.viewmodel.IWeatherViewModel
import cz.obrirel.mapy.poidetail.viewmodel.PoiBookingCategoryModel
import cz.obrirel.mapy.poidetail.viewmodel.PoiBookingRatingModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.systemreport.data.SystemReport
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.PoiUtils
import cz.obrirel.mapy.utils.unit.IUnitFormats

import io.reactivex.disposables.Disposable

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Main implementation of POI detail functionality.
 */
class PoiDetailPresenter(
	private val context: Context,
	private val nativeApp: NMapApplication,
	private val flowController: FlowController,
	private val accountManager: IAccountManager,
	private val favouritesProvider: IFavouritesProvider,
	private val favouritesEditor: IFavouritesEditor,
	private val poiDetailComponent: PoiDetailComponent,
	private val locationController: LocationController,
	private val connectivityService: IConnectivityService,
	private val mapStats: IMapStats,
	private val unitFormats: IUnitFormats,
	private val appSettings: IAppSettings) : IPoiDetailPresenter, IPoiDetailViewCallbacks {

	/**
	 * Source tags that may come out of a decoded binary POI id; within this class only
	 * SOURCE_PUBTRAN is compared against source.
	 */
	companion object {

		const val SOURCE_BASE = "base"
		const val SOURCE_COOR = "coor"
		const val SOURCE_CURRENT_LOCATION = "current_location"
		const val SOURCE_FIRM = "firm"
		const val SOURCE_PUBTRAN = "pubt"
		const val SOURCE_OFFLINE = "offline"

		/**
		 * ViewModel holding weather information.
		 */
		data class WeatherViewModel(
				override val loading: MutableLiveData<Boolean>,
				override val error: MutableLiveData<Boolean>,
				override val forecast: MutableLiveData<NWeatherForecast>,
				override val unitFormats: IUnitFormats) : IWeatherViewModel {

			/**
			 * The getter runs forecast.map on every read, so each access yields the result of a
			 * separate mapping call. A null forecast maps to an empty string; otherwise the
			 * rounded current temperature is formatted through unitFormats.
			 */
			override val currentTemperature: LiveData<String>
				get() = forecast.map {
					if (it != null) {
						unitFormats.getTemperature(it.roundedCurrentTemperature).toString() ?: ""
					} else {
						""
					}
				}
		}
	}

	/**
	 * Non-null only between onViewCreated and onDestroyView; queued Runnables use safe calls, so
	 * they do nothing if the view is gone when they run.
	 */
	private var poiDetailView: IPoiDetailView? = null

	override var poi: PoiDescription? = null
		set(value) {
			// The field is stored first because loadDetail, called at the end of this setter,
			// reads poi. Assigning null stores null and skips every reset below, leaving the
			// previous POI's derived state in place.
			field = value

			if (value != null) {
				// PoI was set, reset all data and recreate objects
				cardHeaderViewModel = CardHeaderViewModel(value, unitFormats, appSettings)

				// Drops media from the previous POI so showGallery, showPanorama and show3DView
				// cannot open stale content before the new header and gallery arrive.
				photos = null
				panorama = null
				the3D = null

				// Booking state is set again only if the native side calls showBookingReservation
				// for the new POI; it drives the Booking action and addingPhotosAllowed.
				bookingUrl = null
				bookingUrlCustom = false
				bookingPoi = false

				// Clearing the cache makes generateStatisticsData reparse the JSON for the new POI
				// on its next call.
				statisticsData = null

				nativePoi = value.toNativePoi()

				val poiId = value.poiId
				// Current-location mode hides most detail sections and changes the action list.
				currentLocation = poiId is LocationPoiId && poiId.isCurrentLocation
				// Before onViewCreated there is no native presenter; it then receives nativePoi
				// when it is created.
				nativePresenter?.setPoi(nativePoi)

				// Reload detail once we have View
				if (poiDetailView != null) {
					// loadDetail also needs a native presenter, so during onCreate this does
					// nothing and the first load happens from onViewCreated.
					loadDetail()
				}
			}
		}

	/**
	 * Mirrors the value into the header view model. In onCreate poi is assigned first, so for a
	 * non-null POI the header model already exists when this runs.
	 */
	override var favouriteDesc: FavouriteDescription? = null
		set(value) {
			field = value
			cardHeaderViewModel?.favouriteDescription = value
		}

	override var cardHeaderViewModel: CardHeaderViewModel? = null

	/**
	 * Created on first use; the two ExclusiveLiveData flags start as false, and
	 * bindNativeProperties copies the native weather values into all three fields.
	 */
	override val weatherViewModel: WeatherViewModel by lazy {
		WeatherViewModel(ExclusiveLiveData(false), ExclusiveLiveData(false), MutableLiveData(),
				unitFormats)
	}

	/**
	 * Read only from the fragment arguments and not saved in onSaveInstanceState; sharing and
	 * saving fall back to an Unknown origin when it is null.
	 */
	override var dataInfo: DataInfo? = null

	private var nativePresenter: NPoiDetailPresenter? = null

	private var nativePoi: Poi? = null

	private var currentLocation = false
	private var isInFavourites = false
	/**
	 * Set to true by showNoInternetConnection and back to false at the start of each loadDetail;
	 * the connectivity subscription reloads only while it is true.
	 */
	private var offlineDetail = false

	private var panorama: String? = null
	private var the3D: String? = null
	private var photos: Array<ImageGalleryItem>? = null

	private var nativeForecastLoading: LiveData<Boolean>? = null
	private var nativeForecastError: LiveData<Boolean>? = null
	private var nativeForecast: LiveData<NWeatherForecast>? = null

	private var bookingUrl: String? = null
	private var bookingUrlCustom = false
	private var bookingPoi = false

	/**
	 * Pending view updates from native callbacks, applied in insertion order by applyViewChanges.
	 */
	private val viewChanges = ArrayList<Runnable>()

	/**
	 * Parsed statistics JSON, cached per POI; null until the first successful parse.
	 */
	private var statisticsData: JSONObject? = null
	/**
	 * Header title from the native detail; used as the shared title only for location POIs.
	 */
	private var resolvedTitle: String? = null
	/**
	 * Cleared in doFinally when the save chain ends and disposed in onPause.
	 */
	private var saveDisposable: Disposable? = null
	private var connectivityDisposable: Disposable? = null

	/**
	 * False only for a booking POI that is not a firm, or a booking POI with no poi. Example:
	 * bookingPoi true and isFirm false gives false; bookingPoi false gives true whatever the POI
	 * is.
	 */
	private val addingPhotosAllowed: Boolean
		get() = !(bookingPoi && (poi == null || !poi!!.isFirm))

	/**
	 * Null unless a native presenter exists and reports that its detail has contacts.
	 */
	override val contacts: NContact?
		get() {
			nativePresenter?.let {
				if (it.hasDetailWithContacts()) {
					return it.detailContacts
				}
			}

			return null
		}

	override fun isFavourite(): Boolean {
		return false
	}

	/**
	 * Rebuilt on every read; createDetailActions throws NullPointerException when poi is null.
	 */
	override val detailActionsViewModel: DetailActionsViewModel
		get() = createDetailActions()

	/**
	 * Decodes a binary POI id and returns its source tag; any other id type, or no POI, gives an
	 * empty string.
	 */
	override val source: String
		get() {
			val poiId = poi?.poiId

			return if (poiId is BinaryPoiId) {
				val id = BinaryPoiIdCoder.decodeId(poiId.id)
				id.source
			} else {
				""
			}
		}

	/**
	 * Saved state takes precedence over arguments for both poi and favouriteDesc. The view does
	 * not exist yet here, so the poi setter only resets state and does not load.
	 */
	override fun onCreate(arguments: Bundle?, savedState: Bundle?) {
		poi = when {
			savedState != null -> savedState.getParcelable("poi")
			arguments != null -> arguments.getParcelable("poi")
			else -> null
		}

		// When the restored poi is null the setter skips its branch, so these lines still leave
		// nativePoi and currentLocation consistent with the current poi.
		nativePoi = poi?.toNativePoi()

		val poiId = poi?.poiId
		currentLocation = poiId is LocationPoiId && poiId.isCurrentLocation

		dataInfo = arguments?.getParcelable("dataInfo")

		favouriteDesc = when {
			savedState != null -> savedState.getParcelable("favDesc")
			arguments != null -> arguments.getParcelable("favDesc")
			else -> null
		}
	}

	/**
	 * The cast throws if the view is not an IPoiDetailView. The native presenter is created with
	 * this object as its callbacks, given the POI, and stored in the field before loadDetail,
	 * which returns early while the field is null.
	 */
	override fun onViewCreated(view: IView) {
		poiDetailView = view as IPoiDetailView

		val presenter = NPoiDetailPresenter(nativePoi, this)
		presenter.create(nativeApp)
		presenter.setPoi(nativePoi)
		nativePresenter = presenter

		loadDetail()
		bindNativeProperties()
	}

	/**
	 * Observers are removed first and the view is dropped before the native presenter is destroyed
	 * and released, so callbacks arriving during teardown find no view.
	 */
	override fun onDestroyView() {
		unbindNativeProperties()

		poiDetailView = null

		nativePresenter?.destroy()
		nativePresenter?.release()
		nativePresenter = null
	}

	/**
	 * Observers are tied to the fragment's lifecycle; each native weather property is forwarded
	 * into the matching weatherViewModel LiveData.
	 */
	private fun bindNativeProperties() {
		val lifecycleOwner = poiDetailComponent.fragment

		nativePresenter?.let {
			//TODO this whole stuff should translate into property live data via kommons
			nativeForecastLoading = it.WeatherForecastLoading().asLiveData().apply {
				observe(lifecycleOwner) { data -> weatherViewModel.loading.value = data }
			}

			nativeForecastError = it.WeatherForecastLoadingError().asLiveData().apply {
				observe(lifecycleOwner) { data -> weatherViewModel.error.value = data }
			}

			nativeForecast = it.WeatherForecast().asLiveData().apply {
				observe(lifecycleOwner) { data -> weatherViewModel.forecast.value = data }
			}

		}
	}

	/**
	 * Removes observers from the same owner bindNativeProperties used, so a later onViewCreated
	 * does not leave a second set writing into weatherViewModel.
	 */
	private fun unbindNativeProperties() {
		val lifecycleOwner = poiDetailComponent.fragment

		nativeForecastLoading?.removeObservers(lifecycleOwner)
		nativeForecastLoading = null

		nativeForecastError?.removeObservers(lifecycleOwner)
		nativeForecastError = null

		nativeForecast?.removeObservers(lifecycleOwner)
		nativeForecast = null
	}

	/**
	 * Only poi and favDesc are saved; dataInfo is taken again from the arguments in onCreate.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		outState.putParcelable("poi", poi)
		outState.putParcelable("favDesc", favouriteDesc)
	}

	/**
	 * Starts the native presenter and the connectivity watch; onPause undoes both.
	 */
	override fun onResume() {
		nativePresenter?.start()

		subscribeConnectivity()
	}

	override fun onPause() {
		nativePresenter?.stop()

		unsubscribeConnectivity()
		// Disposing a pending save means its result never updates favouriteDesc or reloads the
		// detail.
		saveDisposable?.dispose()
	}

	/**
	 * Needs a POI, a view and a native presenter; if any is missing the call does nothing. Photos
	 * are cleared so a gallery tap waits for the new gallery callback.
	 */
	override fun loadDetail() {
		val poi = poi ?: return
		val poiDetailView = poiDetailView ?: return
		val nativePresenter = nativePresenter ?: return

		photos = null

		if (!isDetailLoadForPoiEnabled()) {
			poiDetailView.showGpsTable(poi.location, currentLocation, true)
			return
		}



		// The longer screen side becomes width and the shorter height, then anything wider than
		// 1280 is replaced by 1280x720. Example: a 1080x2340 portrait screen gives 2340x1080,
		// capped to 1280x720; a 1280x800 screen is not capped and stays 1280x800.
		val displayMetrics = context.resources.displayMetrics

		var width = Ref.IntRef()
		var height = Ref.IntRef()
		if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
			width.element = displayMetrics.widthPixels
			height.element = displayMetrics.heightPixels
		} else {
			width.element = displayMetrics.heightPixels
			height.element = displayMetrics.widthPixels
		}

		if (width.element > 1280) {
			width.element = 1280
			height.element = 720
		}
		offlineDetail = false
		val user = accountManager.getUser()
		val poiId = poi.poiId
		// A signed-in user viewing a binary-id POI with no favourite description first has its
		// favourite looked up, so the header and action buttons built from this load can show it.
		if (favouriteDesc == null && user != null && poiId is BinaryPoiId) {
			// The lookup runs on Dispatchers.Default and its result is handled back on the main
			// thread, where favouriteDesc and the native presenter are used.
			GlobalScope.launch(Dispatchers.Main) {
				val result = withContext(Dispatchers.Default) {
					favouritesProvider.getFavourite(user, poiId.id)
				}

				// A failed lookup is ignored and the detail still loads without a favourite
				// description.
				when (result) {
					is Result.Success -> {
						favouriteDesc = result.value
					}
					is Result.Error -> {
						//just finish load without MyMaps desc
					}
				}
				// If the view was destroyed or recreated while the lookup ran, the captured
				// presenter is no longer the current one, so the load is skipped instead of
				// calling a destroyed presenter.
				if (this@PoiDetailPresenter.nativePresenter === nativePresenter) {
					nativePresenter.loadDetail(width.element, height.element)
				}
			}
		} else {
			nativePresenter.loadDetail(width.element, height.element)
		}
	}

	/**
	 * A route planner already on the back stack is popped first, so the new route request does not
	 * stack on top of it.
	 */
	override fun planRoute() {
		if (poi != null) {
			logClickPlanRoute()

			if (flowController.hasRoutePlannerInStack()) {
				flowController.backStack?.back()
			}

			flowController.requestRouteToPoiImpl(poi!!, false)
		}
	}

	/**
	 * photos is filled only by the gallery callback and cleared on each load, so taps before that
	 * do nothing.
	 */
	override fun showGallery(index: Int) {
		if (photos != null && poi != null) {
			flowController.showPhotoGallery(poi!!, photos!!, index, addingPhotosAllowed)
		}
	}

	override fun showPanorama() {
		if (panorama != null) {
			flowController.showPanorama(panorama!!)
		}
	}

	override fun show3DView() {
		if (the3D != null) {
			logClick3D()
			flowController.show3d(the3D!!)
		}
	}

	/**
	 * Returns to the previous screen, then centres the map on the POI; if any link of the map
	 * chain is null the map is not moved.
	 */
	override fun showOnMap() {
		if (poi != null) {
			flowController.backStack?.back()
			flowController.mapFragment?.mapContext?.mapSpaceController?.location = poi!!.location
		}
	}

	override fun showFirstAid() {
		flowController.showFirstAidList()
	}

	override fun addPoiImage(source: String) {
		if (poi != null) {
			logClickAddPhoto(source)
			flowController.showPoiPhotoUploader(poi!!)
		}
	}

	/**
	 * Current location, an owned favourite and any other POI are shared three different ways; for
	 * ordinary POIs the user's title is passed, and the resolved header title only for location
	 * POIs.
	 */
	override fun sharePoiDetail() {
		if (poi != null) {
			if (currentLocation) {
				poiDetailComponent.shareService.shareCurrentLocation()
			} else {
				val dataInfo = dataInfo
					?: DataInfo.Builder(ItemOrigin.Unknown).build()

				if (favouriteDesc?.isOwnedFavourite == true) {
					poiDetailComponent.shareService.shareFavourite(favouriteDesc!!.id, dataInfo)
				} else {
					poiDetailComponent.shareService.sharePoi(
						poi!!,
						dataInfo,
						favouriteDesc?.userTitle,
						if (poi!!.isLocationPoi) resolvedTitle else null,
						generateStatisticsData())
				}
			}
		}
	}

	/**
	 * Saves the POI, then loads the stored favourite's description; on the UI thread the
	 * description is applied and the detail reloaded so the header and buttons reflect it.
	 */
	override fun saveAsFavourite() {
		if (poi == null) {
			return
		}

		val dataInfo = dataInfo
			?: DataInfo.Builder(ItemOrigin.Unknown).build()

		val saveAndLoadFavorite = favouritesEditor
			.save(poi!!, dataInfo, generateStatisticsData())
			.flatMap(favouritesEditor::loadFavouriteDescription)
		saveDisposable = saveAndLoadFavorite
			.obsOnUI()
			.doFinally { saveDisposable = null }
			.safeSubscribe { t: FavouriteDescription ->
				favouriteDesc = t
				loadDetail()
			}
	}

	/**
	 * Calls the first listed phone number; with no contacts or no phones nothing happens.
	 */
	override fun openPhone() {
		val contacts = contacts
		if (contacts != null && contacts.phonesSize > 0) {
			openPhone(contacts.getPhoneAt(0))
		}
	}

	override fun openPhone(number: String) {
		logClickOpenPhone()
		ContextUtils.startActivity(context, ContextUtils.createPhoneIntent(number))
	}

	override fun openEmail(email: String) {
		logClickOpenEmail()

		ContextUtils.startActivity(context, ContextUtils.createEmailIntent(email))
	}

	/**
	 * Opens the first listed link; with no contacts or no links nothing happens.
	 */
	override fun openLink() {
		val contacts = contacts
		if (contacts != null && contacts.linksSize > 0) {
			openLink(contacts.getLinkAt(0).url)
		}
	}

	override fun openLink(link: String) {
		logClickOpenLink(link)
		flowController.openWebLink(link)
	}

	override fun openOffer(link: String, offer: NOffer) {
		logClickOpenOffer(link, offer)
		flowController.openWebLink(link)
	}

	/**
	 * Does nothing until showBookingReservation has supplied a URL; firm POIs also log an
	 * availability click with the custom-URL flag.
	 */
	override fun openBookingReservation() {
		val currentPoi = poi ?: return
		val reservationUrl = bookingUrl ?: return

		mapStats.logPOIBookingReserveClickEvent(currentPoi)
		if (currentPoi.isFirm) {
			mapStats.logFirmPOIClickCheckAvailabilityEvent(
				currentPoi, bookingUrlCustom, generateStatisticsData())
		}

		flowController.openWebLink(reservationUrl)
	}

	/**
	 * Location POIs are reported as new places titled with their GPS coordinates, others as edits
	 * titled with the POI name; binary ids are attached to the report.
	 */
	override fun reportPoiInfoChange() {
		poi?.let {
			val poiId = it.poiId
			val subject: String
			val title: String
			if (it.isLocationPoi) {
				subject = "newPoi"
				title = context.getString(R.string.poidetail_new_message, AnuLocation.getGPSStringInDegrees(it.location))
			} else {
				subject = "editPoi"
				title = context.getString(R.string.poidetail_edit_message, it.title)
			}

			val systemReport = SystemReport("PoiDetailFragment-$subject", PoiUtils.createPoiReport(it), title)

			if (poiId is BinaryPoiId) {
				systemReport.poiId = poiId.id
			}

			flowController.showSystemReport(systemReport)
		}
	}

	/**
	 * Unlike reportPoiInfoChange, the title is empty and poi may be null when passed to
	 * createPoiReport.
	 */
	override fun createSystemReport(): SystemReport {
		val poiId = poi?.poiId
		val systemReport = SystemReport("PoiDetailFragment", PoiUtils.createPoiReport(poi), "")

		if (poiId is BinaryPoiId) {
			systemReport.poiId = poiId.id
		}

		return systemReport
	}

	override fun openPoi(poi: PoiDescription) {
		flowController.showPoiDetail(poi, true)
	}

	/**
	 * Disabling loading makes the native view's main-thread proxy hold its events; enabling it
	 * releases them.
	 */
	override fun setLoadingEnabled(loadingEnabled: Boolean) {
		nativePresenter?.let {
			it.view.mainThreadProxy.holdEvents = !loadingEnabled
		}
	}

	override fun openPubtran() {
		if (poi != null) {
			logClickTransport()

			poiDetailComponent.pubtranOpener.openPubtran(poi!!)
		}
	}

	override fun planTrip() {
		if (poi != null) {
			logClickPlanTrip()

			flowController.showTripPlanner(poi!!)
		}
	}

	/**
	 * Leaves the detail screen first, then starts a search with the travel-tips query string.
	 */
	override fun requestSearchTrips() {
		logClickTravelTips()

		flowController.backStack?.back()

		flowController.requestSearch(context.getString(R.string.travel_tips_query))
	}

	override fun close() {
		flowController.backStack?.back()
	}

	override fun showPoiRatingForm() {
		val currentPoi = poi ?: return

		flowController.showPoiRatingForm(currentPoi)
	}

	/**
	 * A user-given favourite title replaces the header text, while the original header is still
	 * passed alongside it.
	 */
	override fun showLoadingProgress(header: String, content: String) {
		poiDetailView?.let {
			val headerText = favouriteDesc?.userTitle ?: header

			it.showLoadingProgress(headerText, header, content)
		}
	}

	override fun hideLoadingProgress() {
		poiDetailView?.hideLoadingProgress()
	}

	/**
	 * Shows the error, logs the detail event, then flushes whatever was queued before the failure.
	 */
	override fun showLoadingError() {
		poiDetailView?.showLoadingError()

		logCreatePoiDetailEvent()
		applyViewChanges()
	}

	/**
	 * Queued sections are applied before the no-connection state is shown; offlineDetail then lets
	 * a reconnection trigger a reload.
	 */
	override fun showNoInternetConnection() {
		applyViewChanges()

		poiDetailView?.showNoInternetConnection()

		offlineDetail = true

		logCreatePoiDetailEvent()
	}

	/**
	 * Starts a new batch: the queue is cleared before the header is queued. The Runnable reads
	 * currentLocation, addingPhotosAllowed and favouriteDesc when it runs, not when it is queued.
	 */
	override fun showHeader(header: NHeader) {
		panorama = header.panorama
		this.the3D = header.get3D()
		resolvedTitle = header.title

		viewChanges.clear()
		viewChanges.add(Runnable { poiDetailView?.showHeader(header, currentLocation, addingPhotosAllowed, favouriteDesc) })
	}

	/**
	 * This and the similar callbacks below skip queuing in current-location mode.
	 */
	override fun showAddress(address: NAddress) {
		if (!currentLocation) {
			viewChanges.add(Runnable { poiDetailView?.showAddress(address) })
		}
	}

	override fun showContactInfo(contact: NContact) {
		if (!currentLocation) {
			viewChanges.add(Runnable { poiDetailView?.showContactInfo(contact) })
		}
	}

	override fun showOpenHours(openHours: NOpenHours) {
		if (!currentLocation) {
			viewChanges.add(Runnable { poiDetailView?.showOpenHours(openHours) })
		}
	}

	/**
	 * The GPS table is queued in every mode, including current location.
	 */
	override fun showLocation(location: NLocation) {
		val anuLoc = location.anuLocation
		viewChanges.add(Runnable { poiDetailView?.showGpsTable(anuLoc, currentLocation, true) })
	}

	override fun addGenericExtra(extra: NGenericTable) {
		if (!currentLocation) {
			this.viewChanges.add(Runnable { poiDetailView?.addGenericExtra(extra) })
		}
	}

	/**
	 * Each native photo becomes an ImageGalleryItem; a blank or unparseable take date becomes -1
	 * as the time value, and parse failures are logged to Crashlytics.
	 */
	override fun showGallery(gallery: NGallery) {
		if (!currentLocation) {
			val photoList = Array(gallery.gallerySize) { i ->
				val photo = gallery.getPhotoAt(i)
				val photoUrl = photo.photoUrl
				val thumbUrl = photo.photoUrl
				val originalDate = photo.takeDate
				val takeDate: Date? = if (originalDate.isBlank()) null else {
					try {
						// Pattern has a literal T and Locale.US; DateFormat.parse(String) reads
						// from the start and ignores trailing text, so a value with fractional
						// seconds or a zone suffix still parses.
						val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
						format.parse(originalDate)
					} catch (e: Exception) {
						Crashlytics.logException(e)
						null
					}
				}
				val authorName = photo.authorName

				ImageGalleryItem(thumbUrl, photoUrl, authorName, takeDate?.time ?: -1)
			}
			// Stored at once, before the batch is applied, so showGallery(index) uses the same
			// array the view will display.
			photos = photoList

			viewChanges.add(Runnable { poiDetailView?.showGallery(photoList) })
		}
	}

	override fun showSources(sources: NSources) {
		if (!currentLocation) {
			viewChanges.add(Runnable { poiDetailView?.showSources(sources) })
		}
	}

	/**
	 * Offer impressions are logged even in current-location mode, where the offers themselves are
	 * not shown.
	 */
	override fun showFirmOffers(offers: NOfferVector) {
		logShowOffers(offers)

		if (!currentLocation) {
			viewChanges.add(Runnable { poiDetailView?.showOffers(offers) })
		}
	}

	/**
	 * Final callback of a successful load: logs the detail event, then applies the whole queued
	 * batch.
	 */
	override fun onDetailLoaded() {
		logCreatePoiDetailEvent()
		applyViewChanges()
	}

	/**
	 * Text-only header variant; like the other header callback it clears the queue, and the
	 * favourite title is chosen when the Runnable runs.
	 */
	override fun showHeader(header: String, footer: String) {
		viewChanges.clear()
		viewChanges.add(Runnable {
			poiDetailView?.let {
				val headerText = favouriteDesc?.userTitle ?: header

				it.showHeader(headerText, header, footer)
			}
		})
	}

	override fun showTransportLines(transport: NTransportLines) {
		if (!currentLocation) {
			viewChanges.add(Runnable { poiDetailView?.showTransportLines(transport) })
		}
	}

	/**
	 * Does not flush the queue; anything already queued stays until the next header callback
	 * clears it.
	 */
	override fun showDetailNotFound() {
		poiDetailView?.showDetailNotFound()

		logCreatePoiDetailEvent()
	}

	/**
	 * The action list is built when the Runnable runs, so it reflects the contacts and booking
	 * state at flush time. Favourite folder info wins over the in-favourites flag; owner info is
	 * shown independently.
	 */
	override fun showActionButtons(source: String) {
		viewChanges.add(Runnable {
			poiDetailView?.showActionButtons(detailActionsViewModel)

			if (favouriteDesc != null && favouriteDesc!!.parentName.isNotBlank()) {
				poiDetailView?.showFavouriteFolderInfo(favouriteDesc!!.parentName)
			} else if (isInFavourites) {
				poiDetailView?.showPoiIsInFavourites()
			}

			if (favouriteDesc != null && favouriteDesc!!.ownerName.isNotBlank()) {
				poiDetailView?.showFavouriteOwnerInfo(favouriteDesc!!.ownerName)
			}
		})
	}

	/**
	 * Also skipped for location POIs.
	 */
	override fun showDescription(description: NDescription) {
		if (!currentLocation && poi?.isLocationPoi != true) {
			viewChanges.add(Runnable { poiDetailView?.showDescription(description) })
		}
	}

	override fun showPoiRating(poiRating: NPoiRating) {
		//TODO use this in future
	}

	override fun showWeatherForecast() {
		viewChanges.add(Runnable { poiDetailView?.showWeather() })
	}

	/**
	 * Nothing is queued; this only records booking state that enables the Booking action,
	 * openBookingReservation and the photo rule.
	 */
	override fun showBookingReservation(url: String, url_custom: Boolean) {
		bookingPoi = true
		bookingUrl = url
		bookingUrlCustom = url_custom
	}

	/**
	 * A valid rating is formatted with at most one fraction digit in the default locale, e.g. 8.46
	 * becomes 8.5 (8,5 in a comma locale); an invalid rating becomes an empty string.
	 */
	override fun showBookingRating(rating: Float, ratingValid: Boolean, numRatings: Int,
			ratingUrl: String, reservationUrl: String) {
		val ratingData: String
		if (ratingValid) {
			val instance = NumberFormat.getInstance(Locale.getDefault())
			instance.maximumFractionDigits = 1
			ratingData = instance.format(rating)
		} else {
			ratingData = ""
		}

		viewChanges.add(Runnable {
			poiDetailView?.showBookingRating(PoiBookingRatingModel(
				ratingData, numRatings, ratingUrl, reservationUrl))
		})
	}

	/**
	 * Categories of zero or below are not shown.
	 */
	override fun showBookingCategory(category: Int) {
		if (category > 0) {
			viewChanges.add(Runnable { poiDetailView?.showBookingCategory(PoiBookingCategoryModel(category)) })
		}
	}

	override fun showBookingAvailability(href: String, url_custom: Boolean) {
		viewChanges.add(Runnable { poiDetailView?.showBookingAvailability(href, url_custom) })
	}

	override fun showTableReservation(tabelUrl: String) {
		viewChanges.add(Runnable { poiDetailView?.showTableReservation(tabelUrl) })
	}

	override fun showTrafficClosure(closeInfo: TrafficClosure?) {}

	override fun showTrafficActionButtons() {
		viewChanges.add(Runnable { poiDetailView?.showTrafficActionButtons() })
	}

	override fun requestTripAround() {}

	/**
	 * Runs queued updates in insertion order, then empties the queue so a later flush does not
	 * repeat them.
	 */
	private fun applyViewChanges() {
		for (run in viewChanges) {
			run.run()
		}

		viewChanges.clear()
	}

	/**
	 * Reloads only when a connected event arrives after the last load ended offline; subscribed in
	 * onResume and disposed in onPause.
	 */
	private fun subscribeConnectivity() {
		connectivityDisposable = connectivityService.connectivityChangeFlowable
			.filter { c -> c.connected && offlineDetail }
			.subscribe { loadDetail() }
	}

	private fun unsubscribeConnectivity() {
		connectivityDisposable?.dispose()
		connectivityDisposable = null
	}

	/**
	 * Parses the native statistics JSON once and caches it. nativePresenter is dereferenced with
	 * !!, so this throws when there is no native presenter; a parse failure is logged, the cache
	 * stays null, and the next call tries again.
	 */
	override fun generateStatisticsData(): JSONObject? {
		if (statisticsData == null) {
			if (nativePresenter!!.hasDetailWithStatisticsData()) {
				try {
					statisticsData = JSONObject(nativePresenter!!.detailStatisticsData.statisticsJson)
				} catch (e: Exception) {
					Crashlytics.logException(e)
				}

			}
		}

		return statisticsData
	}

	/**
	 * Adds the POI as a pass point, then goes back; going back happens even without a POI.
	 */
	override fun addToNavigation() {
		poi?.let {
			mapStats.logButtonClicked("poidetail_nav_addpoint")

			MapApplication.getApplicationComponent().navigation
				.addPassPoi(it)
		}

		flowController.back()
	}

	/**
	 * Starts navigation to the POI, then goes back; going back happens even without a POI.
	 */
	override fun navigateHere() {
		poi?.let {
			mapStats.logButtonClicked("poidetail_nav_newnav")

			MapApplication.getApplicationComponent().navigation
				.navigateToPoi(it)
		}

		flowController.back()
	}

	/**
	 * Logs the detail view with the current device location, the native type id (-1 without a
	 * presenter) and the booking flag; firm POIs log an extra firm event.
	 */
	private fun logCreatePoiDetailEvent() {
		val defLocation = poi

		if (defLocation != null) {
			val statisticsData = generateStatisticsData()
			mapStats.logPOIDetailEvent(
				defLocation,
				locationController.currentLocation,
				nativePresenter?.typeId ?: -1,
				statisticsData,
				bookingPoi)

			if (defLocation.isFirm) {
				mapStats.logFirmDetailEvent(statisticsData)
			}
		}
	}

	private fun logClickPlanRoute() {
		val defLocation = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickRouteEvent(defLocation, statisticsData)

		if (defLocation.isFirm) {
			mapStats.logFirmPOIClickRouteEvent(defLocation, statisticsData)
		}
	}

	/**
	 * Firm POIs only; logs one impression per offer in vector order.
	 */
	private fun logShowOffers(offers: NOfferVector) {
		val defLocation = poi ?: return

		if (!defLocation.isFirm) {
			return
		}

		val statisticsData = generateStatisticsData()
		for (i in 0 until offers.size()) {
			mapStats.logFirmPoiOfferImpress(defLocation, offers.at(i), statisticsData)
		}
	}

	private fun logClickPlanTrip() {
		val poi = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickTripEvent(poi, statisticsData)
	}

	private fun logClickOpenPhone() {
		val defLocation = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickPhoneEvent(defLocation, statisticsData)

		if (defLocation.isFirm) {
			mapStats.logFirmPOIClickPhoneEvent(defLocation, statisticsData)
		}
	}

	private fun logClickOpenEmail() {
		val defLocation = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickEmailEvent(defLocation, statisticsData)

		if (defLocation.isFirm) {
			mapStats.logFirmPOIClickEmailEvent(defLocation, statisticsData)
		}
	}

	private fun logClickOpenLink(link: String) {
		val defLocation = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickWebEvent(defLocation, link, statisticsData)

		if (defLocation.isFirm) {
			mapStats.logFirmPOIClickWebEvent(defLocation, link, statisticsData)
		}
	}

	private fun logClickOpenOffer(link: String, offer: NOffer) {
		val defLocation = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickOfferEvent(defLocation, statisticsData)

		if (defLocation.isFirm) {
			mapStats.logFirmPOIClickOfferEvent(defLocation, link, offer, statisticsData)
		}
	}

	private fun logClick3D() {
		val poi = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClick3DEvent(poi, statisticsData)
	}

	private fun logClickTransport() {
		val poi = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickTransportEvent(poi, statisticsData)
	}

	private fun logClickAddPhoto(source: String) {
		val poi = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickAddPhotoEvent(poi, statisticsData, source)
	}

	private fun logClickTravelTips() {
		val poi = poi ?: return

		val statisticsData = generateStatisticsData()
		mapStats.logPOIClickTravelTipsEvent(poi, statisticsData)
	}

	/**
	 * Order of actions: Booking when present, Route, MyMaps, Trip and TripSearch, then one branch
	 * chosen by offline first, then current location, then location POI, else a regular POI.
	 */
	private fun createDetailActions(): DetailActionsViewModel {
		val poi = poi ?: throw NullPointerException()

		val actions = mutableListOf<DetailAction>()

		// TODO replace R.drawable here
		if (bookingPoi) {
			actions.add(DetailAction(ActionType.Booking, R.string.booking_reserve,
					R.drawable.ic_offer_event))
		}

		actions.add(createRouteAction())
		actions.add(DetailAction(ActionType.MyMaps, R.string.favourite_save, R.drawable.ic_star_line))

		// TODO replace R.drawable here
		actions.add(DetailAction(ActionType.Trip, R.string.trip_planner_caption,
				R.drawable.ic_trip))

		// TODO replace R.drawable here
		val isPubtranSource = source == SOURCE_PUBTRAN

		if (isPubtranSource) {
			// no extra action for public transport stops
		}
		actions.add(DetailAction(ActionType.TripSearch, R.string.trip_tip,
				R.drawable.ic_pois_around))

		// Offline, Web and Call depend on contact data already loaded, and PhotoUpload is added
		// without the addingPhotosAllowed check used for regular POIs.
		if (!connectivityService.isConnected()) {
			// TODO replace R.drawable here
			if (hasWebAction()) {
				actions.add(DetailAction(ActionType.Web, R.string.poidetail_web, R.drawable.ic_web))
			}

			// TODO replace R.drawable here
			if (hasPhoneAction()) {
				actions.add(DetailAction(ActionType.Call, R.string.poidetail_call, R.drawable.ic_phone))
			}

			// TODO replace R.drawable here
			actions.add(DetailAction(ActionType.PhotoUpload, R.string.detail_add_image,
					R.drawable.ic_add_photo))

			// TODO replace R.drawable here
			actions.add(DetailAction(ActionType.Report, R.string.report, R.drawable.ic_edit))
		} else if (currentLocation) {
			// TODO replace R.drawable here
			actions.add(DetailAction(ActionType.FirsAid, R.string.first_aid,
					R.drawable.ic_first_aid))

			// TODO replace R.drawable here
			actions.add(DetailAction(ActionType.NewPoi, R.string.poidetail_new_poi,
					R.drawable.ic_poi))

			// TODO replace R.drawable here
			actions.add(DetailAction(ActionType.PhotoUpload, R.string.detail_add_image,
					R.drawable.ic_add_photo))
		} else {
			if (poi.isLocationPoi) {
				// TODO replace R.drawable here
				actions.add(DetailAction(ActionType.NewPoi, R.string.poidetail_new_poi,
						R.drawable.ic_poi))

				// TODO replace R.drawable here
				actions.add(DetailAction(ActionType.PhotoUpload, R.string.detail_add_image,
						R.drawable.ic_add_photo))
			} else {
				// TODO replace R.drawable here
				if (hasWebAction()) {
					actions.add(DetailAction(ActionType.Web, R.string.poidetail_web, R.drawable.ic_web))
				}

				// TODO replace R.drawable here
				if (hasPhoneAction()) {
					actions.add(DetailAction(ActionType.Call, R.string.poidetail_call, R.drawable.ic_phone))
				}

				// TODO replace R.drawable here
				if (addingPhotosAllowed) {
					actions.add(DetailAction(ActionType.PhotoUpload, R.string.detail_add_image,
							R.drawable.ic_add_photo))
				}

				// TODO replace R.drawable here
				actions.add(DetailAction(ActionType.Report, R.string.report, R.drawable.ic_edit))
			}
		}

		return DetailActionsViewModel(actions)
	}

	private fun createRouteAction(): DetailAction {
		// TODO replace R.drawable here
		return DetailAction(ActionType.Route, R.string.route_add_point, R.drawable.ic_route)
	}

	/**
	 * True when contacts list at least one phone or the POI has a non-empty note.
	 */
	fun hasPhoneAction(): Boolean {
		val contacts = contacts

		return ((contacts?.phonesSize ?: 0) > 0 ||
				(poi?.note != null && poi?.note?.isNotEmpty() == true))
	}

	/**
	 * True only when contacts list at least one link; no contacts counts as zero links.
	 */
	fun hasWebAction(): Boolean {
		val contacts = contacts

		return (contacts?.linksSize ?: 0) > 0
	}

	private fun isDetailLoadForPoiEnabled(): Boolean {
		return true
	}
}
