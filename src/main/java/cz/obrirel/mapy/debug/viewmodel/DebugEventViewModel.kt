package cz.obrirel.mapy.debug.viewmodel

import androidx.databinding.ObservableBoolean
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.debug.logger.DebugEventWithTime
import cz.obrirel.mapy.utils.unit.IUnitFormats

/**
 * Event view model.
 */
data class DebugEventViewModel(
    val index: Int,
    val event: DebugEventWithTime,
    val unitFormats: IUnitFormats
) : IViewModel {
    
    /**
     * Gets event date and time.
     */
    val dateTime = unitFormats.formatDateTime(event.timeInMs)
    
    /**
     * Gets event type.
     */
    val type = event.event.type
    
    /**
     * Gets event summary.
     */
    val title = event.event.summary
    
    /**
     * Gets event full data.
     */
    val fullDescription = event.event.data
    
    /**
     * Whether it is even item.
     */
    val isEven = index % 2 == 0
    
    /**
     * Whether it is critical error.
     */
    val isCritical = event.event.isCritical

    /**
     * Whether details are expanded.
     */
    val isExpanded = ObservableBoolean(false)

    /**
     * Whether there is data to be displayed below the header.
     */
    val hasDescription = event.event.data.isNotBlank()

    /**
     * Gets event short data.
     */
    val shortDescription: String
        get() = if (event.event.data.length > MAX_SHORT_TEXT_LENGHT) {
            // Keeps the first 1000 characters and appends an ellipsis, so 1500 characters of data
            // become 1003; data of exactly 1000 characters is shown whole.
            event.event.data.substring(0, MAX_SHORT_TEXT_LENGHT) + "..."
        } else {
            event.event.data
        }

    /**
     * Switches expand state.
     */
    fun toggleExpanded() {
        // Flipping the observable notifies its listeners; a second call restores the collapsed
        // state.
        isExpanded.set(!isExpanded.get())
    }
    
    /**
     * Holds the cutoff shared by all event items.
     */
    companion object {
        
        /**
         * Max short text lenght.
         */
        private const val MAX_SHORT_TEXT_LENGHT = 1000
    }
}
