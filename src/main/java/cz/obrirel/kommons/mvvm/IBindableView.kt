package cz.obrirel.kommons.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * A view that is created once, then bound to a view model and its actions, and unbound again.
 */
interface IBindableView<M : IViewModel, out A : IViewActions> {

    fun createView(inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle? = null): View

    fun bind(viewModel: M, actions: @UnsafeVariance A?, lifecycleOwner: LifecycleOwner)

    fun unbind(lifecycleOwner: LifecycleOwner)

    fun destroyView() {}

    fun saveViewState(state: Bundle) {}
}
