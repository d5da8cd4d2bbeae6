/*
 * Drives a bindable view and its view model through the fragment's view lifecycle. The view is
 * created and bound with viewLifecycleOwner, then unbound and destroyed in onDestroyView, and
 * saved state is passed to the view. If either is null, the default Fragment view is used.
 */
package cz.obrirel.kommons.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class MVVMFragment<M : IViewModel, out A : IViewActions> : Fragment() {

    abstract val bindableView: IBindableView<M, A>?
    abstract val viewModel: M?
    abstract val viewActions: A

    open fun obtainInflater(origInflater: LayoutInflater): LayoutInflater = origInflater

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reading the abstract properties once into locals lets the null checks smart-cast and
        // keeps one instance for every later call.
        val bindableView = bindableView
        val viewModel = viewModel

        return if (bindableView == null || viewModel == null) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            val layoutInflater = obtainInflater(inflater)
            val view = bindableView.createView(layoutInflater, viewLifecycleOwner, container, savedInstanceState)
            // The view is created and bound with viewLifecycleOwner; unbind in onDestroyView
            // passes the same owner.
            bindableView.bind(viewModel, viewActions, viewLifecycleOwner)
            viewModel.onBind()
            view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindableView?.unbind(viewLifecycleOwner)
        bindableView?.destroyView()
        // onUnbind comes after unbind and destroyView, just as onBind follows bind in
        // onCreateView.
        viewModel?.onUnbind()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindableView?.saveViewState(outState)
    }

}
