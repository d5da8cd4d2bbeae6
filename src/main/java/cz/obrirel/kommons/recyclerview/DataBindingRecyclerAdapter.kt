package cz.obrirel.kommons.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import cz.obrirel.kommons.mvvm.BR
import cz.obrirel.kommons.mvvm.IViewActions

/**
 * List adapter over data-binding layouts. The view type of a position is its layout resource;
 * each item goes into the layout's viewModel variable, the actions into viewActions.
 */
abstract class DataBindingRecyclerAdapter<T, B : ViewDataBinding>(
        context: Context,
        itemCallback: DiffUtil.ItemCallback<T> = EmptyDataBindingItemCallback(),
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
) : ListAdapter<T, ViewDataBindingHolder<out B>>(itemCallback) {

    /** Shows these items (the list is diffed against the current one). */
    fun set(items: List<T>) {
        lastSet = items
        submitList(items)
    }

    /** Removes every item. */
    fun clear() = set(emptyList())

    /** Appends [items] to the items last set (the list shown may still be diffing). */
    fun add(items: List<T>) = set(lastSet + items)

    private var lastSet: List<T> = emptyList()

    abstract fun getViewResource(position: Int): Int

    abstract fun getViewActions(position: Int): IViewActions?

    override fun getItemViewType(position: Int): Int = getViewResource(position)

    /**
     * The items last handed to [set].
     */
    val items: List<T>
        get() = currentList

    open fun onCreateView(parent: ViewGroup, viewType: Int): B =
            DataBindingUtil.inflate(layoutInflater, viewType, parent, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<B> =
            ViewDataBindingHolder(onCreateView(parent, viewType))

    override fun onBindViewHolder(holder: ViewDataBindingHolder<out B>, position: Int) {
        holder.viewBinding.apply {
            setVariable(BR.viewModel, getItem(position))
            setVariable(BR.viewActions, getViewActions(position))
            executePendingBindings()
        }
    }

    /**
     * Items are the same when they are one object, and their contents when they are equal.
     */
    open class EmptyDataBindingItemCallback<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    }
}
