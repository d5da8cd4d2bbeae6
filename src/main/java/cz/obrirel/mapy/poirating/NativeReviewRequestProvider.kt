/*
 * Bridges review requests (per-event prompts to rate a place) between a native
 * ReviewRequestProvider, favourite settings and the signed-in account, and exposes the results as
 * state flows and results. Reads either return Kotlin Results or feed a Paging source. Writes are
 * fire-and-forget: they launch on the application scope on the IO dispatcher, log success, and
 * report failures to Crashlytics without rethrowing. An observer started in init reloads the
 * notification setting on every active-account change. UnreadReviewRequestsCheck writes the unread
 * count and last check time through the internal members.
 */
package cz.obrirel.mapy.poirating

import android.content.res.Resources
import androidx.lifecycle.asFlow
import androidx.paging.PagingSource
import androidx.paging.PagingState
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.favourite.settings.FavouriteSettingsProvider
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapapp.reviewrequest.ReviewRequestProvider
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.dependency.ApplicationCoroutineScope
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.asPoiId
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.notification.SznPushServer
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeReviewRequestProvider @Inject constructor(
	internal val provider: ReviewRequestProvider,
	private val favouritesProvider: IFavouritesProvider,
	private val accountNotifier: IAccountNotifier,
	private val accountProvider: IAccountProvider,
	@ApplicationCoroutineScope private val appScope: CoroutineScope,
	resources: Resources,
	debugEventLogger: DebugEventLogger,
	private val reviewRequestStats: IReviewRequestStats,
) : IReviewRequestProvider {
	companion object {
		val MINIMAL_UNREAD_REVIEW_REQUESTS_TIME_MS = TimeUnit.MINUTES.toMillis(5)
	}

	/**
	 * Created per provider instance and used only by confirmReviewRequestClicked.
	 */
	private val sznPushServer = SznPushServer(debugEventLogger)
	private val favouriteSettingsProvider: FavouriteSettingsProvider
		get() = favouritesProvider.favouriteSettingsProvider

	/**
	 * Internal so UnreadReviewRequestsCheck can store the time of its last successful count; 0
	 * means no count has succeeded yet.
	 */
	internal var lastUnreadReviewRequestsCheckTimeMs = 0L

	/**
	 * Nullable because it becomes null whenever the active account is null, until an account
	 * appears again.
	 */
	override val isNotificationsEnabled = MutableStateFlow<Boolean?>(true)

	override val isNotificationsVisible = MutableStateFlow(true)

	override val unreadReviewRequestCount = MutableStateFlow(0L)

	/**
	 * Read once at construction; the same pixel value is sent as both width and height on every
	 * image-bearing request.
	 */
	private val poiImageSize = resources.getDimensionPixelSize(cz.obrirel.mapy.R.dimen.poi_list_image_size)

	init {
		// Reload the notification setting whenever the active account changes.
		accountNotifier.activeAccount.asFlow().onEach { account ->
			isNotificationsEnabled.value = account?.let { isNotificationsEnabled(it) }
			// Every account emission, including the first one, hides the notification UI.
			isNotificationsVisible.value = false
		}.launchIn(appScope)
	}

	override fun getEvent(eventId: Long, account: NAccount) =
		provider.getEvent(account, eventId, poiImageSize, poiImageSize).toKotlinResult()

	override suspend fun listReviewRequest(offset: Int, count: Int, account: NAccount) =
		withContext(Dispatchers.IO) {
			provider.getEventList(account, offset, count, poiImageSize, poiImageSize).toKotlinResult()
		}

	override fun listReviewRequestPaged():
		PagingSource<Int, ReviewRequestItemViewModel> =
		object : PagingSource<Int, ReviewRequestItemViewModel>() {
			override fun getRefreshKey(state: PagingState<Int, ReviewRequestItemViewModel>): Int? {
				return null
			}

			override suspend fun load(
				params: LoadParams<Int>
			): LoadResult<Int, ReviewRequestItemViewModel> {
				// A null key occurs on the first load and on every refresh, because getRefreshKey
				// returns null, so both start from offset 0.
				val apiOffset = params.key ?: 0
				val apiLimit = params.loadSize

				val result = listReviewRequest(apiOffset, apiLimit)

				result.exceptionOrNull()?.let { error ->
					logE("listReviewRequest failed $error")
					Crashlytics.logException(error)
					return LoadResult.Error(error)
				}

				val data = result.getOrThrow()

				val transform = data.reviewRequests.getItems().map {
					ReviewRequestItemViewModel(ReviewRequest(it))
				}

				// Offsets step back by the load size and are clamped, e.g. offset 20 with limit 20
				// gives prevKey 0, and offset 10 with limit 20 also gives 0.
				val prevKey = if (apiOffset == 0) {
					null
				} else {
					(apiOffset - apiLimit).coerceAtLeast(0)
				}
				// A full page assumes more data may follow: 20 items at offset 0 with limit 20
				// gives nextKey 20, while 15 items gives null and ends paging.
				val nextKey = if (transform.size >= apiLimit) apiOffset + apiLimit else null

				return LoadResult.Page(
					transform,
					prevKey,
					nextKey,
				)
			}
		}

	override suspend fun getAlternativePois(eventId: Long) = withContext(Dispatchers.IO) {
		provider.getAlternativePois(defaultAccount, eventId, poiImageSize, poiImageSize)
			.toKotlinResult().map {
				it.getItems()
			}
	}

	override fun confirmAlternativePoi(eventId: Long, poiId: IPoiId) {
		appScope.launch(Dispatchers.IO) {
			// Returns silently when nobody is authorized; poiId must be a SinglePoiId, otherwise
			// the cast throws inside this coroutine.
			val account = accountNotifier.authorizedAccount?.toNative() ?: return@launch

			val result = provider.confirmAlternativePoi(
				account,
				eventId,
				(poiId as SinglePoiId).asPoiId()
			).toKotlinResult()

			if (result.isSuccess) {
				logD("confirmAlternativePoi with $poiId success")
			}

			result.exceptionOrNull()?.let {
				logE("onfirmAlternativePoi with $poiId failed")
				Crashlytics.logException(it)
			}
		}
	}

	override fun updateEventState(eventId: Long, state: Int) {
		appScope.launch(Dispatchers.IO) {
			val result = provider
				.updateEventState(defaultAccount, eventId, state).toKotlinResult()

			if (result.isSuccess) {
				logD("review request state $state with eventId $eventId was updated")
			}

			result.exceptionOrNull()?.let {
				logE("review request state $state with eventId $eventId failed")
				Crashlytics.logException(it)
			}
		}
	}

	override fun setReviewNotificationsEnabled(
		isEnabled: Boolean,
		section: IReviewRequestStats.ReviewRequestSection?,
	) {
		// Stats are logged before, and regardless of, the account check below.
		reviewRequestStats.logSettings(isEnabled, section)

		appScope.launch(Dispatchers.IO) {
			val account = accountNotifier.authorizedAccount

			account ?: return@launch

			// Set before the server call and not reverted if the call fails.
			isNotificationsEnabled.value = isEnabled

			val result = favouriteSettingsProvider
				.setReviewNotificationsEnabled(
					account.userId.toLong(),
					isEnabled
				).toKotlinResult()

			if (result.isSuccess) {
				// force favorites sync
				favouritesProvider.requestSync(account)
				logD("setReviewNotificationsEnabled $isEnabled success")
			}

			result.exceptionOrNull()?.let {
				logE("setReviewNotificationsEnabled $isEnabled failed")
				Crashlytics.logException(it)
			}
		}
	}

	override fun confirmReviewRequestClicked(eventId: Long) {
		// The account is read on the caller's thread before launching. Push server errors are
		// thrown rather than returned as a Result, so they are caught here.
		val account = accountNotifier.authorizedAccount ?: return
		appScope.launch(Dispatchers.IO) {
			try {
				sznPushServer.confirmReviewRequestClicked(
					account,
					accountProvider,
					eventId
				)
			} catch (e: Exception) {
				logE("confirmReviewRequestClicked with eventId $eventId failed")
				Crashlytics.logException(e)
			}
		}
	}

	override suspend fun isNotificationsEnabled(account: IAccount) =
		withContext(Dispatchers.IO) {
			// Starts false so a failed lookup reads as notifications disabled.
			var notificationEnabled = false
			favouriteSettingsProvider.getReviewNotificationsEnabled(account.userId.toLong()).toKotlinResult()
				.onSuccess { notificationEnabled = it }

			notificationEnabled
		}

	override fun confirmReviewRequestsViewed() {
		// Cleared locally at once; it stays 0 even if the server confirmation below fails.
		unreadReviewRequestCount.value = 0
		appScope.launch(Dispatchers.IO) {
			val result = provider.confirmEventsView(defaultAccount).toKotlinResult()

			if (result.isSuccess) {
				logD("review request confirmation viewed by user success")
			}

			result.exceptionOrNull()?.let {
				logE("review request confirmation viewed by user failed")
				Crashlytics.logException(it)
			}
		}
	}

	override fun checkUnreadReviewRequests() {
		// Only resets the count; the server query lives in UnreadReviewRequestsCheck.
		unreadReviewRequestCount.value = 0
	}

	/**
	 * Never null, because toNativeOrEmpty supplies a value without an authorized account, so
	 * callers using it skip the sign-in check done elsewhere.
	 */
	override val defaultAccount: NAccount
		get() = accountNotifier.authorizedAccount.toNativeOrEmpty()

}
