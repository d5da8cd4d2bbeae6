/*
 * Answers every view type with the one layout resource and the one viewActions value given to it,
 * and passes the context and item callback to DataBindingRecyclerAdapter.
 */
package cz.obrirel.kommons.recyclerview

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import cz.obrirel.kommons.mvvm.IViewActions

open class SimpleRecyclerAdapter<T>(

        context: Context,
        private val resourceId: Int,
        var viewActions: IViewActions? = null,
        itemCallback: DiffUtil.ItemCallback<T> = DataBindingRecyclerAdapter.EmptyDataBindingItemCallback()

) : DataBindingRecyclerAdapter<T, ViewDataBinding>(context, itemCallback) {

    override fun getViewResource(viewType: Int): Int {
        return resourceId
    }

    override fun getViewActions(viewType: Int): IViewActions? {
        // Read on each call, so reassigning viewActions later changes what subsequent calls
        // return.
        return viewActions
    }
}
