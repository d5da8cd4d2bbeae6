/*
 * Supplies the rows of the My Maps list (home/work, messages, labels, folders, items, actions and
 * activities) to a data-binding RecyclerView adapter, picking one layout per view-model class and
 * sending every view action to favouriteActions. Drag and drop works only once the flag is on and
 * a RecyclerView is attached: setupDragAndDrop installs an ItemTouchHelper and stores its
 * startDrag in dragStartCallback, which item drag handles and folder long clicks call. During a
 * drag, onMove reorders rows through switchItems and submitList, and when the drag ends the whole
 * order goes to onOrderChangedCallback. Home and work chips get a context menu when the place is
 * set, or a set-up click when it is not, and each choice is logged through mapStats.
 */
package cz.obrirel.mapy.mymaps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.recyclerview.DataBindingRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.ListMymapsFolderBinding
import cz.obrirel.mapy.databinding.ListMymapsHomeWorkBinding
import cz.obrirel.mapy.databinding.ListMymapsItemBinding
import cz.obrirel.mapy.favourite.isHome
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.viewmodel.list.ActionItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.FolderItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.LabelItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.MessageItemViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.viewbinding.ContextMenuBindAdapters
import java.util.Collections

/**
 * MyMapsAdapterCallbacks decides which submitted rows count as the same item and which have
 * unchanged content.
 */
