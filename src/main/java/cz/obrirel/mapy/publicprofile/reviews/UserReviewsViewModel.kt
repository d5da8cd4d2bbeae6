/*
 * Backs a user's reviews screen: it exposes paged reviews by the profile's author, paged review
 * requests with date headers, header state and one-off action streams. The author's public id
 * comes from the profile arguments when present, otherwise from the authorized account. Each
 * loaded review page writes author details into a shared coroutine cache, and the init block reads
 * that cache back into the view state. Edits and archivals are kept in local maps and applied to
 * every later paging emission, so each one is followed by a Refresh action.
 */
package cz.obrirel.mapy.publicprofile.reviews

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.account.UserAvatarUrl
import cz.obrirel.mapapp.poidetail.data.review.UserReviews
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.UserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.kexts.isSameDay
import cz.obrirel.mapy.likes.LikeProvider
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.PagedUserReviewsCache
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.notification.ReviewSuggestionNotification
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.publicprofile.PublicProfileFragment
import cz.obrirel.mapy.publicprofile.reviews.data.IReviewRequestItem
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestDateViewModel
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.utils.coroutinecache.CoroutineScopeCache
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserReviewsViewModel @Inject constructor(
    private val accountNotifier: IAccountNotifier,
    private val reviewCache: PagedUserReviewsCache,
    private val reviewRequestProvider: IReviewRequestProvider,
    private val likeProvider: LikeProvider,
    private val userInfoProvider: UserInfoProvider,
    private val coroutineCache: CoroutineScopeCache,
    connectivityService: IConnectivityService,
    savedState: SavedStateHandle,
    private val reviewRequestStats: IReviewRequestStats
) : ViewModel(), IUserReviewsViewModel {

    /**
     * Null when the screen has no profile arguments; that case is treated as the active user's own
     * profile in both the state and loadUserPublicId.
     */
    private val publicProfileArgs = PublicProfileFragment.getArgs(savedState)
    /**
     * Every stats call made from this class reports this same section.
     */
    private val section = IReviewRequestStats.ReviewRequestSection.Dashboard

    override val userPublicId = publicProfileArgs?.userPublicId

    override val state = MutableStateFlow(UserReviewsViewState.Empty)

    override val likeActions = likeProvider.likeResult

    override val sortType = MutableStateFlow(UserReviewSortType.CreateDateDescending)

    // No active account (null) counts as not enabled.
    override val isNotificationsEnabled = reviewRequestProvider.isNotificationsEnabled
        .map { it == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Event ids passed to invalidateReviewRequest; nothing in this class removes them again.
     */
    override val deletedIds = mutableSetOf<Long>()

    /**
     * Filled from Archived results and read by the filter in reviews, so archived reviews stay
     * hidden even if a reloaded page still contains them.
     */
    private val deletedRatingIds = mutableSetOf<Long>()
    private val editedRatings = mutableMapOf<Long, ReviewResult.ReviewChanged>()

    /**
     * Read from the provider on every access rather than cached, so it always reflects the current
     * unread count.
     */
    override val hasNewSuggestions: Boolean
        get() = reviewRequestProvider.unreadReviewRequestCount.value > 0

    /**
     * Emits a new inner paging flow for each sort type, re-resolving the author id each time, so a
     * sort change starts a fresh paged load.
     */
    override val reviews = sortType.map { sortType ->
        val userPublicId = loadUserPublicId()
        val reviews = if (userPublicId != null) {
            reviewCache.getAuthorReviews(
                account = accountNotifier.authorizedAccount,
                authorPublicId = userPublicId,
                sortType = sortType,
                scope = viewModelScope,
                loadCallback = ::onReviewPageLoaded
            )
        } else {
            // With prepend and append marked as end of pagination and refresh not loading, the
            // list settles as empty instead of showing a loading state.
            flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(true))))
        }
        // The filter and overrides run per PagingData emission, so changes to the local maps show
        // up only after a new emission, for example after a refresh.
        reviews.map { pagingData ->
            pagingData
                .filter { !deletedRatingIds.contains(it.id) }
                .map { review ->
                    editedRatings[review.id]?.let {
                        // For example, an edit of review 42 to rating 4 yields a copy with rating
                        // 4.0 and the new text; other fields stay as loaded.
                        review.copy(rating = it.rating.toDouble(), text = it.text)
                    } ?: review
                }
        }
    }

    private val pagingSourceReviewRequestFactory = {
        reviewRequestProvider.listReviewRequestPaged()
    }

    /**
     * The first load requests 20 items and each later page 15.
     */
    private val reviewRequestsFlow = Pager(
        config = PagingConfig(
            pageSize = 15,
            initialLoadSize = 20
        ),
        pagingSourceFactory = pagingSourceReviewRequestFactory
    ).flow

    /**
     * Cached in the view model scope, so the separator mapping survives re-collection and
     * collectors share the loaded pages.
     */
    override val reviewRequests: Flow<PagingData<IReviewRequestItem>> = reviewRequestsFlow.map {
        insertDateSeparators(it)
    }.cachedIn(viewModelScope)

    /**
     * With no replay, values emitted while nobody collects are dropped; with collectors, up to 100
     * can queue before emit suspends.
     */
    override val actions = MutableSharedFlow<UserRatingsViewAction>(extraBufferCapacity = 100)

    override val reviewResult = MutableSharedFlow<ReviewResult>(extraBufferCapacity = 100)

    init {
        connectivityService.connectivityChangeFlow
            .onEach { info -> state.update { it.copy(hasConnection = info.isConnected) } }
            .launchIn(viewModelScope)

        // For example, profile args with id "a" and an active account whose id resolves to "a"
        // give true; no account gives a null own id and so false unless the args id is null too.
        accountNotifier.activeAccount.asFlow()
            .onEach { account ->
                // take public profile args into account
                val ownPublicId = account?.let {
                    userInfoProvider.getUserPublicId(account).getOrNull()
                }
                state.update {
                    it.copy(isActiveUserProfile = publicProfileArgs == null || publicProfileArgs.userPublicId == ownPublicId)
                }
            }
            .launchIn(viewModelScope)

        // Seeds the header from the arguments before any page loads; cached author data later
        // replaces the name.
        if (publicProfileArgs != null) {
            state.update {
                it.copy(authorName = publicProfileArgs.userName,
                    initialAuthorAvatarUrl = publicProfileArgs.userAvatarUrl)
            }
        }

        // Reads the same key that onReviewPageLoaded writes, so the header count, name and avatar
        // follow the latest loaded page; null entries are ignored.
        viewModelScope.launch {
            val key = AuthorCacheKey(id = loadUserPublicId())
            coroutineCache.get<AuthorCacheData>(key).collect {
                it?.let { data ->
                    state.update {
                        it.copy(
                            totalReviewCount = data.totalReviewCount,
                            authorName = data.authorName,
                            authorAvatarUrl = data.authorAvatarUrl
                        )
                    }
                }
            }
        }
    }

    /**
     * Every result is forwarded to reviewResult first; only changes and archivals touch local
     * state.
     */
    override fun handleRatingResult(result: ReviewResult) {
        viewModelScope.launch {
            reviewResult.emit(result)
            when (result) {
                is ReviewResult.ReviewChanged -> {
                    // Later results for the same id replace earlier ones, so the latest edit wins.
                    editedRatings[result.id] = result
                    actions.emit(UserRatingsViewAction.Refresh)
                    // Only a change made from a review request logs the flow as closed with one
                    // review done.
                    result.reviewRequest?.let {
                        reviewRequestStats.logFlowClose(
                            alreadyReviewed = 1,
                            closeOrigin = IReviewRequestStats.SuggestionCloseOrigin.NoLine,
                            poi = it.typePoi,
                            signal = it.signal,
                            section = section
                        )
                    }
                }

                is ReviewResult.Archived -> {
                    deletedRatingIds.add(result.id)
                    actions.emit(UserRatingsViewAction.Refresh)
                }

                else -> Unit
            }
        }
    }

    /**
     * Flips the local like state before sending the vote, so the UI updates without waiting for
     * the request.
     */
    override fun toggleReviewLike(account: IAccount, review: UserPoiReview) {
        review.like.value = review.like.value.withToggledVoted()
        likeProvider.sendVote(account, review.like)
    }

    override fun changeSortType(new: UserReviewSortType) {
        // Setting an equal value emits nothing, so reviews reloads only when the sort really
        // changes.
        sortType.value = new
    }

    override fun setShowOnBoarding(show: Boolean) {
        state.update { it.copy(showOnBoarding = show) }
    }

    /**
     * Runs as the load callback for each review page; each call overwrites the cached author entry
     * with that page's totals.
     */
    private suspend fun onReviewPageLoaded(userReviews: UserReviews) {
        val userPublicId = loadUserPublicId()
        val key = AuthorCacheKey(id = userPublicId)
        val data = AuthorCacheData(
            totalReviewCount = userReviews.totalReviewsCount,
            authorName = userReviews.userName,
            authorAvatarUrl = userReviews.userAvatarUrl,
        )
        coroutineCache.update(key, data, viewModelScope)
    }

    override fun deleteReviewRequest(context: Context, reviewRequestViewModel: ReviewRequestItemViewModel) {
        // Logs the close first, then updates the event state, cancels any shown notification and
        // finally marks the event id locally.
        reviewRequestViewModel.reviewRequest.value.let { reviewRequest ->
            reviewRequestStats.logFlowClose(
                alreadyReviewed = 0,
                closeOrigin = IReviewRequestStats.SuggestionCloseOrigin.CloseSuggestion,
                poi = reviewRequest.typePoi,
                signal = reviewRequest.signal,
                section = section
            )
            reviewRequestProvider.updateEventState(
                reviewRequest.eventId,
                2
            )
            reviewRequest.notificationId?.let {
                // The stored notification id is narrowed to Int for the cancel call.
                ReviewSuggestionNotification.cancel(context, it.toInt())
            }
            invalidateReviewRequest(reviewRequest.eventId)
        }
    }

    override fun setReviewNotificationsEnabled(enabled: Boolean) {
        reviewRequestProvider.setReviewNotificationsEnabled(enabled, section)
    }

    override fun logClick(click: IReviewRequestStats.ReviewRequestClick, reviewRequest: ReviewRequest) {
        reviewRequestStats.logClick(
            click = click,
            signal = reviewRequest.signal,
            section = section,
            poi = reviewRequest.typePoi
        )
    }

    override fun invalidateReviewRequest(id: Long) {
        deletedIds.add(id)
    }

    /**
     * No separator goes after the last item, because a null after returns early.
     */
    private fun insertDateSeparators(data: PagingData<ReviewRequestItemViewModel>): PagingData<IReviewRequestItem> =
        data.insertSeparators { before: ReviewRequestItemViewModel?, after: ReviewRequestItemViewModel? ->
            val afterDate = after?.reviewRequest?.value?.lastVisitTimestampMS
                ?: return@insertSeparators null
            val beforeDate = before?.reviewRequest?.value?.lastVisitTimestampMS

            // A null before date means the first item, or an item whose request has no visit
            // timestamp.
            if (beforeDate == null) {
                // Always show date separator before the first item
                return@insertSeparators ReviewRequestDateViewModel(afterDate)
            }

            // Both timestamps are turned into calendars so the comparison is by calendar day, not
            // by a 24-hour gap.
            val afterMs = Calendar.getInstance().apply { timeInMillis = beforeDate }
            val beforeMs = Calendar.getInstance().apply { timeInMillis = afterDate }
            val isDifferentDays = !afterMs.isSameDay(beforeMs)

            // For example, items at 11 pm one day and 1 am the next are only two hours apart but
            // get a separator stamped with the later item's time.
            if (isDifferentDays) {
                ReviewRequestDateViewModel(afterDate)
            } else {
                null
            }
        }

    /**
     * Profile arguments take precedence; otherwise the authorized account's id is looked up, and a
     * failed lookup gives null.
     */
    private suspend fun loadUserPublicId(): String? {
        val authorizedAccount = accountNotifier.authorizedAccount
        return when {
            publicProfileArgs != null -> publicProfileArgs.userPublicId
            authorizedAccount == null -> null
            else -> userInfoProvider.getUserPublicId(authorizedAccount).getOrNull()
        }
    }

    /**
     * Equality is by id, so every lookup for the same author, including a null id, hits the same
     * cache entry.
     */
    private data class AuthorCacheKey(val id: String?) : CoroutineScopeCache.Key()

    private data class AuthorCacheData(
        val totalReviewCount: Int,
        val authorName: String,
        val authorAvatarUrl: UserAvatarUrl
    )

}
