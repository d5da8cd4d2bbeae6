/*
 * Builds the card content from a bindable view and binds it to a view model. The card view gets
 * its own lifecycle owner, created with the card and destroyed with it. While that owner exists,
 * the fragment's start, stop, resume and pause callbacks are passed on to it.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.map.CardMapFragment

/**
 * Card map fragment that binds its card view to a view model, using a separate lifecycle owner for the card view.
 */
abstract class CardMapMVVMFragment<M : IViewModel, A : IViewActions> : CardMapFragment() {

    /**
     * Non-null only between onCreateCardView and onDestroyCardView, and while it is null the
     * lifecycle relays do nothing.
     */
    private var cardViewLifecycleOwner: BindableViewLifecycleOwner? = null

    abstract fun getBindableView(): IBindableCardView<M, A>?
    abstract fun getViewModel(): M?
    abstract val viewActions: A

    override fun onCreateCardView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        val bindableView = getBindableView() ?: return null
        val viewModel = getViewModel()
        // The owner is created and moved to created before createView, so the view can observe
        // with it from the start.
        val lifecycleOwner = BindableViewLifecycleOwner().also {
            this.cardViewLifecycleOwner = it
            it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        val view = bindableView.createView(this, inflater, lifecycleOwner, container, savedInstanceState)

        if (viewModel != null) {
            bindableView.bind(viewModel, viewActions, lifecycleOwner)
            viewModel.onBind()
        }
        // If the card is built while the fragment is already resumed, the onResume relay has
        // passed, so the owner is resumed here, or bound observers would stay at created.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            cardViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        return view
    }

    override fun onDestroyCardView() {
        cardViewLifecycleOwner?.let { viewLifecycleOwner ->
            getBindableView()?.unbind(viewLifecycleOwner)
            getBindableView()?.destroyView()
            viewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        cardViewLifecycleOwner = null
        // The view model is unbound even when no card view existed.
        getViewModel()?.onUnbind()
    }

    override fun onStart() {
        super.onStart()
        cardViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        cardViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onResume() {
        super.onResume()
        cardViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        cardViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun saveCardContentViewState(viewState: Bundle) {
        getBindableView()?.saveViewState(viewState)
    }
}
