/*
 * Backs a user's public photo gallery screen with one view state flow, a one-shot action flow and
 * a paged photo stream that is rebuilt whenever the sort type in the state changes. The user's
 * public id comes from the profile screen arguments when present, otherwise from the signed-in
 * account. For date-based sorts, photos are interleaved with date headers. Connectivity changes
 * update the state and fetch the author while none is loaded, and refresh emits a Refresh action
 * and reloads the author.
 */
package cz.obrirel.mapy.publicprofile.photos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapy.account.UserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.gallery.data.IPhotoGalleryProvider
import cz.obrirel.mapy.gallery.data.PagedGalleryCache
import cz.obrirel.mapy.kexts.isSameDay
import cz.obrirel.mapy.kexts.isSameMonth
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.publicprofile.PublicProfileFragment
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class UserPhotosViewModel @Inject constructor(
    private val accountNotifier: IAccountNotifier,
    private val photoGalleryProvider: IPhotoGalleryProvider,
    private val pagedGalleryCache: PagedGalleryCache,
    private val userInfoProvider: UserInfoProvider,
    savedState: SavedStateHandle,
    connectivityService: IConnectivityService
) : ViewModel(), IUserPhotosViewModel {

    private val publicProfileArgs = PublicProfileFragment.getArgs(savedState)
    /**
     * Reflects only the screen arguments; the account fallback in loadUserPublicId is not applied
     * here.
     */
    override val userPublicId: String? = publicProfileArgs?.userPublicId

    override val state: MutableStateFlow<UserPhotosViewState> = MutableStateFlow(UserPhotosViewState.Empty)
    override val actions: MutableSharedFlow<UserPhotosViewAction> = MutableSharedFlow()

    /**
     * A new inner paging flow is produced only when sortType really changes, and mapLatest cancels
     * an unfinished id lookup if it changes again. Without a user id, an empty page with append
     * and prepend marked as ended stops any further loading.
     */
    override val pagedItems: Flow<Flow<PagingData<IBaseListViewModel>>> = state
        .map { it.sortType }
        .distinctUntilChanged()
        .mapLatest {
            loadUserPublicId()?.let { userPublicId ->
                pagedGalleryCache.getAuthorGallery(accountNotifier.authorizedAccount, userPublicId, it, viewModelScope)
            } ?: flowOf(PagingData.empty(LoadStates(LoadState.NotLoading(false), LoadState.NotLoading(true), LoadState.NotLoading(true))))
        }
        .mapLatest { flow ->
            flow.map { pagingData ->
                when (state.value.sortType) {
                    // Only the two date sorts get headers; any other sort passes pages through
                    // unchanged via an unchecked cast.
                    GallerySortType.CreateDate -> insertDateSeparators(pagingData) { photo -> photo.createDateMs }
                    GallerySortType.TakeDate -> insertDateSeparators(pagingData) { photo -> photo.takeDateMs }
                    else -> pagingData as PagingData<IBaseListViewModel>
                }
            }
        }

    init {
        connectivityService.connectivityChangeFlow
            .onEach { info ->
                state.update { state -> state.copy(hasConnection = info.isConnected) }
                // Fetching on reconnect only while author is null stops repeated requests once a
                // load has succeeded.
                if (state.value.author == null && info.isConnected) {
                    loadAuthorInfo()
                }
            }
            .launchIn(viewModelScope)

        // Name and avatar from the arguments let the header show something before the author
        // request returns.
        if (publicProfileArgs != null) {
            state.update { state ->
                state.copy(
                    initialAuthorName = publicProfileArgs.userName,
                    initialAuthorAvatarUrl = publicProfileArgs.userAvatarUrl
                )
            }
        }
    }

    private fun insertDateSeparators(
        data: PagingData<GalleryPhotoBase>,
        dateSelector: (GalleryPhotoBase) -> Long?,
    ): PagingData<IBaseListViewModel> {
        // These calendars are reused for every neighbouring pair rather than allocated per
        // comparison.
        val dateBefore = Calendar.getInstance()
        val dateAfter = Calendar.getInstance()

        // Today and yesterday are fixed when the separators are built, not when each pair is
        // compared.
        val todayDate = Calendar.getInstance()
        val yesterdayDate = Calendar.getInstance()
        yesterdayDate.add(Calendar.DAY_OF_YEAR, -1)

        return data.insertSeparators { localBefore, localAfter ->
            val afterDate = localAfter?.let { dateSelector(it) }
                ?: return@insertSeparators null

            // The first item in the list always gets a header, provided its date is not null.
            if (localBefore == null) return@insertSeparators UserPhotosDateViewModel(afterDate)

            val beforeDate = dateSelector(localBefore)
                ?: return@insertSeparators UserPhotosDateViewModel(afterDate)

            dateAfter.timeInMillis = afterDate
            dateBefore.timeInMillis = beforeDate

            val isSameMonth = dateBefore.isSameMonth(dateAfter)
            // These compare whether each photo falls on yesterday, not the days themselves. Photos
            // on the 5th and 12th of the same month, neither of them today or yesterday, give
            // three true flags and no header. A photo from yesterday next to one from two days
            // earlier gives false, so a header is added.
            val isSameYesterday =
                dateBefore.isSameDay(yesterdayDate) == dateAfter.isSameDay(yesterdayDate)
            val isSameToday =
                dateBefore.isSameDay(todayDate) == dateAfter.isSameDay(todayDate)

            if (isSameMonth && isSameYesterday && isSameToday) return@insertSeparators null

            // The header carries the date of the later item in the list, so it heads the group
            // that follows it.
            UserPhotosDateViewModel(afterDate)
        }
    }

    override fun changeSortType(new: GallerySortType) {
        state.update { state -> state.copy(sortType = new) }
    }

    override fun setShowOnBoarding(showOnBoarding: Boolean) {
        state.update { state -> state.copy(showOnBoarding = showOnBoarding) }
    }

    override fun refresh() {
        // The action is emitted inside a coroutine because emit suspends.
        viewModelScope.launch {
            actions.emit(UserPhotosViewAction.Refresh)
        }

        loadAuthorInfo()
    }

    private fun loadAuthorInfo() {
        viewModelScope.launch {
            val userPublicId = loadUserPublicId() ?: return@launch
            val authorizedAccount = accountNotifier.authorizedAccount

            // A failed lookup is ignored and leaves the current author unchanged.
            photoGalleryProvider.getAuthor(authorizedAccount, userPublicId)
                .onSuccess { author ->
                    state.update { state -> state.copy(author = author) }
                }
        }
    }

    private suspend fun loadUserPublicId(): String? {
        val authorizedAccount = accountNotifier.authorizedAccount

        // When arguments exist, their id is used even if it is null, with no fallback to the
        // account.
        return if (publicProfileArgs != null) {
            publicProfileArgs.userPublicId
        } else {
            authorizedAccount?.let {
                userInfoProvider.getUserPublicId(it).getOrNull()
            }
        }
    }
}
