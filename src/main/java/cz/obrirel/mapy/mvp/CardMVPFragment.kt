/*
 * Base card fragment that passes lifecycle callbacks on to an optional presenter. Each callback
 * calls the superclass first and then the presenter, so the presenter sees fragment state that is
 * already updated. Subclasses supply the presenter by overriding getPresenter; with the default
 * null, every callback goes only to the superclass.
 */
package cz.obrirel.mapy.mvp

import android.os.Bundle
import android.view.View

import cz.obrirel.mapy.map.CardMapFragment

abstract class CardMVPFragment : CardMapFragment(), IView {

    /**
     * True only while the fragment is attached and resumed, that is between onResume and onPause.
     */
    val isActive get() = isAdded && isResumed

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

    open fun getPresenter(): IPresenter<*>? = null
}
