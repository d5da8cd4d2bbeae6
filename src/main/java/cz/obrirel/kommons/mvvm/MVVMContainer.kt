package cz.obrirel.kommons.mvvm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

data class MVVMContainer<M : IViewModel, out A : IViewActions>(val view: IBindableView<M, A>, val viewModel: M, val viewActions: A) {
    /**
     * Call this method when viewgroup invoke onCreateView.
     */
    fun createView(inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, parent: ViewGroup?): View = view.createView(inflater, viewLifecycleOwner, parent)

    /**
     * Call this method when viewgroup invoke onDestroyView.
     */
    fun destroyView() {
        view.destroyView()
    }

    /**
     * Call this method if you want to connect viewModel with view.
     * Important: Don't forget call unbind
     */
    fun bind(lifecycleOwner: LifecycleOwner) {
        // The view binds first, so onBind runs with the view already observing.
        view.bind(viewModel, viewActions, lifecycleOwner)
        viewModel.onBind()
    }

    /**
     * Call this method if you wand disconnect viewModel from view.
     */
    fun unbind(lifecycleOwner: LifecycleOwner) {
        // Mirrors bind: the view stops observing before the view model is told with onUnbind.
        view.unbind(lifecycleOwner)
        viewModel.onUnbind()
    }
}
