/*
 * Drives a bindable view through a lifecycle owner of its own. onCreateContentView creates the
 * owner, moves it to CREATED, creates and binds the view and calls viewModel.onBind. The
 * fragment's onStart, onResume, onPause and onStop forward their events to the owner, and
 * unbindView ends it. bindableViewLifecycleOwner is non-null while the view is bound, and the
 * other methods test it for that. viewModel.onUnbind at an enter transition's start is matched by
 * onBind at its end.
 */
package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.app.AppUi

/**
 * A screen whose content is a bindable view (of type [V]) bound to its view model and actions, which the
 * subclass hands over as properties. The view is bound when the content is created, and a lifecycle of its own
 * follows the fragment's, as in [MVVMFragment].
 */
abstract class MapyFragment<M : IViewModel, A : IViewActions, V : IBindableView<M, A>> : BaseFragment() {

    abstract val bindableView: IBindableView<M, A>

    abstract val viewModel: M

    abstract val viewActions: A?

    private var bindableViewLifecycleOwner: BindableViewLifecycleOwner? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val owner = BindableViewLifecycleOwner().apply { handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
        bindableViewLifecycleOwner = owner
        // The view itself gets the fragment's view lifecycle owner, while binding uses the owner
        // made here.
        val view = bindableView.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
        bindableView.bind(viewModel, viewActions, owner)
        (bindableView as? DataBindingView<*, *, *>)?.viewBinding?.setVariable(BR.appUi, AppUi(this, appUiConstants))
        viewModel.onBind()
        return view
    }

    /**
     * Unbinds first, so the old view, its owner and the view model binding are ended before
     * super.recreateView runs.
     */
    override fun recreateView(inflater: LayoutInflater, savedInstanceState: Bundle?) {
        unbindView()
        super.recreateView(inflater, savedInstanceState)
        // If the content was made again, its new owner is only CREATED; a fragment that is already
        // resumed sends no further onResume, so the owner is resumed here.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbindView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (bindableViewLifecycleOwner != null) bindableView.saveViewState(outState)
    }

    override fun onTransitionStart(enter: Boolean) {
        super.onTransitionStart(enter)
        // While an entering transition runs, the view is held at STOPPED and the view model is
        // unbound; onTransitionEnd restores both.
        if (enter && bindableViewLifecycleOwner != null) {
            bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            viewModel.onUnbind()
        }
    }

    override fun onTransitionEnd(enter: Boolean) {
        super.onTransitionEnd(enter)
        if (enter && bindableViewLifecycleOwner != null) {
            bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            viewModel.onBind()
        }
    }

    override fun onStart() {
        super.onStart()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop() {
        super.onStop()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * Unbinds the view from the lifecycle it was bound with and ends that lifecycle; nothing when not bound.
     */
    private fun unbindView() {
        // Clearing the field first makes repeated calls no-ops.
        val owner = bindableViewLifecycleOwner ?: return
        bindableViewLifecycleOwner = null
        bindableView.unbind(owner)
        // Sends ON_DESTROY only from a live state; an owner that is already DESTROYED is left as
        // it is.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            owner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        bindableView.destroyView()
        viewModel.onUnbind()
    }
}
