package cz.obrirel.mapy.poidetail.viewmodel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.location.NLocation
import cz.obrirel.mapapp.poidetail.IPoiDetailViewCallbacks
import cz.obrirel.mapapp.poidetail.NPoiDetailPresenter
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.poidetail.data.LeafletOffersVector
import cz.obrirel.mapapp.poidetail.data.NAddress
import cz.obrirel.mapapp.poidetail.data.NContact
import cz.obrirel.mapapp.poidetail.data.NDescription
import cz.obrirel.mapapp.poidetail.data.NGenericTable
import cz.obrirel.mapapp.poidetail.data.NHeader
import cz.obrirel.mapapp.poidetail.data.NOfferVector
import cz.obrirel.mapapp.poidetail.data.NOpenHours
import cz.obrirel.mapapp.poidetail.data.NPoiBooking
import cz.obrirel.mapapp.poidetail.data.NSources
import cz.obrirel.mapapp.poidetail.data.NStatisticsData
import cz.obrirel.mapapp.poidetail.data.NTransportLines
import cz.obrirel.mapapp.poidetail.data.PartnerVector
import cz.obrirel.mapapp.poidetail.data.PoiDetailGallery
import cz.obrirel.mapapp.poidetail.data.WhiteTrailData
import cz.obrirel.mapapp.poidetail.data.geometry.GeometryData
import cz.obrirel.mapapp.poidetail.data.review.NPoiRating
import cz.obrirel.mapapp.poidetail.data.traffic.TrafficClosure
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapapp.wraptools.livedata.asLiveData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.gallery.data.PagedGalleryCache
import cz.obrirel.mapy.kexts.asPoiId
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.kexts.getOrLogNull
import cz.obrirel.mapy.kexts.isFirm
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.likes.LikeProvider
import cz.obrirel.mapy.likes.LikeType
import cz.obrirel.mapy.likes.ReviewLikeStatsParams
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poi.isCurrentLocation
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.stats.PoiDetailStatsAttrs
import cz.obrirel.mapy.poidetail.viewmodel.item.Action
import cz.obrirel.mapy.poidetail.viewmodel.item.ActionButtonsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.AddressViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.BookingCategoryViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.ContactsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.DescriptionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteInfoViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FavouriteOwnerInfoViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.GenericTableViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.InactivePoiViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LeafletsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LoadingErrorViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LoadingIndicatorViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.OffersViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.OpenHoursViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.PartnersViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleDescriptionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.SimpleHeaderViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.SourcesViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.TableReservationViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.TransportViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailTitleViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.RatingViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.rating.ReviewListViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.ClosureDescriptionViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficButtonsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureSeasonViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficClosureViewModel
import cz.obrirel.mapy.poidetail.viewmodel.item.traffic.TrafficTitleViewModel
import cz.obrirel.mapy.poirating.common.MyReviewLoadingLiveData
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.data.PoiBooking
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min

/**
 * ViewModel to handle POI detail.
 */
