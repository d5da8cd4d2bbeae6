/*
 * Drives an IBindableView from the DialogFragment lifecycle with the fragment's view lifecycle
 * owner. onCreateView creates the view, binds it and then calls the view model's onBind;
 * onDestroyView unbinds and destroys it and calls onUnbind; onSaveInstanceState forwards the
 * bundle. If bindableView or viewModel is null, it falls back to DialogFragment's own
 * onCreateView.
 */
package cz.obrirel.kommons.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Dialog counterpart of MVVMFragment: creates and binds the view with the dialog's view and
 * unbinds it when that view is destroyed.
 */
abstract class MVVMDialogFragment<M : IViewModel, out A : IViewActions> : DialogFragment() {

    abstract val bindableView: IBindableView<M, A>?
    abstract val viewModel: M?
    abstract val viewActions: A?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Local copies read each abstract property once and let the null check smart-cast them.
        val bindableView = bindableView
        val viewModel = viewModel
        return if (bindableView == null || viewModel == null) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            val view = bindableView.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
            bindableView.bind(viewModel, viewActions, viewLifecycleOwner)
            viewModel.onBind()
            view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindableView?.unbind(viewLifecycleOwner)
        bindableView?.destroyView()
        viewModel?.onUnbind()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindableView?.saveViewState(outState)
    }
}
