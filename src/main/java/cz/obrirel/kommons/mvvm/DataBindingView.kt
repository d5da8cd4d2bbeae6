package cz.obrirel.kommons.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * Bindable view over a data-binding layout: the view model and actions go into the layout's
 * viewModel and viewActions variables.
 */
open class DataBindingView<M : IViewModel, B : ViewDataBinding, A : IViewActions>(@LayoutRes private val layoutResId: Int) : IBindableView<M, A> {

    var viewBinding: B? = null
        protected set
    var viewModel: M? = null
        protected set
    var viewActions: A? = null
        protected set

    override fun createView(inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutResId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun bind(viewModel: M, actions: A?, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        this.viewActions = actions
        viewBinding?.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.viewActions, actions)
        }
        onBind(viewModel, actions, lifecycleOwner)
    }

    open fun onBind(viewModel: M, viewActions: A?, lifecycleOwner: LifecycleOwner) {}

    override fun unbind(lifecycleOwner: LifecycleOwner) {
        onUnbind(lifecycleOwner)
        viewBinding?.apply {
            setVariable(BR.viewModel, null)
            setVariable(BR.viewActions, null)
        }
        viewModel = null
        viewActions = null
    }

    open fun onUnbind(lifecycleOwner: LifecycleOwner) {}

    override fun destroyView() {
        viewBinding?.unbind()
        viewBinding = null
    }
}
