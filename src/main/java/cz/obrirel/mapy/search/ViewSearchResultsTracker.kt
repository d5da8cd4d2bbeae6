package cz.obrirel.mapy.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Tracker for searching results displayed on the screen.
 *
 * @param layoutManager layout manager with found items
 * @param trackAction action for tracking displayed results
 */
class ViewSearchResultsTracker(
    private val layoutManager: LinearLayoutManager,
    private val trackAction: (position: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * -1 means nothing has been tracked yet, so tracking starts at position 0.
     */
    private var lastTrackedPosition = -1

    /**
     * Reset displayed position.
     */
    fun reset() {
        // After a reset, already reported positions are reported again.
        lastTrackedPosition = -1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        // Each position is reported once. For example, if 3 was tracked last and 7 is now fully
        // visible, 4 to 7 are reported. Scrolling back reports nothing.
        if (lastVisible > lastTrackedPosition) {
            (lastTrackedPosition + 1..lastVisible).forEach(trackAction)
        }
        lastTrackedPosition = max(lastTrackedPosition, lastVisible)
    }

}
