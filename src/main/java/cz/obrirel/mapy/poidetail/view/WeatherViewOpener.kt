/*
 * Expands and collapses a content view inside a clip-capable table, animating the table's bottom
 * clip while every later sibling in the same parent slides by the same distance. Clicks, open()
 * and close() check the animation flag and the content's visibility before they call openDetail or
 * closeDetail. Opening measures how much the table grew once its content became visible and stores
 * that in tableHeight, which the next close reuses. Each open or close sets detailOpened and
 * notifies every registered listener right away, before its animation has run.
 */
package cz.obrirel.mapy.poidetail.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.widget.ClipableRelativeLayout

class WeatherViewOpener(
        private val mainPoiDetailLayout: ViewGroup,
        private val tableLayout: ClipableRelativeLayout,
        private val tableContentLayout: ViewGroup
) : View.OnClickListener {

    companion object {

        /**
         * In milliseconds; the AnimatorSet applies it to each animator it plays, so the clip and
         * all slides finish together.
         */
        const val ANIM_DURATION = 250L
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Private properties
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private var animInProgress = false

    /**
     * Pixels the table grew when its content became visible; it stays 0 until the first open, and
     * closeDetail reuses the last measured value.
     */
    private var tableHeight = 0

    private val contentVisible
        get() = tableContentLayout.visibility == View.VISIBLE

    private var listeners: ArrayList<TableOpenerListener> = arrayListOf()

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Public properties
    ////////////////////////////////////////////////////////////////////////////////////////////////

    val detailOpened = ExclusiveLiveData(false)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Public methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    fun addListener(listener: TableOpenerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TableOpenerListener) {
        listeners.remove(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Private methods
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @SuppressLint("Recycle")
    private fun openDetail() {

        // Read before the content is made visible below, so this is the collapsed bottom edge that
        // the pre-draw block compares against.
        val initialBottom = tableLayout.bottom

        // Runs once on the next pre-draw, after the VISIBLE change at the end of this method has
        // been laid out, so the new bottom is known. Example: a collapsed bottom of 400 and an
        // expanded bottom of 700 give a tableHeight of 300.
        mainPoiDetailLayout.doOnPreDraw {
            val tableIndex = mainPoiDetailLayout.indexOfChild(tableLayout)
            val numOfChildren = mainPoiDetailLayout.childCount
            tableHeight = tableLayout.bottom - initialBottom

            val animators = arrayListOf<Animator>()
            // Drives clipFromBottom through ClipableRelativeLayout's setter, from the measured
            // growth down to 0.
            animators.add(ObjectAnimator.ofInt(tableLayout, "clipFromBottom", tableHeight, 0))
            ((tableIndex + 1) until numOfChildren).forEach {
                // Only children after the table move. Each starts shifted up by the growth, which
                // is where it sat before the expand, and settles at 0 in its new laid-out place.
                animators.add(ObjectAnimator.ofFloat(mainPoiDetailLayout.getChildAt(it), "translationY", -tableHeight.toFloat(), 0F))
            }

            AnimatorSet().apply {
                duration = ANIM_DURATION
                playTogether(animators)
                onStart { animInProgress = true }
                onEnd { animInProgress = false }
                start()
            }
        }

        // make detail visible
        tableContentLayout.visibility = View.VISIBLE
        // Listeners and detailOpened learn of the open at once, before the pre-draw block and its
        // animation have run.
        onOpened()
    }

    @SuppressLint("Recycle")
    private fun closeDetail() {

        // The children that slide are those after the table's index at the time of this call.
        val tableIndex = mainPoiDetailLayout.indexOfChild(tableLayout)
        val numOfChildren = mainPoiDetailLayout.childCount
        val animators = arrayListOf<Animator>()

        // close table
        ObjectAnimator.ofInt(tableLayout, "clipFromBottom", 0, tableHeight).apply {
            onEnd {
                // Once the table is fully clipped, the clip is reset and the content hidden, so
                // the next open starts from an unclipped, collapsed table.
                tableLayout.clipFromBottom = 0
                tableContentLayout.visibility = View.GONE
            }
            animators.add(this)
        }

        // slide up all other children
        ((tableIndex + 1) until numOfChildren).forEach {
            val child = mainPoiDetailLayout.getChildAt(it)
            ObjectAnimator.ofFloat(child, "translationY", 0F, -tableHeight.toFloat()).apply {
                onEnd {
                    tableContentLayout.visibility = View.GONE
                    // Hiding the content removes the table's extra height from layout, so the
                    // translation is reset to 0 and the child stays where the slide left it.
                    child.translationY = 0F
                }
                animators.add(this)
            }
        }

        AnimatorSet().apply {
            duration = ANIM_DURATION
            playTogether(animators)
            onStart { animInProgress = true }
            onEnd { animInProgress = false }
            start()
        }

        // As with opening, notification happens right after the animation starts, not when it
        // ends.
        onClosed()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Triggers
    ////////////////////////////////////////////////////////////////////////////////////////////////


    override fun onClick(v: View) {

        // ignore clicks during animation
        if (animInProgress) return

        // The direction is decided by the content's visibility, not by detailOpened.
        if (contentVisible) {
            closeDetail()
        }
        else {
            openDetail()
        }
    }

    fun open() {

        // ignore requests during animation
        if (animInProgress) return

        // open() and close() act only when the state would change, so repeating one does nothing.
        if (!contentVisible) {
            openDetail()
        }
    }

    fun close() {

        // ignore requests during animation
        if (animInProgress) return

        if (contentVisible) {
            closeDetail()
        }
    }

    private fun onOpened() {
        detailOpened.value = true
        listeners.forEach { it.onTableOpened() }
    }

    private fun onClosed() {
        detailOpened.value = false
        listeners.forEach { it.onTableClosed() }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  Public interfaces
    ////////////////////////////////////////////////////////////////////////////////////////////////

    interface TableOpenerListener {

        fun onTableOpened()

        fun onTableClosed()
    }
}
