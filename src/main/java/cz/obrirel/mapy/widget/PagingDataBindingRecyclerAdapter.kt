package cz.obrirel.mapy.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder

/**
 * Paging list adapter for classes based on ViewDataBinding. Required types:
 * [T] represents data type for one list item, [H] represents view binding for the view.
 *
 * @param context Used to create the default layout inflater.
 * @param lifecycleOwner Registered for data binding.
 */
abstract class PagingDataBindingRecyclerAdapter<T : Any, H : ViewDataBinding>(context: Context, itemCallback: DiffUtil.ItemCallback<T> = EmptyItemCallback(), private val layoutInflater: LayoutInflater = LayoutInflater.from(context), private val lifecycleOwner: LifecycleOwner? = null) : PagingDataAdapter<T, ViewDataBindingHolder<out H>>(itemCallback) {

    /**
     * The view type doubles as the layout resource id, so onCreateView can inflate it directly
     * without a separate type-to-layout mapping.
     */
    override fun getItemViewType(position: Int): Int = getViewResource(position)

    /**
     * @param position Adapter position.
     *
     * @return Resource id for position.
     */
    abstract fun getViewResource(position: Int): Int

    /**
     * The view is inflated without attaching it to the parent because RecyclerView attaches the
     * item view itself.
     */
    open fun onCreateView(parent: ViewGroup, viewType: Int): H = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<H> {
        return ViewDataBindingHolder(onCreateView(parent, viewType))
    }

    // 51 and 48 are the data binding variable ids for the item and its view actions
    override fun onBindViewHolder(holder: ViewDataBindingHolder<out H>, position: Int) {
        with(holder.viewBinding) {
            // getItem can return null for a position whose item is not loaded yet, so the item
            // variable may be set to null.
            setVariable(51, getItem(position))
            setVariable(48, getViewActions(position))
            // Forces the bindings to apply now, so the row shows the new item before RecyclerView
            // measures it.
            executePendingBindings()
            setLifecycleOwner(lifecycleOwner)
        }
    }

    override fun onViewRecycled(holder: ViewDataBindingHolder<out H>) {
        with(holder.viewBinding) {
            // The binding is unbound and its variables cleared so that a recycled holder keeps no
            // reference to the old item or its actions.
            unbind()
            setVariable(51, null)
            setVariable(48, null)
        }
    }

    open fun getViewActions(position: Int): IViewActions? = null

}
