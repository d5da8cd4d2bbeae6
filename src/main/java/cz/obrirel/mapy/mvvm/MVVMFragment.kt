/*
 * Base fragment that creates, binds and tears down a bindable view with its view model and
 * actions, under a lifecycle owner of its own. That owner is created in onCreateContentView and
 * then driven by the fragment's start, resume, pause and stop callbacks and by transitions.
 * onDestroyView and recreateView unbind and destroy it. Subclasses supply the view, view model and
 * actions; when the view or view model is missing, the base content view is used.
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

abstract class MVVMFragment<M : IViewModel, A : IViewActions> : BaseFragment() {

    abstract fun getBindableView(): IBindableView<M, A>?

    abstract fun getViewModel(): M?

    abstract fun getViewActions(): A?

    private var bindableViewLifecycleOwner: BindableViewLifecycleOwner? = null
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = getBindableView()
        val viewModel = getViewModel()
        val lifeCycleOwner = BindableViewLifecycleOwner()
        bindableViewLifecycleOwner = lifeCycleOwner.apply {
            handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
        // Without a view or view model the base content is returned, but the owner created above
        // is kept and still receives lifecycle events.
        return if (view == null || viewModel == null) {
            super.onCreateContentView(inflater, container, savedInstanceState)
        } else {
            // Inflation uses the fragment's view lifecycle owner, while binding gets the
            // fragment's own owner, which transitions can stop and resume separately.
            val createView = view.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
            view.bind(viewModel, getViewActions(), lifeCycleOwner)
            if (view is DataBindingView<*, *, *>) {
                view.viewBinding?.setVariable(BR.appUi, AppUi(this, appUiConstants))
            }
            viewModel.onBind()
            createView
        }
    }

    /**
     * Destroys and clears the own owner only if it is at least CREATED, but unbinds the view in
     * either case; a missing owner throws.
     */
    override fun recreateView(inflater: LayoutInflater, savedInstanceState: Bundle?) {
        bindableViewLifecycleOwner?.also { lifeCycleOwner ->
            if (lifeCycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                lifeCycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                bindableViewLifecycleOwner = null
            }
            getBindableView()?.unbind(lifeCycleOwner)
        } ?: throw RuntimeException("Lifecycle owner is null and recreating??")
        getBindableView()?.destroyView()
        getViewModel()?.onUnbind()
        super.recreateView(inflater, savedInstanceState)
        // If the view lifecycle is already resumed, the owner present after recreation is moved to
        // RESUMED as well.
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds before sending ON_DESTROY, the reverse of the order used in recreateView.
        bindableViewLifecycleOwner?.let {
            getBindableView()?.unbind(it)
            it.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        bindableViewLifecycleOwner = null
        getBindableView()?.destroyView()
        getViewModel()?.onUnbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getBindableView()?.saveViewState(outState)
    }

    override fun onTransitionStart(enter: Boolean) {
        super.onTransitionStart(enter)
        // An entering transition stops the own owner and unbinds the view model; onTransitionEnd
        // resumes the owner and rebinds the view model.
        if (enter) {
            bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            getViewModel()?.onUnbind()
        }
    }

    override fun onTransitionEnd(enter: Boolean) {
        super.onTransitionEnd(enter)
        // Nothing happens here when getViewModel returns null, not even the owner resume.
        getViewModel()?.also {
            if (enter) {
                bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                it.onBind()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        super.onPause()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStart() {
        super.onStart()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        bindableViewLifecycleOwner?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