class NativePoiDetailViewModel(
	private val context: Application,
	private val mapApp: NMapApplication,
	private val poiDetailStats: IPoiDetailStats,
	internal val unitFormats: IUnitFormats,
	private val appSettings: IAppSettings,
	private val dateFormatter: IDateFormatter,
	internal val reviewProvider: ReviewProvider,
	private val favouritesProvider: IFavouritesProvider,
	internal val accountNotifier: IAccountNotifier,
	private val userInfoProvider: IUserInfoProvider,
	private val reviewDispatchProvider: ReviewDispatchProvider,
	private val likeProvider: LikeProvider,
	private val ratingStats: IPoiRatingStats,
	private val pagedGalleryCache: PagedGalleryCache,
	connectivityService: IConnectivityService,
	internal val resources: Resources,
) : ViewModel(), IPoiDetailViewModel, IPoiDetailViewCallbacks {

	/**
	 * Written only by loadDetail and loadClosure, which store whatever bounding box the caller
	 * passed, including null.
	 */
	override var bbox: RectD? = null
		private set

	/**
	 * Statistics data.
	 */
	override var dataInfo: DataInfo? = null

	/**
	 * The user's folders holding the current POI, fetched asynchronously in loadDetail before the
	 * native load starts. It stays null without an authorized account or a SinglePoiId, and
	 * loadClosure clears it. createFavouriteInfoViewModel reads it to choose which favourite
	 * section to show.
	 */
	private var favouriteFolders: List<Favourite>? = null

	/**
	 * Set by showContactInfo when the contact has a non-blank adoption URL, and reset by
	 * clearDataBeforeLoad. onDetailLoaded reports it to statistics only when a non-empty rating
	 * exists.
	 */
	private var hasAdoptionUrl = false

	/**
	 * True if the detail is in offline state.
	 */
	internal var isDetailInOfflineState = false

	/**
	 * The loading has been finished or not.
	 */
	private var isLoaded = false

	/**
	 * Is detail opened for point in map or location POI.
	 */
	private var isLocationPoi: Boolean = false

	/**
	 * Stored by onPrepareDetail from the native presenter. The header, contacts and rating
	 * sections receive the value current at the moment they are built.
	 */
	override var isPoiActive = false

	/**
	 * Is current POI route closure.
	 */
	private var isRouteClosure: Boolean = false

	/**
	 * POI booking availability info.
	 */
	private var poiBooking: PoiBooking? = null

	/**
	 * Continuation resumed when the refresh of the detail finishes.
	 */
	private var refreshHandler: CancellableContinuation<Unit>? = null

	/**
	 * clearDataBeforeLoad nulls this, and loadDetail then sets it to the requested POI.
	 * onPrepareDetail replaces it with a copy that carries the presenter's own POI id, and
	 * showGallery needs it to be non-null. loadClosure leaves it null.
	 */
	override var resolvedPoi: PoiDescription? = null

	/**
	 * Taken from the full header title. It is not reset between loads.
	 */
	override var resolvedTitle: String? = null

	/**
	 * Job of process review dispatcher.
	 */
	private var reviewDispatcherJob: Job? = null

	/**
	 * Job of review loading.
	 */
	internal var reviewLoadJob: Job? = null

	/**
	 * Lazily parsed cache for generateStatisticsData. Only loadDetail for a POI resets it.
	 */
	private var statisticsData: JSONObject? = null
	/**
	 * Built in onPrepareDetail. Firm-offer impressions and leaflet sections both depend on it
	 * being present.
	 */
	private var statsAttrs: PoiDetailStatsAttrs? = null

	/**
	 * Receives this view model as its callback target, so each native detail event lands in one of
	 * the overrides below.
	 */
	private val nativePresenter = NPoiDetailPresenter(mapApp, this)

	override val weatherViewModel = WeatherViewModel(context, unitFormats, poiDetailStats, nativePresenter)

	/**
	 * Shared with the action buttons. Every POI load resets it to true, and showCombinedRating may
	 * lower it when a booking availability URL is present.
	 */
	override val addingPhotosAllowed = MutableStateFlow(true)

	private val actionButtonsViewModel = ActionButtonsViewModel(connectivityService, addingPhotosAllowed)

	/**
	 * Shared with the compact header and with the header sections, so a later
	 * updateFavouriteDescription reaches them without rebuilding those sections.
	 */
	override val favouriteDescription = MutableLiveData<FavouriteDescription?>(null)

	override val compactHeaderViewModel = CompactHeaderViewModel(actionButtonsViewModel, unitFormats, favouriteDescription)

	/**
	 * Working list that the callbacks mutate. Only copies (new ArrayList) are posted to sections,
	 * so observers never see the list change after it is published.
	 */
	private var internalSections: MutableList<IDetailSectionViewModel> = ArrayList()

	override val poi = MutableLiveData<PoiDescription?>()
	override var poiSubtitle = MutableLiveData("")
	override val trafficPoi = MutableLiveData<Boolean>()
	override val whiteTrailPoi = MutableLiveData(false)
	override val closure = MutableLiveData<RouteClosure?>()
	override val sections = MutableLiveData<List<IDetailSectionViewModel>>()
	override val isLoading = MutableLiveData<Boolean>()
	override val isError: LiveData<ErrorAction> = MutableLiveData()

	override val geometry: LiveData<GeometryData> = nativePresenter.GeometryData().asLiveData()

	override val isAdminLogged = MutableLiveData(false)

	/**
	 * Set from the argument of loadDetail or loadClosure.
	 */
	override var isGeometryWithMark: Boolean = true
		private set

	override val reviewLikeResult = likeProvider.likeResult

	/**
	 * Cleared to an empty string by clearDataBeforeLoad and filled from the full header, which
	 * also receives it.
	 */
	override var firmAdminUrl = ""

	/**
	 * Emits when the detail has been loaded.
	 */
	private val _detailLoaded = MutableSharedFlow<Unit>()
	/**
	 * Backed by a MutableSharedFlow with default settings, so an emission reaches only collectors
	 * that are active at that moment; nothing is replayed to later subscribers.
	 */
	override val detailLoaded: SharedFlow<Unit> = _detailLoaded

	override val poiRating = MutableLiveData<PoiRating?>()
	/**
	 * Holds the latest review-sending state. It is cleared when a different POI id is loaded, when
	 * a closure is loaded, and by clearRatingRequestState. The rating sections and myReview
	 * observe it.
	 */
	private val ratingRequestState = MutableLiveData<ReviewRequestState>()
	override val myReview = MyReviewLoadingLiveData(poiRating, ratingRequestState, unitFormats)

	/**
	 * User info of current user.
	 */
	private val userInfo = userInfoProvider.getActiveUserInfoLiveData(accountNotifier)

	/**
	 * The filter reads isDetailInOfflineState at each connectivity event. showNoInternetConnection
	 * sets it, and the private loadDetail clears it before each attempt, so one reconnect triggers
	 * at most one reload per offline failure.
	 */
	init {
		// reload the detail when the connection comes back after an offline load
		connectivityService.connectivityChangeFlow
			.filter { isDetailInOfflineState && it.isConnected }
			.onEach { loadDetail() }
			.launchIn(viewModelScope)
	}

	/**
	 * True only when a rating is loaded and empty and booking data reports a booking; it is false
	 * while either of them is missing.
	 */
	private val isBookingPoi: Boolean
		get() = poiRating.value?.isEmpty == true && poiBooking?.isBooking() == true

	/**
	 * Neither a POI nor a closure is set, and the private loadDetail does nothing in that case.
	 */
	override val isEmpty: Boolean
		get() = poi.value == null && closure.value == null

	override val poiTypeId: Int
		get() = nativePresenter.typeId

	private val contacts: NContact?
		get() = if (nativePresenter.hasDetailWithContacts()) nativePresenter.detailContacts else null

	/**
	 * The first phone of the detail contacts. It is null when the presenter has no contacts or the
	 * phone list is empty.
	 */
	private val firstPhone: String?
		get() {
			val contacts = contacts
			return if (contacts != null && contacts.phonesSize > 0) contacts.getPhoneAt(0) else null
		}

	/**
	 * The URL of the first contact link. It is null when there are no contacts or no links.
	 */
	private val firstLink: String?
		get() {
			val contacts = contacts
			return if (contacts != null && contacts.linksSize > 0) contacts.getLinkAt(0).url else null
		}

	/**
	 * Null when there is no POI or its id is not a SinglePoiId. In that case no review dispatcher
	 * job is started.
	 */
	private val poiId: PoiId?
		get() = (poi.value?.poiId as? SinglePoiId)?.asPoiId()

	/**
	 * Resets per-load state before any native call, then fixes the POI everywhere it is used.
	 * Folders are fetched before the native load, and a review dispatch collector is started for
	 * the new id.
	 */
	override fun loadDetail(poi: PoiDescription, isGeometryWithMark: Boolean, bbox: RectD?) {
		isRouteClosure = false
		closure.value = null
		statisticsData = null
		this.isGeometryWithMark = isGeometryWithMark
		this.bbox = bbox
		clearDataBeforeLoad()
		// The comparison must run before this.poi is overwritten. A pending rating request state
		// survives only a reload of the same POI id.
		if (poi.poiId != this.poi.value?.poiId) {
			ratingRequestState.value = null
		}
		this.poi.value = poi
		resolvedPoi = poi
		compactHeaderViewModel.setPoi(poi)
		trafficPoi.value = poi.isTrafficPoi
		whiteTrailPoi.value = poi.isWhiteTrailPoi
		// The presenter must hold the POI before the private loadDetail asks it to load.
		nativePresenter.setPoi(poi.toNativePoi())
		isLocationPoi = poi.isLocationPoi
		addingPhotosAllowed.value = true
		actionButtonsViewModel.setPoi(poi)

		// the user's folders containing the poi are needed before the detail is loaded
		viewModelScope.launch {
			val authorizedAccount = accountNotifier.authorizedAccount
			// Looked up only for an authorized account and a single POI id; otherwise the folders
			// stay null.
			favouriteFolders = if (authorizedAccount != null && poi.poiId is SinglePoiId) {
				favouritesProvider.getFoldersForPoiId(authorizedAccount, poi.poiId.asPoiId()).getOrLogNull()
			} else {
				null
			}
			// Runs after the folder lookup completes, so showActionButtons can already see
			// favouriteFolders when the detail arrives.
			loadDetail()
		}

		// The collector for the previous POI is cancelled. Each state of the new one goes to
		// handleRatingSendingState, and flow errors are logged instead of ending the screen.
		reviewDispatcherJob?.cancel()
		reviewDispatcherJob = poiId?.let { id ->
			reviewDispatchProvider.getState(id)
				.onEach { handleRatingSendingState(it) }
				.catch { Crashlytics.logException(it) }
				.launchIn(viewModelScope)
		}
	}

	/**
	 * Stores the continuation and reloads. onDetailLoaded resumes it normally, while
	 * showLoadingError, showNoInternetConnection and showDetailNotFound resume it with an
	 * exception, so callers see failures as thrown exceptions.
	 */
	override suspend fun refreshViewModel() {
		suspendCancellableCoroutine<Unit> { continuation ->
			refreshHandler = continuation
			reloadDetail()
		}
	}

	/**
	 * Switches the screen to a route closure. The POI is cleared before the closure is set, so
	 * isEmpty stays false through the closure. isRouteClosure makes showTrafficClosure put a
	 * closure title first, and the review dispatcher is cancelled without a replacement.
	 */
	override fun loadClosure(closure: RouteClosure, isGeometryWithMark: Boolean, bbox: RectD?) {
		isRouteClosure = true
		isLocationPoi = false
		poiRating.value = null
		poiBooking = null
		this.isGeometryWithMark = isGeometryWithMark
		this.bbox = bbox
		poi.value = null
		internalSections.clear()
		trafficPoi.value = true
		whiteTrailPoi.value = false
		favouriteFolders = null
		this.closure.value = closure
		clearDataBeforeLoad()
		ratingRequestState.value = null
		nativePresenter.setClosure(closure)
		loadDetail()
		reviewDispatcherJob?.cancel()
	}

	/**
	 * Before the detail has loaded, only the stored description matters, because showActionButtons
	 * reads it. After loading, a favourite section is inserted right after the action buttons, and
	 * only if none exists yet. For example, with [header, address, actionButtons, gallery], index
	 * 2 is found and the model is inserted at 3. Without action buttons, as on traffic POIs,
	 * nothing is added.
	 */
	override fun updateFavouriteDescription(description: FavouriteDescription?) {
		favouriteDescription.value = description
		if (isLoaded) {
			val favouriteSection = internalSections.firstOrNull {
				it is FavouriteInfoViewModel || it is FavouriteOwnerInfoViewModel
			}
			if (favouriteSection == null) {
				val actionButtonsIndex = internalSections.indexOfFirst { it is ActionButtonsViewModel }
				val model = createFavouriteInfoViewModel()
				if (model != null && actionButtonsIndex > -1) {
					internalSections.add(actionButtonsIndex + 1, model)
					sections.postValue(ArrayList(internalSections))
				}
			}
		}
	}

	override fun reloadDetail() {
		loadDetail()
	}

	override fun clearRatingRequestState() {
		ratingRequestState.value = null
	}

	/**
	 * Ignored once loaded, so a reload of a detail already on screen adds no indicator. The
	 * indicator disappears when a header callback clears the list.
	 */
	override fun showLoadingProgress() {
		if (isLoaded) {
			return
		}
		isLoading.postValue(true)
		internalSections.add(LoadingIndicatorViewModel())
		sections.postValue(ArrayList(internalSections))
	}

	/**
	 * Changes only the flag; the sections list is left as it is.
	 */
	override fun hideLoadingProgress() {
		isLoading.postValue(false)
	}

	/**
	 * Appends the error to whatever sections exist and publishes them, then fails a pending
	 * refresh.
	 */
	override fun showLoadingError() {
		internalSections.add(LoadingErrorViewModel(R.string.web_detail_error_message, true))
		sections.postValue(ArrayList(internalSections))
		refreshHandler?.resumeWithException(Exception("loading detail failed"))
		refreshHandler = null
	}

	/**
	 * Marking the offline state arms the connectivity collector in init, which reloads once the
	 * connection returns.
	 */
	override fun showNoInternetConnection() {
		isDetailInOfflineState = true
		internalSections.add(LoadingErrorViewModel(R.string.detail_noconnection, true))
		sections.postValue(ArrayList(internalSections))
		refreshHandler?.resumeWithException(Exception("no internet connection"))
		refreshHandler = null
	}

	/**
	 * Clearing starts a fresh section list, dropping the loading indicator and the sections of any
	 * earlier load. That is why the header must arrive before the other section callbacks.
	 */
	override fun showHeader(header: NHeader) {
		internalSections.clear()
		resolvedTitle = header.title
		poiSubtitle.value = header.miniDetailSubtitle
		compactHeaderViewModel.setData(
			isPoiActive,
			header.title,
			header.miniDetailSubtitle,
			header.typeName,
			header.headerImage,
			header.panorama
		)
		firmAdminUrl = header.firmAdminUrl
		// Traffic and white-trail POIs get only a title section; every other POI gets the full
		// header with favourite info and the admin URL.
		when {
			poi.value?.isTrafficPoi == true -> internalSections.add(TrafficTitleViewModel(header.title))
			poi.value?.isWhiteTrailPoi == true -> internalSections.add(WhiteTrailTitleViewModel(header.title))
			else -> internalSections.add(FullHeaderViewModel(header, favouriteDescription, firmAdminUrl))
		}
	}

	override fun showAddress(address: NAddress) {
		internalSections.add(AddressViewModel(address))
	}

	override fun showContactInfo(contact: NContact) {
		hasAdoptionUrl = contact.adoptionUrl.isNotBlank()
		internalSections.add(ContactsViewModel(context, contact, isPoiActive))
	}

	override fun showNotActivePoiInfo() {
		internalSections.add(InactivePoiViewModel())
	}

	override fun showOpenHours(openHours: NOpenHours) {
		internalSections.add(OpenHoursViewModel(openHours))
	}

	/**
	 * trafficPoi must be exactly false; a null value also skips the section.
	 */
	override fun showLocation(location: NLocation) {
		if (trafficPoi.value == false) {
			internalSections.add(
				LocationViewModel(location, poi.value?.isCurrentLocation() ?: false, context, unitFormats, appSettings)
			)
		}
	}

	override fun addGenericExtra(table: NGenericTable) {
		if (trafficPoi.value == false) {
			internalSections.add(GenericTableViewModel(table, true))
		}
	}

	/**
	 * Returns for traffic POIs and also when trafficPoi is null. The gallery needs a resolved POI
	 * with a single id, and each missing piece is logged rather than thrown.
	 */
	override fun showGallery(gallery: PoiDetailGallery) {
		if (trafficPoi.value != false) {
			return
		}
		val resolvedPoi = resolvedPoi
		if (resolvedPoi == null) {
			Crashlytics.logException(IllegalStateException("PoiDetail: showGallery called while poi is null"))
			return
		}
		val id = resolvedPoi.poiId as? SinglePoiId
		if (id == null) {
			Crashlytics.logException(IllegalStateException("PoiDetail: cannot get decodedId from poi to show gallery"))
			return
		}
		// The cached paged gallery is keyed by the active account and the POI id, and it loads
		// within viewModelScope.
		val poiGallery = pagedGalleryCache.getPoiGallery(
			accountNotifier.activeAccount.value,
			id,
			GallerySortType.Default,
			viewModelScope
		)
		internalSections.add(GalleryViewModel(poiGallery))
	}

	/**
	 * No sources for closures, where poi is null, or for the current-location POI.
	 */
	override fun showSources(sources: NSources) {
		val value = poi.value
		if (value != null && !value.isCurrentLocation()) {
			internalSections.add(SourcesViewModel(sources))
		}
	}

	/**
	 * An impression is logged per offer only when statsAttrs exists. The offers section itself is
	 * added whenever a POI is set.
	 */
	override fun showFirmOffers(offers: NOfferVector) {
		val value = poi.value ?: return
		val title = value.title
		val statsAttrs = statsAttrs
		if (statsAttrs != null) {
			for (offer in offers.items) {
				poiDetailStats.logFirmPoiOfferImpress(value, offer, statsAttrs.statsJson, IPoiDetailStats.PoiPlace.PoiDetail)
			}
		}
		internalSections.add(OffersViewModel(context, dateFormatter, title, offers))
	}

	/**
	 * Only the entry whose service is "kupi" is shown. Without statsAttrs or such an entry nothing
	 * is added or logged.
	 */
	override fun showLeafletOffers(offers: LeafletOffersVector) {
		val statsAttrs = statsAttrs ?: return
		val kupiOffers = offers.items.firstOrNull { it.service == "kupi" } ?: return
		internalSections.add(LeafletsViewModel(context, kupiOffers, statsAttrs))
		poiDetailStats.logLeafletsLoaded(kupiOffers.offerItems.size(), statsAttrs)
	}

	/**
	 * Runs before the sections are built. It records activity and prepares statistics attributes
	 * from the presenter's type and statistics data, and it switches resolvedPoi to the
	 * presenter's id.
	 */
	override fun onPrepareDetail(isActive: Boolean) {
		isPoiActive = isActive
		val value = poi.value
		if (value != null) {
			statsAttrs = PoiDetailStatsAttrs(
				value,
				nativePresenter.typeId,
				if (nativePresenter.hasDetailWithStatisticsData()) nativePresenter.detailStatisticsData else null
			)
			resolvedPoi = value.copy(poiId = nativePresenter.poiId.asSinglePoiId())
		}
	}

	/**
	 * Publishes the collected sections and logs statistics. It then completes a pending refresh
	 * and notifies detailLoaded subscribers.
	 */
	override fun onDetailLoaded() {
		isLoaded = true
		sections.postValue(ArrayList(internalSections))
		poiDetailStats.createAnalyticRatingLayout(
			poiRating.value,
			poiBooking,
			ratingRequestState.value is ReviewRequestState.Running,
			isPoiActive
		)
		val rating = poiRating.value
		// Null when no rating or an empty one is loaded; otherwise the negation of hasAdoptionUrl.
		// For example, a rated POI whose contacts carry an adoption URL yields false.
		val noAdoptionUrl = if (rating == null || rating.isEmpty) null else !hasAdoptionUrl
		val value = poi.value
		if (value != null) {
			poiDetailStats.logDetailLoaded(
				value,
				nativePresenter.typeId,
				isBookingPoi,
				noAdoptionUrl,
				if (nativePresenter.hasDetailWithStatisticsData()) nativePresenter.detailStatisticsData else null
			)
		}
		refreshHandler?.resume(Unit)
		refreshHandler = null
		// emit is a suspending call, so it runs in a coroutine instead of blocking this callback.
		viewModelScope.launch {
			_detailLoaded.emit(Unit)
		}
	}

	/**
	 * Short header variant. Like the full one, it clears the list before adding a title or a
	 * simple header.
	 */
	override fun showHeader(title: String, subtitle: String) {
		internalSections.clear()
		when {
			poi.value?.isTrafficPoi == true -> internalSections.add(TrafficTitleViewModel(title))
			poi.value?.isWhiteTrailPoi == true -> internalSections.add(WhiteTrailTitleViewModel(title))
			else -> internalSections.add(SimpleHeaderViewModel(title, subtitle, favouriteDescription))
		}
	}

	override fun showTransportLines(lines: NTransportLines) {
		internalSections.add(TransportViewModel(lines))
	}

	/**
	 * Same publish-and-fail path as the other errors, using the nonexistent-detail message.
	 */
	override fun showDetailNotFound() {
		internalSections.add(LoadingErrorViewModel(R.string.detail_nonexistent, false))
		sections.postValue(ArrayList(internalSections))
		refreshHandler?.resumeWithException(Exception("detail not found"))
		refreshHandler = null
	}

	/**
	 * Skipped for traffic POIs. The favourite section goes directly after the action buttons, the
	 * same position updateFavouriteDescription uses later.
	 */
	override fun showActionButtons(source: String) {
		if (trafficPoi.value == false) {
			actionButtonsViewModel.setDetails(source, firstLink, firstPhone)
			internalSections.add(actionButtonsViewModel)
			val model = createFavouriteInfoViewModel()
			if (model != null) {
				internalSections.add(model)
			}
		}
	}

	/**
	 * An explicit description wins: with a non-blank owner name it shows the owner, otherwise the
	 * parent name. Without one, folders decide: exactly one folder shows its title, two or more
	 * show the generic variant, and none or null yields no section.
	 */
	private fun createFavouriteInfoViewModel(): IDetailSectionViewModel? {
		val description = favouriteDescription.value
		val folders = favouriteFolders
		return when {
			description != null -> if (description.ownerName.isNotBlank()) {
				FavouriteOwnerInfoViewModel(description.ownerName)
			} else {
				FavouriteInfoViewModel(context.resources, description.parentName)
			}
			folders != null && folders.size == 1 -> FavouriteInfoViewModel(context.resources, folders.first().userTitle)
			folders != null && folders.size > 1 -> FavouriteInfoViewModel(context.resources)
			else -> null
		}
	}

	/**
	 * Blank description text adds no section.
	 */
	override fun showDescription(description: NDescription) {
		if (description.text.isNotBlank()) {
			internalSections.add(DescriptionViewModel(context, description))
		}
	}

	/**
	 * Returns before storing anything when no POI is set. Otherwise it publishes the rating and
	 * admin flag and adds the rating section at the "top" position.
	 */
	override fun showCombinedRating(nativePoiRating: NPoiRating, nativePoiBooing: NPoiBooking) {
		val rating = PoiRating(nativePoiRating, appSettings, unitFormats)
		val booking = PoiBooking(nativePoiBooing)
		val value = poi.value ?: return
		val loggedAdmin = rating.isLoggedAdmin
		poiBooking = booking
		poiRating.value = rating
		isAdminLogged.value = loggedAdmin
		internalSections.add(
			RatingViewModel(
				value,
				rating,
				booking,
				myReview,
				unitFormats,
				"top",
				loggedAdmin,
				ratingRequestState,
				userInfo,
				isPoiActive
			)
		)
		// A booking availability URL turns on the booking action and limits photo adding to firm
		// POIs.
		if (booking.urlAvailability.isNotBlank()) {
			addingPhotosAllowed.value = poi.value?.isFirm ?: true
			actionButtonsViewModel.setBookingInfo(Action.Booking(booking.urlAvailability, booking.isCustomUrlAvailability))
		}
	}

	override fun showWeatherForecast() {
		if (trafficPoi.value == false) {
			internalSections.add(weatherViewModel)
		}
	}

	/**
	 * Categories of zero or below add no section.
	 */
	override fun showBookingCategory(category: Int) {
		if (category > 0) {
			internalSections.add(BookingCategoryViewModel(category))
		}
	}

	override fun showTableReservation(tableReservationUrl: String) {
		internalSections.add(TableReservationViewModel(tableReservationUrl))
	}

	override fun showTrafficActionButtons() {
		val value = poi.value ?: return
		internalSections.add(TrafficButtonsViewModel(value))
	}

	/**
	 * For route closures the title is inserted at index 0, so it stays first whatever was added
	 * before. Type 999 gets the closure detail sections; other types get a description only when
	 * its text is non-blank.
	 */
	override fun showTrafficClosure(closure: TrafficClosure) {
		if (isRouteClosure) {
			internalSections.add(0, TrafficTitleViewModel(context.resources, closure))
		}
		if (closure.closureType == 999) {
			addTrafficClosure(closure)
		} else {
			val model: SimpleDescriptionViewModel = ClosureDescriptionViewModel(context.resources, closure)
			if (model.text.isNotBlank()) {
				internalSections.add(model)
			}
		}
	}

	override fun showWhiteTrail(whiteTrailData: WhiteTrailData) {
		internalSections.add(WhiteTrailViewModel(whiteTrailData, unitFormats))
	}

	override fun showPartners(partners: PartnerVector) {
		internalSections.add(PartnersViewModel(partners.items))
	}

	/**
	 * Parses once per load and caches the result. A parse failure is logged and returns null, and
	 * because the cache stays null the next call tries again.
	 */
	override fun generateStatisticsData(): JSONObject? {
		var statisticsData = statisticsData
		if (statisticsData == null && nativePresenter.hasDetailWithStatisticsData()) {
			try {
				val detailStatisticsData: NStatisticsData = nativePresenter.detailStatisticsData
				statisticsData = JSONObject(detailStatisticsData.statisticsJson)
				this.statisticsData = statisticsData
			} catch (e: Exception) {
				Crashlytics.logException(e)
			}
		}
		return statisticsData
	}

	/**
	 * Does nothing without an authorized account. The logged type follows the review's current
	 * voted state (voted gives Like, otherwise Dislike), and the like object itself is sent.
	 */
	override fun sendReviewVote(review: ReviewsOtherViewModel, statsParams: ReviewLikeStatsParams) {
		val authorizedAccount = accountNotifier.authorizedAccount ?: return
		val type = if (review.like.value.isVoted) LikeType.Like else LikeType.Dislike
		ratingStats.logLikeClick(type, statsParams)
		likeProvider.sendVote(authorizedAccount, review.like)
	}

	/**
	 * Resuming before any load has finished retries the load. isLoaded is reset for every new POI
	 * or closure.
	 */
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_RESUME && !isLoaded) {
			loadDetail()
		}
	}

	/**
	 * Asks the presenter to load the detail with image size limits and the authorized account
	 * converted by toNativeOrEmpty. It clears the offline flag first, so only a new offline
	 * callback arms the reconnect reload.
	 */
	private fun loadDetail() {
		if (isEmpty) {
			return
		}
		// image size limits derived from the display, capped at 1280x720
		val displayMetrics = context.resources.displayMetrics
		// For a 1080x2400 display, max is 2400, capped to 1280, and min is 1080, capped to 720.
		val maxSize = max(displayMetrics.widthPixels, displayMetrics.heightPixels).coerceAtMost(1280)
		val minSize = min(displayMetrics.widthPixels, displayMetrics.heightPixels).coerceAtMost(720)
		isDetailInOfflineState = false
		val account = accountNotifier.authorizedAccount.toNativeOrEmpty()
		nativePresenter.loadDetail(account, maxSize, minSize)
	}

	/**
	 * Seasonal closures get the season-aware section; all others get the plain closure section.
	 */
	private fun addTrafficClosure(closure: TrafficClosure) {
		if (closure.isSeasonal) {
			internalSections.add(TrafficClosureSeasonViewModel(context, closure, appSettings, unitFormats))
		} else {
			internalSections.add(TrafficClosureViewModel(closure, unitFormats))
		}
	}

	private fun loadReviews(
		myRatingId: Long,
		poiId: PoiId,
		count: Int,
		onLoaded: (List<ReviewsOtherViewModel>) -> Unit,
		onLoadFinished: () -> Unit,
		onLoadFailed: () -> Unit,
	) {
		// Any earlier load is cancelled so only the latest request delivers reviews. onLoaded runs
		// on the IO dispatcher, and a failed result calls onLoadFailed.
		reviewLoadJob?.cancel()
		// The second lambda clears reviewLoadJob before calling onLoadFinished, and the third
		// calls onLoadFailed.
		reviewLoadJob = viewModelScope.launchMain(
			"LoadReviews",
			{
				withContext(Dispatchers.IO) {
					// The loader receives this view model, the POI, the count, both callbacks and
					// the user's own review id.
					ReviewsLoader(this@NativePoiDetailViewModel, poiId, count, onLoaded, onLoadFailed, myRatingId).load()
				}
			},
			{
				reviewLoadJob = null
				onLoadFinished()
			},
			{ onLoadFailed() }
		)
	}

	/**
	 * The state is stored before the statistics call so that the layout statistics see whether a
	 * send is Running. A Success reloads the whole detail through the native presenter.
	 */
	private fun handleRatingSendingState(state: ReviewRequestState) {
		ratingRequestState.value = state
		poiDetailStats.createAnalyticRatingLayout(
			poiRating.value,
			poiBooking,
			ratingRequestState.value is ReviewRequestState.Running,
			isPoiActive
		)
		logD("state $state")
		if (state is ReviewRequestState.Success) {
			reloadDetail()
		}
	}

	/**
	 * Resets what belongs to one load. It leaves internalSections, favouriteFolders and the
	 * statistics cache alone, and clearing isLoaded re-enables the loading indicator and the
	 * reload on resume.
	 */
	private fun clearDataBeforeLoad() {
		isLoaded = false
		poiRating.value = null
		poiBooking = null
		resolvedPoi = null
		hasAdoptionUrl = false
		firmAdminUrl = ""
		compactHeaderViewModel.reset()
	}

	/**
	 * Placed "bottom", reusing any booking stored earlier by showCombinedRating. The review list
	 * is added empty and then filled by loadReviews using the presenter's POI id, the user's
	 * review id and REVIEW_COUNT.
	 */
	override fun showPoiRating(nativePoiRating: NPoiRating) {
		// The reviews section: the rating with one's own review, then the others' reviews.
		val value = poi.value ?: return
		val rating = PoiRating(nativePoiRating, appSettings, unitFormats)
		internalSections.add(
			RatingViewModel(
				value,
				rating,
				poiBooking,
				myReview,
				unitFormats,
				"bottom",
				rating.isLoggedAdmin,
				ratingRequestState,
				userInfo,
				isPoiActive
			)
		)
		val reviewList = ReviewListViewModel(rating)
		internalSections.add(reviewList)
		loadReviews(
			rating.myReview.id,
			nativePresenter.poiId,
			ReviewListViewModel.REVIEW_COUNT,
			ReviewsLoadedCallback(reviewList),
			ReviewsLoadFinishedCallback(reviewList),
			ReviewsLoadFailedCallback(reviewList)
		)
	}

}