class MyMapsAdapter(
    context: Context,
    val favouriteActions: IMyMapsActions,
    private val mapStats: IMapStats
) : DataBindingRecyclerAdapter<IBaseListViewModel, ViewDataBinding>(context, MyMapsAdapterCallbacks()) {

    var dragAndDropEnabled = false
        set(value) {
            field = value
            if (value) {
                // The helper is installed here only if the adapter is already attached; otherwise
                // onAttachedToRecyclerView installs it when the RecyclerView arrives.
                recyclerView?.let(this::setupDragAndDrop)
            }
        }
    /**
     * Stays null until setupDragAndDrop runs, so until then handle touches and folder long clicks
     * start nothing.
     */
    private var dragStartCallback: ((ViewDataBindingHolder<*>) -> Unit)? = null
    /**
     * Receives every row in adapter order once a drag has finished.
     */
    var onOrderChangedCallback: ((List<IBaseListViewModel>) -> Unit)? = null

    override fun getViewResource(viewType: Int) = when (getItem(viewType)) {
        is HomeWorkViewModel -> R.layout.list_mymaps_home_work
        is MessageItemViewModel -> R.layout.list_mymaps_message
        is LabelItemViewModel -> R.layout.list_mymaps_label
        is FolderItemViewModel -> R.layout.list_mymaps_folder
        is ItemViewModel -> R.layout.list_mymaps_item
        is ActionItemViewModel -> R.layout.list_mymaps_action
        is ActivityItemViewModel -> R.layout.list_mymaps_activity
        else -> TODO("Whaaaaat??")
    }

    /**
     * Every row type shares the same actions object.
     */
    override fun getViewActions(viewType: Int): IMyMapsActions = favouriteActions

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<ViewDataBinding> {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        when (val viewBinding = viewHolder.viewBinding) {
            is ListMymapsItemBinding -> {
                // A drag starts on ACTION_DOWN, with no wait for a long press, and returning false
                // leaves the touch to the view's other handling.
                viewBinding.dragHolder.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        dragStartCallback?.invoke(viewHolder)
                    }

                    false
                }
            }
            is ListMymapsFolderBinding -> {
                // Returning true consumes the long click, so no other long-press handling runs on
                // the folder card.
                viewBinding.cardLayout.setOnLongClickListener {
                    dragStartCallback?.invoke(viewHolder)
                    true
                }
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewDataBindingHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val viewModel = getItem(position)
        // Only the home/work row needs binding beyond what the base adapter does.
        if (viewModel is HomeWorkViewModel) {
            val viewBinding = viewHolder.viewBinding as ListMymapsHomeWorkBinding
            // A set home gets a show/edit/reset menu; an unset home instead gets a click that logs
            // the tap and asks the actions to set it.
            viewModel.home?.let { home ->
                ContextMenuBindAdapters.contextMenu(
                        viewBinding.homeChip,
                        R.menu.context_menu_home_work,
                        HomeWorkContextMenuListener(home)
                )
            } ?: run {
                viewBinding.homeChip.setOnClickListener {
                    mapStats.logHomeSetClick()
                    favouriteActions.setHome(viewModel.home)
                }
            }

            // Work follows the same rule as home, with its own chip and stats events.
            viewModel.work?.let { work ->
                ContextMenuBindAdapters.contextMenu(
                        viewBinding.workChip,
                        R.menu.context_menu_home_work,
                        HomeWorkContextMenuListener(work)
                )
            } ?: run {
                viewBinding.workChip.setOnClickListener {
                    mapStats.logWorkSetClick()
                    favouriteActions.setWork(viewModel.work)
                }
            }
        }
    }

    /**
     * Moves the item at i1 to i2 by adjacent swaps. For 2 and 5, the item
     * at 2 ends at 5 and the items at 3..5 shift up one. Adjacent positions need a single swap.
     */
    private fun switchItems(i1: Int, i2: Int) {
        var indexFrom = i1
        var indexTo = i2
        // Swapping the bounds keeps indexFrom as the lower index whichever direction the drag went.
        if (indexTo < indexFrom) {
            indexFrom = i2
            indexTo = i1
        }

        // The rows are copied into a fixed-size list, which allows the in-place writes of
        // Collections.swap, and submitList then receives the new order.
        val list = Array(itemCount) { getItem(it) }.asList()
        // Upward move, for example from 5 to 2: the swaps are (5,4), (4,3), (3,2), so the moved
        // item ends at 2 and the old items at 2..4 shift down to 3..5; the indices then meet and
        // the loop below does nothing.
        if (i2 < i1) {
            while (indexTo > indexFrom) {
                Collections.swap(list, indexTo, indexTo - 1)
                indexTo--
            }
        }
        // Downward move: each swap pushes the item at indexFrom one step further down until it
        // reaches indexTo.
        while (indexFrom < indexTo) {
            Collections.swap(list, indexFrom, indexFrom + 1)
            indexFrom++
        }

        submitList(list)
    }

    private fun setupDragAndDrop(view: RecyclerView) {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            private var origBackground: Drawable? = null
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Rows of different view types are never swapped, yet true is still returned to
                // the helper.
                if (target.itemViewType == viewHolder.itemViewType) {
                    switchItems(from, to)
                }
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

            }

            // With long-press dragging turned off, a drag can begin only through
            // dragStartCallback.
            override fun isLongPressDragEnabled() = false

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                logD("Drag state: $actionState")

                // Drag has ended, report the resulting order
                if (viewHolder == null && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Called once per drag, with the order as it stands after the last move.
                    onOrderChangedCallback?.invoke(Array(itemCount) { getItem(it) }.asList())
                }

                // Only plain item rows get the dragged look; a dragged folder keeps its look.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    val listHolder = (viewHolder as ViewDataBindingHolder<ViewDataBinding>)
                    val viewBinding = listHolder.viewBinding
                    if (viewBinding is ListMymapsItemBinding) {
                        // Saved for clearView to restore; one field is enough because a single row
                        // is dragged at a time.
                        origBackground = viewBinding.root.background
                        viewBinding.setDragged(true)
                        val color = Color.WHITE
                        viewBinding.root.setBackgroundColor(color)
                    }
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                val listHolder = (viewHolder as ViewDataBindingHolder<ViewDataBinding>)
                val viewBinding = listHolder.viewBinding
                if (viewBinding is ListMymapsItemBinding) {
                    // Puts back the background that was replaced with white when the drag began.
                    viewBinding.root.background = origBackground
                    viewBinding.setDragged(false)
                }
            }
        }).apply {
            attachToRecyclerView(view)
            // Lets the touch and long-click listeners from onCreateViewHolder start drags on this
            // helper.
            dragStartCallback = { viewHolder -> startDrag(viewHolder) }
        }
    }

    /**
     * Kept so that the dragAndDropEnabled setter can install the helper after the adapter is
     * attached.
     */
    private var recyclerView: RecyclerView? = null
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        if (dragAndDropEnabled) setupDragAndDrop(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Handles the home/work chip menu for one set place and uses isHome to choose between the home
     * and work stats events and actions.
     */
    private inner class HomeWorkContextMenuListener(val favourite: NFavourite) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.contextMenuShowOnMap -> {
                    if (favourite.isHome) mapStats.logHomeShowClick() else mapStats.logWorkShowClick()
                    favouriteActions.open(FavouriteItemSource(favourite))
                }
                R.id.contextFavouriteEdit -> {
                    if (favourite.isHome) {
                        mapStats.logHomeEditClick()
                        favouriteActions.setHome(favourite)
                    } else {
                        mapStats.logWorkEditClick()
                        favouriteActions.setWork(favourite)
                    }
                }
                R.id.contextMenuReset -> {
                    if (favourite.isHome) mapStats.logHomeResetClick() else mapStats.logWorkResetClick()
                    favouriteActions.reset(favourite)
                }
            }
            // Returns true for every menu id, including ids that match no branch.
            return true
        }
    }
}
