/*
 * Shows a horizontal, scrollable row of action buttons backed by a diffing adapter; callers push
 * the action list and the view-actions handler separately, and the row jumps back to its start
 * whenever items are inserted.
 */
package cz.obrirel.mapy.poidetail.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.viewmodel.item.Action

class ActionButtonsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

	/**
	 * Actions match by equality, and matched ones count as unchanged, so an update only inserts,
	 * removes or moves buttons and never rebinds an existing one.
	 */
	private val diffCallback = object : DiffUtil.ItemCallback<Action>() {
		override fun areItemsTheSame(oldItem: Action, newItem: Action): Boolean {
			return oldItem == newItem
		}

		override fun areContentsTheSame(oldItem: Action, newItem: Action): Boolean {
			return true
		}
	}
	private val actionAdapter = SimpleRecyclerAdapter<Action>(context, R.layout.detail_action_button, null, diffCallback)

	init {
		layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
		adapter = actionAdapter

		// Only insertions scroll back to the first button; removals and moves keep the current
		// scroll position.
		actionAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
			override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
				scrollToPosition(0)
			}
		})
	}

	fun setButtonActions(actions: List<Action>?) {
		// A null list leaves the current buttons in place.
		if (actions == null)
			return

		actionAdapter.set(actions)
	}

	fun setViewActions(actions: IPoiDetailViewActions?) {
		actionAdapter.viewActions = actions
	}

}
