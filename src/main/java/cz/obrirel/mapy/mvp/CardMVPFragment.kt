package cz.obrirel.mapy.mvp

import android.os.Bundle
import android.view.View

import cz.obrirel.mapy.map.CardMapFragment

/**
 * Forwards lifecycle callbacks to the presenter, always after the superclass has handled them.
 * With no presenter, forwarding is skipped.
 */
open class CardMVPFragment : CardMapFragment(), IView {

    /**
     * True only while the fragment is attached and in the resumed state.
     */
    val isActive get() = isAdded && isResumed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.onCreate(arguments, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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

    /**
     * Returns null by default. Subclasses override this to supply their presenter.
     */
    open fun getPresenter(): IPresenter<*>? = null
}
