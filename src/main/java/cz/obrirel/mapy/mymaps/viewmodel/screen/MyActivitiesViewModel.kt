/*
 * Backs a screen listing the user's recorded track activities. It loads the selected user's tracks
 * from the favourites provider, collects the years, track types and start timestamps found among
 * them, and builds list items plus totals for the chosen time period and track type. refresh loads
 * tracks on an IO thread and caches them in activities. loadFilteredActivities then filters that
 * cache on a background coroutine and posts items, counts and sums on the main thread. Setting
 * either filter reruns the filtering; onBind subscribes to track and user changes that force a
 * reload, and onUnbind removes those subscriptions.
 */
package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.kommons.mvvm.shoot
import cz.obrirel.kommons.rx.isNotDisposed
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapapp.favourite.data.NTrackData
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.glide.CompositeImageSource
import cz.obrirel.mapy.glide.CustomImageSource
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mymaps.data.FavouriteImageId
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.data.activity.TrackType
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.mymaps.viewmodel.list.ActivityItemViewModel
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyActivitiesViewModel(private val favouritesProvider: IFavouritesProvider,
                            private val accountManager: IAccountManager,
                            val unitFormats: IUnitFormats,
                            private val connectivityService: IConnectivityService) : IMyActivitiesViewModel, Observer<IAccount?> {

    /**
     * When the list gains an active observer, an unforced refresh runs, so it loads only if a sync
     * happened since the last load. If a period is selected, filtering is also rerun on the cached
     * activities; that does nothing while nothing has been loaded yet.
     */
    override val items = object : ExclusiveLiveData<List<ActivityItemViewModel>>() {
        override fun onActive() {
            super.onActive()
            refresh(false)

            if(timePeriodFilter != EMPTY) {
                loadFilteredActivities()
            }
        }
    }

    override val availableTrackTypes: ExclusiveLiveData<List<TrackType>> = ExclusiveLiveData()

    /**
     * Arrays are compared by content, so a new array holding the same years counts as equal. Two
     * nulls are equal, and one null with one array is not.
     */
    override val availableYears: ExclusiveLiveData<IntArray?> = ExclusiveLiveData(
            equalityCheck = { first: IntArray?, second: IntArray? ->
                if (first == null && second == null) return@ExclusiveLiveData true
                if (first != null && second != null) return@ExclusiveLiveData first.contentEquals(second)
                return@ExclusiveLiveData false
            })

    override val hasActivities = ObservableBoolean()
    override val emptySelection = ObservableBoolean()
    override val totalDuration = ObservableField<ValueUnit>()
    override val totalLength = ObservableField<ValueUnit>()
    override val activityCount = ObservableInt()
    /**
     * Uses the same content equality as availableYears, applied to millisecond start times.
     */
    override val timestamps = ExclusiveLiveData<LongArray?>(
            equalityCheck = { first: LongArray?, second: LongArray? ->
                if (first == null && second == null) return@ExclusiveLiveData true
                if (first != null && second != null) return@ExclusiveLiveData first.contentEquals(second)
                return@ExclusiveLiveData false
            })

    override val timePeriodTitle = ObservableField<String>()

    /**
     * Holds the period as inclusive from and to bounds in milliseconds; EMPTY means no period is
     * selected, and refresh and items only filter when it differs from EMPTY.
     */
    override var timePeriodFilter: Pair<Long, Long> = EMPTY
        set(value) {
            // Assigning the pair already held does nothing: the title is not reformatted and
            // filtering does not rerun.
            if (field != value) {
                val str = "Orig: " + field

                val str2 = "New: $value"

                field = value

                timePeriodTitle.set("${unitFormats.formatDate(value.first)} - ${unitFormats.formatDate(value.second)}")

                loadFilteredActivities()
            }
        }

    /**
     * -1 keeps every track type, and any other value keeps only tracks whose trackType equals it.
     * Unlike the period, every assignment refilters, even an unchanged value.
     */
    override var trackTypeFilter: Int = -1
        set(value) {
            field = value
            loadFilteredActivities()
        }

    override val error = MutableLiveData<Int>()

    /**
     * True only while the notifier reports InProgress; every other sync state maps to false.
     */
    override val syncInProgress: LiveData<Boolean> = map(favouritesProvider.favouritesNotifier.currentSyncState) { syncState ->
        syncState == IFavouritesNotifier.SyncState.InProgress
    }
    /**
     * Holds the three notifier subscriptions made in onBind. clear() in onUnbind disposes them but
     * keeps the container usable for the next bind.
     */
    private val favouriteDisposable = CompositeDisposable()
    /**
     * Non-null while a track load runs; doFinally resets it when the load ends or is disposed.
     */
    private var refreshDisposable: Disposable? = null
    /**
     * Latest filtering coroutine, cancelled before a new one starts.
     */
    private var filterJob: Job? = null
    /**
     * Last loaded track list; it stays null until the first load delivers, and
     * loadFilteredActivities does nothing while it is null.
     */
    private var activities: List<NFavourite>? = null
    /**
     * Value of lastSyncAfterAppStart at the last load. Starting at 0 means that if the provider
     * also reports 0, an unforced refresh loads nothing.
     */
    private var lastSyncTime: Long = 0L
    private var selectedUser = accountManager.user

    override fun refresh(force: Boolean) {
        val user = selectedUser
        // Loads only when a user is known and no load is running, unless forced, which replaces a
        // running load; a null refreshDisposable counts as not running because of the != true check.
        if (user != null && (force || refreshDisposable?.isNotDisposed() != true)) {
            // Forced loads always go ahead. Unforced ones go ahead only when the provider's sync
            // marker has moved since the last load; for example, a stored 0 against a provider
            // value of 5 loads and records 5.
            if (lastSyncTime != favouritesProvider.lastSyncAfterAppStart || force) {
                lastSyncTime = favouritesProvider.lastSyncAfterAppStart
                // Disposing the previous load when forcing stops its result from landing after the
                // newer one.
                refreshDisposable?.dispose()
                refreshDisposable = favouritesProvider.loadTracks(user)
                        .subsOnIO()
                        .obsOnUI()
                        .doFinally {
                            this.refreshDisposable = null
                        }
                        .safeSubscribe { favourites ->
                            if (favourites.isEmpty()) {
                                // No tracks: flags and totals are reset to zero-formatted values,
                                // and availableYears, timestamps and availableTrackTypes keep
                                // their earlier contents.
                                hasActivities.set(false)
                                items.value = ArrayList()
                                activityCount.set(0)
                                totalLength.set(unitFormats.getLength(0))
                                totalDuration.set(unitFormats.getDuration(0))
                            } else {
                                hasActivities.set(true)

                                val availableTypes = HashSet<Int>()
                                val availableYears = HashSet<Int>()
                                // One Date and one calendar are reused for every track to read its
                                // year in the default time zone.
                                val date = Date()
                                val calendar = GregorianCalendar()

                                val timestamps = mutableListOf<Long>()
                                favourites.forEach { favourite ->
                                    val trackInfo = NTrackData(favourite.data).getTrackInfo()

                                    // startTime is multiplied by 1000 to get milliseconds, e.g.
                                    // 1500 becomes 1500000.
                                    val activityTimestamp = trackInfo.startTime * 1000
                                    // Types and years are collected before the type filter is
                                    // checked, so the offered choices do not shrink once a type is
                                    // selected; only timestamps respect trackTypeFilter.
                                    availableTypes.add(trackInfo.trackType)

                                    date.time = activityTimestamp
                                    calendar.time = date
                                    availableYears.add(calendar.get(Calendar.YEAR))

                                    if (trackTypeFilter != -1 && trackTypeFilter != trackInfo.trackType) {
                                        return@forEach
                                    }
                                    timestamps.add(activityTimestamp)
                                }

                                // HashSet iteration has no order, so the years are sorted
                                // ascending before publishing.
                                val years = availableYears.toIntArray()
                                years.sort()
                                this.availableYears.value = years
                                this.timestamps.value = timestamps.toLongArray()

                                // One TrackType is built per distinct type id, in the set's
                                // iteration order.
                                this.availableTrackTypes.value = availableTypes
                                        .map { typeId ->
                                            TrackType.createTrackType(typeId)
                                        }
                            }

                            // The list is cached even when empty, so a later filter yields an
                            // empty selection rather than being skipped.
                            activities = favourites
                            if(timePeriodFilter != EMPTY) {
                                loadFilteredActivities()
                            }
                        }
            }
        }
    }

    /**
     * Takes a snapshot of the user, period and cached list so that changes made while the
     * coroutine runs do not affect it. Each activity is then checked against the period and type;
     * matches add to the totals and become list items.
     */
    private fun loadFilteredActivities() {
        val user = selectedUser
        val fromToTimestamp = timePeriodFilter
        val activities = activities
        if (user != null && activities != null) {
            logD("Loading filtered activities")

            // The loop never suspends, so a cancelled run still finishes it and is only stopped
            // when it reaches withContext, which keeps its stale results from being published.
            filterJob?.cancel()
            filterJob = GlobalScope.launch(Dispatchers.Default) {
                var totalLengthDone = 0L
                var totalDurationDone = 0L

                val resultList = ArrayList<ActivityItemViewModel>()

                // These timestamps follow the type filter but ignore the period, covering every
                // activity of the chosen type.
                val activitityTimestamps = ArrayList<Long>()
                activities.forEach forEach@{ activity ->
                    val trackInfo = NTrackData(activity.data).getTrackInfo()

                    val activityTimestamp = trackInfo.startTime * 1000

                    if (trackTypeFilter == -1 || trackTypeFilter == trackInfo.trackType) {
                        activitityTimestamps.add(activityTimestamp)
                    }

                    // Both bounds are inclusive: with a period of (1000, 5000), starts at 1000 and
                    // 5000 are kept and 5001 is dropped.
                    if (activityTimestamp < fromToTimestamp.first || activityTimestamp > fromToTimestamp.second) {
                        return@forEach
                    }

                    if (trackTypeFilter != -1 && trackTypeFilter != trackInfo.trackType) {
                        return@forEach
                    }

                    val stats = trackInfo.trackStats

                    // Length and time are summed as Long across the matched activities only, and
                    // are formatted once at the end.
                    totalLengthDone += stats.totalLength.toLong()
                    totalDurationDone += stats.totalTime.toLong()

                    val item = ActivityItemViewModel(
                            activity.resolveTitle(),
                            "${this@MyActivitiesViewModel.unitFormats.getLength(stats.totalLength.toLong())} • ${this@MyActivitiesViewModel.unitFormats.getDuration(stats.totalTime.toLong())}",
                            FavouriteItemSource(activity),
                            MyMapsIconSourceCreator.createImageSource(activity),
                            CompositeImageSource(
                                    CustomImageSource(FavouriteImageId(activity.databaseId, activity.lastUpdated())),
                                    PoiImageSourceCreator.DEFAULT_POI_IMAGE_SOURCE
                            ), unitFormats.formatDate(trackInfo.startTime * 1000),
                            MyMapsIconSourceCreator.resolveActivityIcon(trackInfo.trackType),
                            activity.isPublic,
                            stats.totalLength.toLong(),
                            stats.totalTime.toLong(),
                            activity)

                    resultList.add(item)
                }

                // LiveData.setValue must run on the main thread, so all results are posted
                // together there.
                withContext(Dispatchers.Main) {
                    items.value = resultList
                    emptySelection.set(resultList.isEmpty())
                    activityCount.set(resultList.size)
                    totalLength.set(unitFormats.getLength(totalLengthDone))
                    totalDuration.set(unitFormats.getDuration(totalDurationDone))
                    this@MyActivitiesViewModel.timestamps.value = activitityTimestamps.toLongArray()
                }
            }
        }
    }

    /**
     * Uses accountManager.user directly rather than selectedUser. When the connection is down, the
     * caption resource id is emitted on error instead of syncing.
     */
    override fun requestSync() {
        if (connectivityService.isConnected) {
            accountManager.user?.let { user ->
                favouritesProvider.requestSync(user)
            }
        } else {
            error.shoot(R.string.noconnection_caption)
        }
    }

    override fun onBind() {
        super.onBind()
        // Any change, creation or deletion of a track forces a reload. The first two subscriptions
        // ignore errors through empty handlers.
        favouriteDisposable += favouritesProvider.favouritesNotifier.favouriteChanged.filter { favourite -> favourite.isTrack }
                .subsOnIO()
                .safeSubscribe({
                    refresh(true)
                }, {})

        favouriteDisposable += favouritesProvider.favouritesNotifier.favouriteCreated.filter { favourite -> favourite.isTrack }
                .subsOnIO()
                .safeSubscribe({
                    refresh(true)
                }, {})

        favouriteDisposable += favouritesProvider.favouritesNotifier.favouriteDeleted.filter { favourite -> favourite.isTrack }
                .subsOnIO()
                .safeSubscribe({
                    refresh(true)
                })

        // observeForever needs the matching removeObserver in onUnbind. If a user value already
        // exists it is delivered at once, and onChanged ignores it when it equals selectedUser.
        accountManager.userObservable.observeForever(this)
    }

    override fun onUnbind() {
        super.onUnbind()
        favouriteDisposable.clear()
        accountManager.userObservable.removeObserver(this)
    }

    /**
     * Switching user forces a reload. A null user is stored as well, after which refresh and
     * filtering do nothing until a user returns.
     */
    override fun onChanged(user: IAccount?) {
        if (user != selectedUser) {
            selectedUser = user
            refresh(true)
        }
    }
}
