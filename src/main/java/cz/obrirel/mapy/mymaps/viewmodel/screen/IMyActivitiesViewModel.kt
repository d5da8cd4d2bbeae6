package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.data.activity.TrackType
import cz.obrirel.mapy.mymaps.viewmodel.ISyncableViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ActivityItemViewModel
import cz.obrirel.mapy.utils.unit.ValueUnit

/**
 * Filters apply on top of the loaded activities. totalLength and totalDuration follow the filtered
 * items, while activityCount counts activities before filtering.
 */
interface IMyActivitiesViewModel : IViewModel, ISyncableViewModel {

    /**
     * Both are -1 sentinels. Pair is a data class, so compare timePeriodFilter with EMPTY by
     * value, not just one end. EMPTY is a val because a Pair cannot be a const, while
     * ALL_TRACK_TYPES is a plain Int sentinel for trackTypeFilter.
     */
    companion object {
        /**
         * Represents empty selection time period = all activities.
         */
        val EMPTY = Pair(-1L, -1L)
        /**
         * Indicates selection of all track types.
         */
        const val ALL_TRACK_TYPES = -1
    }

    /**
     * Displayed activities.
     */
    val items: LiveData<List<ActivityItemViewModel>>
    /**
     * Indicates empty selection.
     */
    val emptySelection: ObservableBoolean
    /**
     * Indicates fetching data was ended with error.
     */
    val error: LiveData<Int>
    /**
     * Indicates if there is some data to show including any timestamps, track types...
     */
    val hasActivities: ObservableBoolean
    /**
     * Displayed timestamps that can be used as a time period range for filtering.
     */
    val timestamps: LiveData<LongArray>
    /**
     * Available track types which activities can be filtered by them.
     */
    val availableTrackTypes: LiveData<List<TrackType>>
    /**
     * Available years that can be used as a filter.
     */
    val availableYears: LiveData<IntArray>
    /**
     * Current time period filter.
     */
    var timePeriodFilter: Pair<Long, Long>
    /**
     * Human readable title representing [timePeriodFilter].
     */
    val timePeriodTitle: ObservableField<String>
    /**
     * Selected [TrackType] to filter activities or [ALL_TRACK_TYPES] for all track types.
     */
    var trackTypeFilter: Int
    /**
     * Total length of activities represented by [items].
     */
    val totalLength: ObservableField<ValueUnit>
    /**
     * Total duration of activities represented by [items].
     */
    val totalDuration: ObservableField<ValueUnit>
    /**
     * Current activity count before filtering.
     */
    val activityCount: ObservableInt

    /**
     * Refresh activities.
     * @param force force refresh from the server
     */
    fun refresh(force: Boolean)
}
