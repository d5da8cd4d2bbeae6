/*
 * Pairs a view with its view model, actions and optional card, and gives the view a lifecycle
 * owner of its own. createView must run first, because it creates that owner; bind and unbind do
 * nothing without it. While bound, the parent's lifecycle events are forwarded to this owner, and
 * destroyView ends it.
 */
package cz.obrirel.mapy.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel

data class MVVMContainer<M : IViewModel, A : IViewActions>(val view: IBindableView<M, A>, val viewModel: M, val viewActions: A?, val cardView: ICardView? = null) {

    private var containerLifecycleOwner: BindableViewLifecycleOwner? = null
    /**
     * Forwards an event only when it would change this owner's state and that state is still at
     * least CREATED, so a destroyed owner is never revived.
     */
    private val parentLifeCycleObserver = LifecycleEventObserver { _, event ->
        containerLifecycleOwner?.apply {
            if (lifecycle.currentState != event.targetState && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                handleLifecycleEvent(event)
            }
        }

    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return BindableViewLifecycleOwner().let { lifecycleOwner ->
            containerLifecycleOwner = lifecycleOwner.apply {
                handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            }
            // Card views need a hosting card; requireNotNull throws when cardView is null.
            if (view is IBindableCardView<*,*>) {
                (view as IBindableCardView<M, *>).createView(requireNotNull(cardView), inflater, lifecycleOwner, container)
            } else {
                view.createView(inflater, lifecycleOwner, container)
            }
        }
    }

    private fun createViewLambda(owner: LifecycleOwner, event: Lifecycle.Event) {
        "New state: $event"
    }

    /**
     * Sends ON_DESTROY before tearing down the view, then drops the owner so any later bind or
     * unbind call does nothing.
     */
    fun destroyView() {
        containerLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        view.destroyView()
        containerLifecycleOwner = null
    }

    fun bind(lifecycleOwner: LifecycleOwner) {
        containerLifecycleOwner?.also {
            view.bind(viewModel, viewActions, it)
            viewModel.onBind()
            lifecycleOwner.lifecycle.addObserver(parentLifeCycleObserver)
        }
    }

    fun unbind(lifecycleOwner: LifecycleOwner) {
        containerLifecycleOwner?.also {
            lifecycleOwner.lifecycle.removeObserver(parentLifeCycleObserver)
            view.unbind(it)
            viewModel.onUnbind()
        }
    }

}
