/*
 * Loads the selected account's track favourites, derives the available years, track types and
 * start timestamps from them, and publishes a filtered list of activity items with duration and
 * distance totals. refresh fetches the full list through launchMain and stores it in activities;
 * loadFilteredActivities then filters that stored list on Dispatchers.Default and posts the
 * results on the main dispatcher. Changing either filter reruns the filtering. While bound, track
 * changes from the favourites notifier and account switches force a refresh; onUnbind drops the
 * subscriptions and the account observer that onBind added.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.kommons.mvvm.shoot
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.favourite.FavouriteSummary
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mymaps.data.activity.TrackType
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyActivitiesViewModel
@Inject
constructor(
        private val favouritesProvider: IFavouritesProvider,
        private val accountNotifier: IAccountNotifier,
        internal val unitFormats: IUnitFormats,
        private val connectivityService: IConnectivityService) : IMyActivitiesViewModel {
    // Stays null until the first load finishes; loadFilteredActivities does nothing while it is
    // null.
    private var activities: List<FavouriteSummary>? = null
    // The provider's lastSyncAfterAppStart as it was at the last refresh; an unforced refresh is
    // skipped while it is unchanged.
    private var lastSyncTime: Long = 0

    // Each time an observer becomes active, an unforced refresh runs, and filtering reruns if a
    // period is set.
    override val items = object : ExclusiveLiveData<List<ActivityItemViewModel>>() {
        override fun onActive() {
            super.onActive()
            refresh(false)

            if (timePeriodFilter != IMyActivitiesViewModel.EMPTY) loadFilteredActivities()
        }
    }
    // True only when items holds at least one entry; null and empty both give false.
    override val collapsable = items.map { it != null && it.isNotEmpty() }
    override val emptySelection = ObservableBoolean()
    override val hasActivities = ObservableBoolean()
    override val availableTrackTypes = ExclusiveLiveData<List<TrackType>>()

    // Arrays are compared by content, not by reference
    override val availableYears = ExclusiveLiveData<IntArray>(valueComparator = { a, b ->
        if (a == null && b == null) true
        else if (a != null && b != null) a.contentEquals(b)
        else false
    })
    override val overview = MutableLiveData<MyActivitiesOverviewViewModel>(MyActivitiesOverviewViewModel(unitFormats))

    // Arrays are compared by content, not by reference
    override val timestamps = ExclusiveLiveData<LongArray>(valueComparator = { a, b ->
        if (a == null && b == null) true
        else if (a != null && b != null) a.contentEquals(b)
        else false
    })
    override val timePeriodTitle = ObservableField<String>()
    override var timePeriodFilter: Pair<Long, Long> = IMyActivitiesViewModel.EMPTY
        set(value) {
            // Pairs are compared by value, so assigning an equal period neither retitles nor
            // refilters.
            if (field != value) {
                field = value
                timePeriodTitle.set("${unitFormats.formatDate(value.first)} - ${unitFormats.formatDate(value.second)}")
                loadFilteredActivities()
            }
        }

    override var trackTypeFilter: Int = IMyActivitiesViewModel.ALL_TRACK_TYPES
        set(value) {
            // Unlike the period setter, any assignment reruns filtering, even with the same value.
            field = value
            loadFilteredActivities()
        }

    override val error = MutableLiveData<Int>()
    override val syncInProgress = favouritesProvider.favouritesNotifier.currentSyncState.map {
        it == IFavouritesNotifier.SyncState.InProgress
    }

    private val favouriteDisposable = CompositeDisposable()
    private var refreshJob: Job? = null
    private var filterJob: Job? = null
    // Read once at construction and then kept in step by accountObserver; refresh and filtering
    // both stop while it is null.
    private var selectedUser = accountNotifier.authorizedAccount
    private val accountObserver = Observer<IAccount?> {
        // Only a different account forces a refresh; an equal one is ignored.
        if (it != selectedUser) {
            selectedUser = it
            refresh(true)
        }
    }

    override fun refresh(force: Boolean) {
        val user = selectedUser ?: return
        // A call made while a load is running is dropped, not queued, unless forced, which replaces
        // the running load.
        if (refreshJob?.isActive == true && !force) return
        // The cancel comes before the sync check, so a forced call always replaces the running
        // load.
        refreshJob?.cancel()
        // For example, if lastSyncAfterAppStart was 5 at the last load and is still 5, an unforced
        // call returns here.
        if (lastSyncTime == favouritesProvider.lastSyncAfterAppStart && !force) return
        lastSyncTime = favouritesProvider.lastSyncAfterAppStart

        refreshJob = GlobalScope.launchMain("MyActivitiesViewModel", {
            // A failed load throws here, before activities or any derived value is assigned, so
            // they keep their previous contents.
            val list = favouritesProvider.loadTracks(user).getOrThrow()

            // Only items, overview and hasActivities are reset here; availableYears, timestamps
            // and availableTrackTypes keep their previous values.
            if (list.isEmpty()) {
                hasActivities.set(false)
                items.value = arrayListOf()
                overview.value = MyActivitiesOverviewViewModel(unitFormats)
            } else {
                hasActivities.set(true)

                val trackTypes = hashSetOf<Int>()
                val years = hashSetOf<Int>()
                val trackTimestamps = arrayListOf<Long>()

                val tempDate = Date()
                val calendar = GregorianCalendar()

                for (item in list) {
                    val track = item.summary.asTrack()
                    // Converts seconds to milliseconds, for example 1,000 s to 1,000,000 ms, the
                    // unit the period bounds are compared in.
                    val timestamp = track.trackInfo.startTimeInSec * 1000
                    val trackType = track.trackInfo.trackType

                    trackTypes.add(trackType)
                    tempDate.time = timestamp
                    calendar.time = tempDate
                    years.add(calendar[Calendar.YEAR])

                    // Years and track types come from every track, but timestamps only from tracks
                    // that match the type filter.
                    if (trackTypeFilter != IMyActivitiesViewModel.ALL_TRACK_TYPES && trackTypeFilter != trackType) continue

                    trackTimestamps.add(timestamp)
                }

                //Available years
                val sortedYears = years.toIntArray()
                // Ascending order, so {2021, 2019} is published as [2019, 2021].
                sortedYears.sort()
                availableYears.value = sortedYears

                //Timestamps
                timestamps.value = trackTimestamps.toLongArray()

                //Available track types
                availableTrackTypes.value = trackTypes.mapTo(arrayListOf(), {
                    TrackType.createTrackType(it)
                })
            }

            // Stored even when empty, so later filtering yields an empty selection instead of
            // returning early.
            activities = list

            // Rebuilds items from the new list so they match the period that was already selected.
            if (timePeriodFilter != IMyActivitiesViewModel.EMPTY) loadFilteredActivities()
        }, {
            // The second block clears refreshJob, so the next unforced call is not dropped as a
            // duplicate.
            refreshJob = null
        })
    }

    // Reads the filters and the list once up front, so the background work uses one consistent
    // snapshot even if they change while it runs.
    private fun loadFilteredActivities() {
        val user = selectedUser
        val filter = timePeriodFilter
        val typeFilter = trackTypeFilter
        val sourceActivities = activities

        if (user == null || sourceActivities == null) return

        logD("Loading filtered activities")
        // A newer filter run replaces an older one, so a stale result cannot overwrite a newer one
        // once the old job reaches withContext.
        filterJob?.cancel()
        filterJob = GlobalScope.launch(Dispatchers.Default) {
            val filteredList = arrayListOf<ActivityItemViewModel>()
            val filteredTimestamps = arrayListOf<Long>()

            var totalDistance = 0L
            var totalDuration = 0L

            for (item in sourceActivities) {
                val track = item.summary.asTrack()
                val trackType = track.trackInfo.trackType
                val timestamp = track.trackInfo.startTimeInSec * 1000
                // Both bounds are inclusive: with a period of (1000, 2000), a track starting at
                // 2000 ms is included.
                val isTimestampInSelectedPeriod = timestamp >= filter.first && timestamp <= filter.second

                // Timestamps respect only the type filter, not the period, so they cover every
                // matching track.
                if (typeFilter == IMyActivitiesViewModel.ALL_TRACK_TYPES || typeFilter == trackType) {
                    filteredTimestamps.add(timestamp)
                }

                if (isTimestampInSelectedPeriod) {
                    if (typeFilter != IMyActivitiesViewModel.ALL_TRACK_TYPES && typeFilter != trackType) continue

                    val viewModel = ActivityItemViewModel(user, item.favourite, track, unitFormats)
                    totalDistance += viewModel.totalLength
                    totalDuration += viewModel.totalDuration
                    filteredList.add(viewModel)
                }
            }

            // LiveData values and observable fields are set on the main dispatcher.
            withContext(Dispatchers.Main) {
                items.value = filteredList
                emptySelection.set(filteredList.isEmpty())
                // The totals are sums of each item's totalLength and totalDuration, formatted by
                // unitFormats.
                overview.value = MyActivitiesOverviewViewModel(unitFormats.getDuration(totalDuration),
                        unitFormats.getLength(totalDistance), filteredList.size)
                timestamps.value = filteredTimestamps.toLongArray()
            }
        }
    }

    override fun requestSync() {
        // Offline, an error event with the no-connection string is shot; online with no authorized
        // account, nothing happens.
        if (connectivityService.isConnected()) {
            accountNotifier.authorizedAccount?.also {
                favouritesProvider.requestSync(it)
            }
        } else error.shoot(R.string.noconnection_caption)
    }

    override fun onBind() {
        super.onBind()

        // Only track favourites count; each created, changed or deleted track forces a full
        // reload.
        favouriteDisposable += favouritesProvider.favouritesNotifier.favouriteChanged.filter { it.isTrack }.subsOnIO().safeSubscribe({
            refresh(true)
        }, { })

        favouriteDisposable += favouritesProvider.favouritesNotifier.favouriteCreated.filter { it.isTrack }.subsOnIO().safeSubscribe({
            refresh(true)
        }, { })

        favouriteDisposable += favouritesProvider.favouritesNotifier.favouriteDeleted.filter { it.isTrack }.subsOnIO().safeSubscribe({
            refresh(true)
        })

        accountNotifier.authorizedAccountObservable.observeForever(accountObserver)
    }

    override fun onUnbind() {
        super.onUnbind()

        // clear rather than dispose leaves the composite usable for the next onBind.
        favouriteDisposable.clear()
        // Removed here because observeForever is not tied to a lifecycle and would otherwise keep
        // observing after unbind.
        accountNotifier.authorizedAccountObservable.removeObserver(accountObserver)
    }
}
