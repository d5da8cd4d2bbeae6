/*
 * Tells DiffUtil when an old and a new My Maps row are the same entry and when that entry is
 * unchanged. Each row type has its own identity key, while content is compared with equals, except
 * on the home/work row.
 */
package cz.obrirel.mapy.mymaps

import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.mapy.mymaps.viewmodel.list.ActionItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.FolderItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.LabelItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.MessageItemViewModel

class MyMapsAdapterCallbacks : DiffUtil.ItemCallback<IBaseListViewModel>() {

    /**
     * Equal objects match at once, and rows of different classes never match, so each branch below
     * compares two rows of one class.
     */
    override fun areItemsTheSame(oldItem: IBaseListViewModel, newItem: IBaseListViewModel): Boolean {

        if (oldItem == newItem)
            return true

        if (oldItem.javaClass != newItem.javaClass)
            return false

        // There is a single home/work row, so any two of them count as the same item.
        if (newItem is HomeWorkViewModel && oldItem is HomeWorkViewModel)
            return true
        else if (newItem is MessageItemViewModel && oldItem is MessageItemViewModel)
            // Messages and actions are matched by actionId, labels by their text, folders and
            // activities by the favourite's databaseId, and items by itemSource equality.
            return newItem.actionId == oldItem.actionId
        else if (newItem is LabelItemViewModel && oldItem is LabelItemViewModel)
            return newItem.label == oldItem.label
        else if (newItem is FolderItemViewModel && oldItem is FolderItemViewModel)
            return newItem.folderSource.favourite.databaseId == oldItem.folderSource.favourite.databaseId
        else if (newItem is ItemViewModel && oldItem is ItemViewModel)
            return newItem.itemSource == oldItem.itemSource
        else if (newItem is ActionItemViewModel && oldItem is ActionItemViewModel)
            return newItem.actionId == oldItem.actionId
        else if (newItem is ActivityItemViewModel && oldItem is ActivityItemViewModel)
            return newItem.favourite.databaseId == oldItem.favourite.databaseId

        return false
    }

    override fun areContentsTheSame(oldItem: IBaseListViewModel, newItem: IBaseListViewModel): Boolean {
        // The home/work row is unchanged when both titles match, even if other fields differ;
        // every other row type compares with equals.
        return if (newItem is HomeWorkViewModel && oldItem is HomeWorkViewModel) {
            newItem.homeTitle == oldItem.homeTitle && newItem.workTitle == oldItem.workTitle
        } else oldItem == newItem
    }
}
