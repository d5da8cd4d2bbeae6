/*
 * Forwards the fragment's create, view-created, destroy-view, save-state, resume and pause
 * callbacks to an optional presenter, each after the base class handles it. Subclasses opt in by
 * overriding presenter, and with the default null every forward is skipped.
 */
package cz.obrirel.mapy.mvp

import android.os.Bundle
import android.view.View

import cz.obrirel.mapy.BaseFragment

/** [MVPFragment] forwards its lifecycle events to its [IPresenter]. */
open class MVPFragment : cz.obrirel.mapy.BaseFragment(), IView {

    /**
     * True only while the fragment is attached and resumed, which is between onResume and onPause.
     */
    val isActive: Boolean
        get() = isAdded && isResumed

    open val presenter: IPresenter<*>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.onCreate(arguments, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the fragment itself as its view, not the inflated View.
        presenter?.onViewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }
}
