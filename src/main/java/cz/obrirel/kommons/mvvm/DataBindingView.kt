/*
 * Inflates a data-binding layout and pushes a view model and actions into its variables, with open
 * hooks for subclasses. createView inflates and stores the binding, gives it and lifecycleOwner
 * the view lifecycle owner, then calls onViewCreated. bind stores the model, actions and owner,
 * sets the layout variables and calls onBind. unbind calls onUnbind, then nulls the variables and
 * all three fields, and destroyView unbinds the binding and drops it. observeBy and its variants
 * register only while lifecycleOwner is set, from createView until unbind.
 */
package cz.obrirel.kommons.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Bindable view over a data-binding layout: the view model and actions go into the layout's
 * viewModel and viewActions variables.
 */
open class DataBindingView<M : IViewModel, B : ViewDataBinding, A : IViewActions>(@LayoutRes private val layoutResId: Int) : IBindableView<M, A> {

    /**
     * Renamed for the JVM because the getter of viewBinding would otherwise clash with the
     * explicit getViewBinding() below; the same holds for viewModel.
     */
    @get:JvmName("viewBindingOrNull")
    var viewBinding: B? = null
        protected set
    @get:JvmName("viewModelOrNull")
    var viewModel: M? = null
        protected set
    var viewActions: A? = null
        protected set
    /** The owner passed to bind, for observeBy and observeNonNullBy. */
    var lifecycleOwner: LifecycleOwner? = null
        private set

    fun getViewBinding(): B? = viewBinding

    fun getViewModel(): M? = viewModel

    fun <R> onViewBinding(block: (B) -> R): R? = viewBinding?.let(block)

    fun <R> onViewModel(block: (M) -> R): R? = viewModel?.let(block)

    /** Observes for the bound lifecycle owner; does nothing while unbound. */
    fun <T> observeBy(liveData: LiveData<T>, callback: (T) -> Unit) {
        lifecycleOwner?.let { liveData.observe(it, Observer { value -> callback(value) }) }
    }

    /** Like observeBy, skipping null values. */
    fun <T> observeNonNullBy(liveData: LiveData<T>, callback: (T & Any) -> Unit) {
        observeBy(liveData) { if (it != null) callback(it) }
    }

    /**
     * The JVM name avoids a clash with the member observeBy, since the receiver becomes its first
     * parameter and both signatures then match.
     */
    @JvmName("observeLiveDataBy")
    infix fun <T> LiveData<T>.observeBy(callback: (T) -> Unit) = observeBy(this, callback)

    @JvmName("observeLiveDataNonNullBy")
    infix fun <T> LiveData<T>.observeNonNullBy(callback: (T & Any) -> Unit) = observeNonNullBy(this, callback)

    override fun createView(inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<B>(inflater, layoutResId, container, false)
        // Lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        // Views observe from onViewCreated on, before bind hands its owner.
        lifecycleOwner = viewLifecycleOwner
        onViewCreated(binding, viewLifecycleOwner, savedInstanceState)
        return binding.root
    }

    open fun onViewCreated(viewBinding: B, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        onViewCreated(viewBinding, savedInstanceState)
    }

    open fun onViewCreated(viewBinding: B, savedInstanceState: Bundle?) {}

    override fun bind(viewModel: M, actions: A?, lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = viewModel
        this.viewActions = actions
        // With no binding yet, or after destroyView, only the fields are set.
        viewBinding?.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.viewActions, actions)
        }
        onBind(viewModel, actions, lifecycleOwner)
    }

    open fun onBind(viewModel: M, viewActions: A?, lifecycleOwner: LifecycleOwner) {}

    override fun unbind(lifecycleOwner: LifecycleOwner) {
        // onUnbind runs before anything is cleared, so subclasses still see the view model and
        // actions.
        onUnbind(lifecycleOwner)
        viewBinding?.apply {
            setVariable(BR.viewModel, null)
            setVariable(BR.viewActions, null)
        }
        viewModel = null
        viewActions = null
        this.lifecycleOwner = null
    }

    open fun onUnbind(lifecycleOwner: LifecycleOwner) {}

    override fun destroyView() {
        viewBinding?.unbind()
        viewBinding = null
    }
}
