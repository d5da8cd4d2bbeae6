/*
 * Contract for the my-activities screen, with two mutable filters (a time period and a track
 * type), a refresh(force) call, and the screen state published as LiveData and data-binding
 * observables. That state covers overview totals, activity items, the track types and years
 * offered for filtering, timestamps, errors, and flags for empty content.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.mymaps.data.activity.TrackType
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsScreenViewModel

interface IMyActivitiesViewModel : IViewModel, IMyMapsScreenViewModel {

    companion object {
        /**
         * Both constants are -1 values with the same types as trackTypeFilter and
         * timePeriodFilter, so either can be assigned to its filter directly.
         */
        const val ALL_TRACK_TYPES = -1
        val EMPTY = Pair(-1L, -1L)
    }
    var timePeriodFilter: Pair<Long, Long>
    var trackTypeFilter: Int

    val overview: LiveData<MyActivitiesOverviewViewModel>
    val items: LiveData<List<ActivityItemViewModel>>
    val availableTrackTypes: LiveData<List<TrackType>>
    val availableYears: LiveData<IntArray>
    val timestamps: LiveData<LongArray>

    val hasActivities: ObservableBoolean
    val timePeriodTitle: ObservableField<String>
    val error: LiveData<Int>
    val emptySelection: ObservableBoolean

    fun refresh(force: Boolean)
}
