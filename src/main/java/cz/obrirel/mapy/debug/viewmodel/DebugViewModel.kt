/*
 * Keeps a filtered, bounded list of debug event rows and the set of event types seen, both exposed
 * as LiveData for the debug screen. The init block snapshots the logger's stored events and then
 * registers an observer, which appends each new event on the view model scope. The observer is
 * unregistered in onCleared. Changing the filter or clearing rebuilds the list from the logger and
 * restarts row numbering at zero.
 */
package cz.obrirel.mapy.debug.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.debug.logger.DebugEventLogger.IEventObserver
import cz.obrirel.mapy.debug.logger.DebugEventWithTime
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.LinkedList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Debug view model.
 */
class DebugViewModel(
    private val debugEventLogger: DebugEventLogger,
    internal val unitFormats: IUnitFormats,
    accountNotifier: IAccountNotifier,
) : ViewModel(), IViewModel {

    /**
     * Events.
     */
    internal val _events = LinkedList<DebugEventViewModel>()

    /**
     * Types.
     */
    internal val _types = mutableSetOf(FILTER_ALL)

    /**
     * Filter.
     */
    internal var filter: String = FILTER_ALL

    /**
     * Number of events dropped from the front of the list since it was last rebuilt.
     */
    private var droppedEvents = 0

    /**
     * Gets events.
     */
    val events: LiveData<List<DebugEventViewModel>> = MutableLiveData()

    /**
     * Gets types.
     */
    val types: LiveData<List<String>> = MutableLiveData()

    /**
     * Gets user ID.
     */
    val userId: StateFlow<String> = accountNotifier.activeAccount.asFlow()
        .map { it?.userId?.toString() ?: "" }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Event observer.
     */
    private val eventObserver: IEventObserver = object : IEventObserver {

        override fun onEventAdded(event: DebugEventWithTime) {
            viewModelScope.launch {
                // The left operand reads the size before add runs, so a new type turns 3 into 4
                // and counts as a change, while a duplicate leaves both sizes equal.
                val typesChanged = _types.size != (_types.add(event.event.type).let { _types.size })
                if (typesChanged)
                    (types as MutableLiveData).value = _types.toList()
            
                // Events of other types are skipped, though their type still reached the type list
                // above.
                if (filter == FILTER_ALL || event.event.type == filter) {
                    // Adding droppedEvents keeps numbering running after trimming, so existing
                    // rows keep their even/odd shading: with 3 dropped and 10 held, the new row
                    // gets index 13.
                    _events.addLast(DebugEventViewModel(_events.size + droppedEvents, event, unitFormats))
                    // Trims to the logger's cap by dropping the oldest row.
                    if (_events.size > DebugEventLogger.MAX_EVENT_COUNT) {
                        _events.removeFirst()
                        droppedEvents++
                    }
                    (events as MutableLiveData).value = _events
                }
            }
        }
    }
    
    init {
        debugEventLogger.events.forEach {
            // The type set is insertion-ordered, so FILTER_ALL stays first and types follow in
            // order of first appearance.
            _types.add(it.event.type)
            _events.add(DebugEventViewModel(_events.size, it, unitFormats))
        }

        (events as MutableLiveData).value = _events
        (types as MutableLiveData).value = _types.toList()
        // Registered only after the snapshot, so live events are appended after the stored ones.
        debugEventLogger.addEventObserver(eventObserver)
    }
    
    /**
     * Clears the logged events.
     */
    fun clear() {
        // Clearing the logger too means a later filter change cannot bring the old events back.
        debugEventLogger.clear()
        _events.clear()
        droppedEvents = 0
        (events as MutableLiveData).value = _events
    }

    /**
     * Updates events filter.
     */
    fun filter(filter: String) {
        // Reapplying the current filter would rebuild the same list, so it is skipped.
        if (this.filter == filter)
            return
        
        this.filter = filter
        _events.clear()
        droppedEvents = 0

        // Rows are rebuilt from the logger's stored events, numbered from 0.
        if (filter == FILTER_ALL) {
            debugEventLogger.events.forEach {
                _events.add(DebugEventViewModel(_events.size, it, unitFormats))
            }
        } else {
            debugEventLogger.events.asSequence()
                .filter { it.event.type == filter }
                .forEach { _events.add(DebugEventViewModel(_events.size, it, unitFormats)) }
        }
        (events as MutableLiveData).value = _events
    }

    override fun onCleared() {
        // Without this the logger would keep the observer, and through it this view model, after
        // the screen is gone.
        debugEventLogger.removeEventObserver(eventObserver)
    }

    companion object {
        /**
         * Stored in the type set from the start, so it is offered as a filter choice meaning no
         * filtering.
         */
        const val FILTER_ALL = "-- All --"
    }
}
