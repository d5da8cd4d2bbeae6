package cz.obrirel.mapy.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.map.BaseMapFragment

/**
 * Map fragment with implemented MVVM binder
 *
 * @param M view model
 * @param A view actions
 */
abstract class MapMVVMFragment<M : IViewModel, A : IViewActions> : BaseMapFragment() {

    override fun onCreateMapFragmentView(inflater: LayoutInflater, container: ViewGroup?,
                                         savedInstanceState: Bundle?): View {

        // Copied to locals so the null checks smart-cast. The abstract getters may return a
        // different value on each access.
        val bindableView = bindableView
        val viewModel = viewModel

        // if view is bindable -> create it and bind it (if viewModel is available)
        // otherwise let superclass inflate controller view
        if (bindableView != null && viewModel != null) {
            val view = bindableView.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
            // Binding needs the views that createView() just built, and onBind() is only called
            // after the view is bound.
            bindableView.bind(viewModel, viewActions, this)
            viewModel.onBind()

            return view
        } else {
            return super.onCreateMapFragmentView(inflater, container, savedInstanceState)!!
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // save bindableView state
        bindableView?.saveViewState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // unbind view from viewModel and destroy it
        bindableView?.unbind(this)
        viewModel?.onUnbind()
        // Unbinds before destroying, so the view model is never bound to a destroyed view.
        bindableView?.destroyView()
    }

    override fun onTransitionStart(start: Boolean) {
        super.onTransitionStart(start)
        // Bindings are dropped for the whole transition and restored in onTransitionEnd().
        if (start) {
            // when transition starts, unbind view from viewModel
            bindableView?.unbind(this)
        }
    }

    override fun onTransitionEnd(end: Boolean) {
        super.onTransitionEnd(end)
        val viewModel = viewModel
        // Rebinds only when the transition actually ended and a view model exists.
        if (viewModel != null && end) {
            // when transition ends, bind view to viewModel
            bindableView?.bind(viewModel, viewActions, this)
        }
    }

    /**
     * If bindableView or viewModel is null, the superclass view is used unbound. viewActions may
     * be null even when binding happens.
     */
    abstract val bindableView: IBindableView<M, A>?
    abstract val viewModel: M?
    abstract val viewActions: A?
}
