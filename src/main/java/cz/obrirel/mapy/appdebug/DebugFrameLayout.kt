/*
 * Hosts activity content and opens DebugFragment on a four-finger vertical swipe when debugEnabled
 * is set. onInterceptTouchEvent claims the gesture as the fourth pointer goes down and records its
 * y, so the rest of the gesture reaches onTouchEvent. There, a move whose y differs from
 * touchStartY by at least distanceToDebug shows the fragment once, and debugHandled blocks repeats
 * until ACTION_UP.
 */
package cz.obrirel.mapy.appdebug

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import cz.obrirel.mapy.utils.Log

class DebugFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DISTANCE_TO_DEBUG = 200
    }

    var debugEnabled = false
    private var debugHandled = false
    private var touchStartY = 0f

    private var distanceToDebug: Float = 0f

    init {
        // Converts 200 dp to pixels; for example, it gives 400 px at density 2.0.
        distanceToDebug = DISTANCE_TO_DEBUG * resources.displayMetrics.density
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!debugEnabled || ev.actionMasked != MotionEvent.ACTION_POINTER_DOWN || ev.pointerCount != 4) {
            return super.onInterceptTouchEvent(ev)
        }
        touchStartY = ev.y
        return true
    }

    private fun showDebug() {
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        // The tag check prevents stacking a second fragment, and the back stack entry lets Back
        // remove it.
        if (fragmentManager.findFragmentByTag("debugFragment") == null) {
            Log.d("DebugFragment", "Showing debug fragment")

            fragmentManager.beginTransaction().apply {
                replace(android.R.id.content, DebugFragment(), "debugFragment")
                addToBackStack("debugFragment")
                commit()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!debugEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount == 4) {
                    touchStartY = event.y
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!debugHandled && Math.abs(event.y - touchStartY) >= distanceToDebug) {
                    showDebug()
                    debugHandled = true
                }
            }
            MotionEvent.ACTION_UP -> {
                debugHandled = false
            }
        }
        // Consumes every event while enabled so that later moves of the gesture keep arriving
        // here.
        return true
    }
}
