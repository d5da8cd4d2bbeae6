/*
 * Holds a data binding and uses its root view as the holder's item view.
 */
package cz.obrirel.kommons.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ViewDataBindingHolder<T : ViewDataBinding>(val viewBinding: T) : RecyclerView.ViewHolder(viewBinding.root)
