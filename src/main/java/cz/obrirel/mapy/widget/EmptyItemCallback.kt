package cz.obrirel.mapy.widget

import androidx.recyclerview.widget.DiffUtil

/**
 * ItemCallback implementation which always returns that item contents are NOT the same and item is NOT the same.
 */
internal class EmptyItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * No pair ever matches, so DiffUtil reports every update as removing all old items and
     * inserting all new ones.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) : Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: T, newItem: T) : Boolean {
        return false
    }
}
