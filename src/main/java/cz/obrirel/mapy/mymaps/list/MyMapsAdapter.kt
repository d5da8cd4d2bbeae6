/*
 * Drives the My Maps recycler list, picking a layout per view-model type and wiring every binding
 * to the same actions object and lifecycle owner. Optional drag-and-drop reordering is built on
 * ItemTouchHelper. A drag starts only from a row's drag handle or a folder's long press. Each move
 * step rebuilds the list with the dragged row shifted, and when the drag ends
 * onOrderChangedCallback receives the whole new order. The home/work row gets either a
 * set-on-click handler or a context menu, depending on whether that place exists, and each choice
 * is logged to map stats before its action runs.
 */
package cz.obrirel.mapy.mymaps.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.recyclerview.DataBindingRecyclerAdapter
import cz.obrirel.kommons.recyclerview.ViewDataBindingHolder
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.BR
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.databinding.ListMymapsFolderBinding
import cz.obrirel.mapy.databinding.ListMymapsHomeWorkBinding
import cz.obrirel.mapy.databinding.ListMymapsItemBinding
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderHeaderViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.PlacesTitleViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.viewbinding.contextMenu
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener
import java.util.Collections
import kotlin.math.max
import kotlin.math.min

class MyMapsAdapter(
    context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val favouriteActions: IMyMapsActions,
    private val mapStats: IMapStats,
    private val appUiConstants: AppUiConstants? = null,
) : DataBindingRecyclerAdapter<IBaseListViewModel, ViewDataBinding>(context, MyMapsAdapterCallbacks()) {

    /**
     * Can be switched at any time. If it is turned on before the adapter is attached, setup waits
     * for onAttachedToRecyclerView. Turning it off detaches the helper and clears
     * dragStartCallback, so touching a drag handle no longer starts a drag.
     */
    var dragAndDropEnabled = false
        set(value) {
            field = value
            if (value) {
                recyclerView?.let { setupDragAndDrop(it) }
            } else {
                itemTouchHelper?.attachToRecyclerView(null)
                itemTouchHelper = null
                dragStartCallback = null
            }
        }

    /**
     * Set only by setupDragAndDrop and null whenever drag-and-drop is off, which makes the handle
     * and long-press listeners do nothing.
     */
    private var dragStartCallback: ((ViewDataBindingHolder<out ViewDataBinding>) -> Unit)? = null
    /**
     * Receives the full item list in its new order once a drag is released.
     */
    var onOrderChangedCallback: ((List<IBaseListViewModel>) -> Unit)? = null
    /**
     * Held so the dragAndDropEnabled setter can build the touch helper on the current list; null
     * while detached.
     */
    private var recyclerView: RecyclerView? = null
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun getViewResource(position: Int) = when (val item = getItem(position)) {
        is HomeWorkViewModel -> R.layout.list_mymaps_home_work
        is PlacesTitleViewModel -> R.layout.list_mymaps_label
        is FolderItemViewModel -> R.layout.list_mymaps_folder
        is ActivityItemViewModel -> R.layout.list_mymaps_activity
        is IItemViewModel -> R.layout.list_mymaps_item
        is ActionItemViewModel -> R.layout.list_mymaps_action
        is FolderHeaderViewModel -> R.layout.list_mymaps_folder_header
        else -> TODO("Whaaaaat??")
    }

    override fun getViewActions(position: Int): IMyMapsActions = favouriteActions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataBindingHolder<ViewDataBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // Ties any lifecycle-aware data the layouts observe to the view's lifecycle.
            viewBinding.lifecycleOwner = viewLifecycleOwner

            val dragHolder = when (val binding = this.viewBinding) {
                is ListMymapsItemBinding -> binding.dragHolder
                is ListMymapsFolderBinding -> binding.dragHolder
                else -> null
            }
            // Returns false so the touch still reaches the handle's normal handling. A press on
            // the handle starts the drag at once, without waiting for a long press.
            @SuppressLint("ClickableViewAccessibility")
            dragHolder?.setOnTouchListener { _, ev ->
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    dragStartCallback?.invoke(this)
                }
                false
            }

            when (val binding = this.viewBinding) {
                is ListMymapsFolderBinding -> {
                    // Folders can also be dragged by long-pressing the whole row; returning true
                    // consumes the long click.
                    binding.constraintLayout.setOnLongClickListener {
                        dragStartCallback?.invoke(this)
                        true
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewDataBindingHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // Set on every row type after the base bind, whether or not its layout uses it.
        holder.viewBinding.setVariable(BR.appUiConstants, appUiConstants)
        when (item) {
            is HomeWorkViewModel -> {
                val b = holder.viewBinding as ListMymapsHomeWorkBinding
                // An existing home gets a context menu handled by HomeWorkContextMenuListener.
                // Without one, a tap logs the click and asks to set home, passing null because
                // none exists yet.
                if (item.home != null) {
                    b.homeChip.contextMenu(
                        R.menu.context_menu_home_work,
                        HomeWorkContextMenuListener(item.account, item.home)
                    )
                } else {
                    b.homeChip.setOnClickListener {
                        mapStats.logHomeSetClick()
                        favouriteActions.setHome(item.home as Favourite?)
                    }
                }
                // Same split as for home, applied to the work chip.
                if (item.work != null) {
                    b.workChip.contextMenu(
                        R.menu.context_menu_home_work,
                        HomeWorkContextMenuListener(item.account, item.work)
                    )
                } else {
                    b.workChip.setOnClickListener {
                        mapStats.logWorkSetClick()
                        favouriteActions.setWork(item.work as Favourite?)
                    }
                }
            }
        }
    }

    /**
     * Swaps neighbouring pairs one by one, starting at the dragged row and walking towards the
     * target, so the dragged row ends at the target position. For positions 3 and 4, in
     * either order, this is a single swap. The swaps run on a fresh copy, so the current list is
     * never changed in place.
     */
    private fun switchItems(fromPosition: Int, toPosition: Int) {
        val minFrom = min(fromPosition, toPosition)
        val maxTo = max(fromPosition, toPosition)
        // Snapshot of the current items; asList over the new array gives a fixed-size list that
        // still allows swaps.
        val list = Array(itemCount) { getItem(it) }.asList()

        if (fromPosition < toPosition) {
            for (i in minFrom until maxTo) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            // Example: dragging from 5 to 2 swaps (5,4), (4,3), (3,2); the dragged row lands at 2,
            // and the rows that were at 2 to 4 each move down one.
            for (i in maxTo downTo minFrom + 1) {
                Collections.swap(list, i, i - 1)
            }
        }

        set(list)
    }

    private fun setupDragAndDrop(view: RecyclerView) {
        // The previous helper is detached first, so enabling drag-and-drop again never leaves two
        // helpers on the view.
        itemTouchHelper?.attachToRecyclerView(null)
        // Only vertical drags are allowed; the swipe directions are 0, so rows cannot be swiped
        // away.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            // Background of the row being dragged, saved when the drag starts and put back in
            // clearView; one value is enough because only one row is dragged at a time.
            private var origBackground: Drawable? = null

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Rows swap only with rows of the same view type, so an item cannot move in among
                // folders or headers; true is returned either way.
                if (target.itemViewType == viewHolder.itemViewType)
                    switchItems(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Ignore
            }

            override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(holder, actionState)
                logD("Drag state: $actionState")

                // A null holder in the idle state means the drag was released; the order reported
                // is the list after all move steps.
                if (holder == null && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    onOrderChangedCallback?.invoke(Array(itemCount) { getItem(it) }.asList())
                }

                // The dragged row is marked through the binding's dragged variable and painted
                // white; other row types are left as they are.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Highlight the dragged item
                    val b = (holder as ViewDataBindingHolder<*>).viewBinding
                    when (b) {
                        is ListMymapsItemBinding,
                        is ListMymapsFolderBinding -> {
                            origBackground = b.root.background
                            b.setVariable(BR.dragged, true)
                            b.root.setBackgroundColor(Color.WHITE)
                        }
                    }
                }
            }

            // Runs when the row is released; restores the saved background and clears the dragged
            // flag for the same two binding types.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                val b = (viewHolder as ViewDataBindingHolder<*>).viewBinding
                when (b) {
                    is ListMymapsItemBinding,
                    is ListMymapsFolderBinding -> {
                        b.root.background = origBackground
                        b.setVariable(BR.dragged, false)
                    }
                }
            }

            // A long press on an arbitrary row must not start a drag; drags begin only through
            // dragStartCallback, which calls startDrag.
            override fun isLongPressDragEnabled() = false
        }).apply {
            attachToRecyclerView(view)
            // Installing the callback here is what activates the handle and long-press listeners
            // set up in onCreateViewHolder.
            dragStartCallback = {
                startDrag(it)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // Covers the case where drag-and-drop was enabled before the adapter had a list to attach
        // to.
        if (dragAndDropEnabled) setupDragAndDrop(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detaching, enabling drag-and-drop has no list to attach to until the next attach.
        this.recyclerView = null
    }

    /**
     * Handles the home/work chip context menu for one existing favourite; isHome on that favourite
     * decides whether home or work statistics and setters are used.
     */
    private inner class HomeWorkContextMenuListener(
        val account: IAccount,
        val viewModel: FavouriteItemViewModel,
    ) : OnPopupMenuClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.contextFavouriteEdit -> {
                    if (viewModel.favourite.isHome) {
                        mapStats.logHomeEditClick()
                        favouriteActions.setHome(viewModel.favourite)
                    } else {
                        mapStats.logWorkEditClick()
                        favouriteActions.setWork(viewModel.favourite)
                    }
                }
                R.id.contextMenuReset -> {
                    if (viewModel.favourite.isHome) {
                        mapStats.logHomeResetClick()
                    } else {
                        mapStats.logWorkResetClick()
                    }

                    // Reset goes through the same action for home and work; only the logged
                    // statistic differs.
                    favouriteActions.reset(viewModel.favourite)
                }
                R.id.contextMenuShowOnMap -> {
                    if (viewModel.favourite.isHome) {
                        mapStats.logHomeShowClick()
                    } else {
                        mapStats.logWorkShowClick()
                    }

                    // Opens the favourite on the map, paired with the row's account.
                    favouriteActions.open(FavouriteItemSource(account, viewModel.favourite))
                }
            }
            // Every click counts as handled, including ids not listed above.
            return true
        }
    }
}
