/*
 * Shows Paging load states as list items, bound through data binding. For each state,
 * viewResMapper returns a layout resource, which serves both as the view type and as the layout
 * inflated in onCreateViewHolder. onBindViewHolder sets the state and viewActions as binding
 * variables, and onViewRecycled unbinds the holder and clears them. Only states whose class is in
 * supportedStates appear as items.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import kotlin.reflect.KClass

/**
 * Adapter được sử dụng để hiển thị trạng thái Paging load (Loading, Error,...).
 */
class LoadStateDataBindingRecyclerAdapter(
        context: Context,
        private val layoutInflater: LayoutInflater = LayoutInflater.from(context),
        private val lifecycleOwner: LifecycleOwner? = null,
        private val supportedStates: List<KClass<out LoadState>> = listOf(LoadState.Loading::class, LoadState.Error::class),
        /** Đối tượng viewActions được gán vào viewBinding. */
        private val viewActions: IViewActions? = null,
        private val viewResMapper: (LoadState) -> Int
) : LoadStateAdapter<ViewDataBindingHolder<out ViewDataBinding>>() {

    /**
     * States that map to the same layout share one view type, so one holder can be reused for
     * them; if Loading and Error both map to one layout, an Error item can reuse a Loading holder.
     */
    override fun getStateViewType(loadState: LoadState): Int = viewResMapper(loadState)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewDataBindingHolder<ViewDataBinding> {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, viewResMapper(loadState), parent, false)
        return ViewDataBindingHolder(viewBinding)
    }

    // 51 and 48 are the binding variable ids of the load state and the view actions.
    override fun onBindViewHolder(holder: ViewDataBindingHolder<out ViewDataBinding>, loadState: LoadState) {
        holder.viewBinding.setVariable(51, loadState)
        holder.viewBinding.setVariable(48, viewActions)
        // Runs the bindings immediately, so the view shows the new state before layout instead of
        // on a later frame.
        holder.viewBinding.executePendingBindings()
        holder.viewBinding.lifecycleOwner = lifecycleOwner
    }

    override fun onViewRecycled(holder: ViewDataBindingHolder<out ViewDataBinding>) {
        holder.viewBinding.unbind()
        // Clearing the variables drops the last state and viewActions while the holder waits in
        // the recycled pool.
        holder.viewBinding.setVariable(51, null)
        holder.viewBinding.setVariable(48, null)
    }

    /**
     * Matches the exact runtime class, so with the default list a NotLoading state shows no item
     * and the adapter is empty.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState::class in supportedStates
}
