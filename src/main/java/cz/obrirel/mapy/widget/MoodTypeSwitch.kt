/*
 * Maps the children of an image tab widget with the moodSmile, moodBored and moodFrown ids to the
 * mood codes 1, 2 and 3. Any other code maps to 0, which means no single mood.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import cz.obrirel.mapy.R

class MoodTypeSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageTabWidget(context, attrs) {

    /**
     * Determine or set which type of "mood" is selected
     */
    var moodType: Int

        get() {
            // When currentTab is -1 or out of range, getChildAt returns null, so the getter yields
            // 0.
            val childAt: View? = getChildAt(currentTab)

            return when (childAt?.id) {
            R.id.moodSmile -> 1
            R.id.moodBored -> 2
            R.id.moodFrown -> 3
            else -> 0
            }
        }

        set(value) {
            when(value) {
                1 -> selectTabById(R.id.moodSmile)
                2 -> selectTabById(R.id.moodBored)
                3 -> selectTabById(R.id.moodFrown)
                else -> {
                    // Any code outside 1 to 3 clears the current tab before selectAll, so reading
                    // moodType back gives 0.
                    currentTab = -1
                    selectAll()
                }
            }
        }

    init {
        isClickable = true
    }
}
