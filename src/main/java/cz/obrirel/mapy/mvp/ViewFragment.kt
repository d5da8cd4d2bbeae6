/*
 * A fragment base that forwards its lifecycle callbacks to an optional presenter, which stays null
 * unless a subclass overrides getPresenter. Creation, view creation, resume, pause, state saving
 * and view destruction reach the presenter, but onDestroy does not. It also keeps animators keyed
 * by integer id, and all of them are cancelled and dropped when the view is destroyed.
 */
package cz.obrirel.mapy.mvp

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.HashMap

open class ViewFragment : Fragment(), IView {

    private val mAnimators = HashMap<Int, Animator>()

    open fun getPresenter(): IPresenter<*>?
        = null

    /**
     * True only while the fragment is both attached and resumed, so false before onResume and
     * after onPause.
     */
    val isActive
        get() = isAdded && isResumed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter()?.onCreate(arguments, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenter()?.onViewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        getPresenter()?.onDestroyView()

        // Iterates over a copy because cancelling runs the onAnimationCancel listener, which
        // removes entries from the same map during the loop.
        for(animator in mAnimators.values.toList()) {
            animator.cancel()
        }

        mAnimators.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getPresenter()?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        getPresenter()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        getPresenter()?.onPause()
    }

    fun addAnimator(id: Int, animator: Animator) {
        // Any animator already stored under this id is cancelled before the new one takes its
        // place, so each id holds at most one animator.
        removeAnimator(id)
        mAnimators[id] = animator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                // Only cancellation removes the entry; an animator that ends normally stays in the
                // map until it is replaced or the view is destroyed.
                if (mAnimators.containsKey(id))
                    mAnimators.remove(id)
            }
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    private fun removeAnimator(id: Int) {
        if (mAnimators.containsKey(id)) {
            mAnimators[id]?.cancel()
            mAnimators.remove(id)
        }
    }
}
