package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.map.CardMapFragment

/**
 * A card over the map whose content is a bindable card view bound to its view model and actions, which the
 * subclass hands over as properties; the card view gets a lifecycle of its own, as in [CardMapMVVMFragment].
 */
abstract class ViewModelCardFragment<M : IViewModel, A : IViewActions> : CardMapFragment() {

    abstract val bindableView: IBindableCardView<M, A>

    abstract val viewModel: M

    abstract val viewActions: A

    private var cardViewLifecycleOwner: BindableViewLifecycleOwner? = null

    override fun onCreateCardView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View? {
        val lifecycleOwner = BindableViewLifecycleOwner().also {
            cardViewLifecycleOwner = it
            it.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        val view = bindableView.createView(this, inflater, lifecycleOwner, container, savedInstanceState)
        bindableView.bind(viewModel, viewActions, lifecycleOwner)
        viewModel.onBind()
        // a card view made while the fragment is already resumed gets no onResume of its own
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            lifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        return view
    }

    override fun onDestroyCardView() {
        cardViewLifecycleOwner?.let { owner ->
            bindableView.unbind(owner)
            bindableView.destroyView()
            owner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            viewModel.onUnbind()
        }
        cardViewLifecycleOwner = null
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
        if (cardViewLifecycleOwner != null) bindableView.saveViewState(viewState)
    }
}
