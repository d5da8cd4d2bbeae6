/*
 * Builds the horizontal row of action buttons on a POI detail screen and sends taps on them to the
 * detail presenter. build inflates the button container into the detail content, unless a binding
 * was already given through setView. It then attaches a new adapter and the custom layout manager,
 * and fills the list from the view model. Assigning viewModel later refills that same adapter.
 * Each button binding gets this builder as its callback, so a tap comes back to
 * onDetailActionClicked, which passes it on only while the fragment is active.
 */
package cz.obrirel.mapy.poidetail.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DetailActionButtonBinding
import cz.obrirel.mapy.databinding.DetailActionButtonsBinding
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent
import cz.obrirel.mapy.poidetail.presenter.IPoiDetailPresenter
import cz.obrirel.mapy.poidetail.view.IActionCallback
import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel
import cz.obrirel.mapy.poidetail.viewmodel.DetailActionsViewModel.DetailAction
import cz.obrirel.mapy.stats.IMapStats

class ActionButtonsBuilder(private val mapStats: IMapStats) : DetailSectionBuilder(), IActionCallback {

	private class ActionHolder(val actionView: DetailActionButtonBinding) : RecyclerView.ViewHolder(actionView.root)

	/**
	 * Before build the setter only stores the value, because adapter is still null; the
	 * setupActions call inside build then fills the list.
	 */
	var viewModel: DetailActionsViewModel? = null
		set(value) {
			field = value
			setupActions()
		}

	private var adapter: ActionsAdapter? = null
	private var inflater: LayoutInflater? = null
	private var presenter: IPoiDetailPresenter? = null
	private var component: PoiDetailComponent? = null
	private var view: DetailActionButtonsBinding? = null

	fun setView(view: DetailActionButtonsBinding) {
		this.view = view
	}

	override fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, hasBackground: Boolean): Boolean {
		this.inflater = inflater
		presenter = poiDetailComponent.presenter
		component = poiDetailComponent
		// A binding handed over through setView is reused rather than inflating a second container
		// into detailContent.
		if (view == null) {
			view = DetailActionButtonsBinding.inflate(inflater, detailView.detailContent, true)
		}

		// A fresh adapter is made on every build, so buttons from an earlier adapter are not
		// carried over; setupActions repopulates this one.
		adapter = ActionsAdapter(inflater, this)
		view?.actions?.layoutManager = CustomLinearLayoutManager(inflater.context)
		view?.actions?.adapter = adapter
		setupActions()

		return true
	}

	private fun setupActions() {
		// With no view model the adapter keeps what it has. Otherwise its content is replaced by
		// clearing and then adding, so repeated calls never duplicate buttons.
		viewModel?.let {
			adapter?.clearActions()
			adapter?.addActions(it.actions)
		}
	}

	override fun onDetailActionClicked(action: DetailAction) {
		val fragment = component?.fragment
		// Taps that arrive while the fragment is missing or inactive are dropped without touching
		// the presenter.
		if (fragment == null || !fragment.isActive)
			return

		when (action.actionType) {
			DetailActionsViewModel.ActionType.Route -> presenter?.planRoute()
			DetailActionsViewModel.ActionType.MyMaps -> presenter?.saveAsFavourite()
			DetailActionsViewModel.ActionType.Share -> presenter?.sharePoiDetail()
			DetailActionsViewModel.ActionType.TripSearch -> presenter?.requestSearchTrips()
			DetailActionsViewModel.ActionType.Web -> presenter?.openLink()
			DetailActionsViewModel.ActionType.Call -> presenter?.openPhone()
			DetailActionsViewModel.ActionType.PhotoUpload -> presenter?.addPoiImage("detailActionButton")
			// Report and NewPoi both lead to the same presenter call.
			DetailActionsViewModel.ActionType.Report -> presenter?.reportPoiInfoChange()
			DetailActionsViewModel.ActionType.NewPoi -> presenter?.reportPoiInfoChange()
			DetailActionsViewModel.ActionType.FirsAid -> presenter?.showFirstAid()
			DetailActionsViewModel.ActionType.PubTran -> presenter?.openPubtran()
			DetailActionsViewModel.ActionType.Trip -> presenter?.planTrip()
			DetailActionsViewModel.ActionType.Booking -> presenter?.openBookingReservation()
			else -> {}
		}
	}

	private class ActionsAdapter(val layoutInflater: LayoutInflater, private val callback: IActionCallback) : RecyclerView.Adapter<ActionHolder>() {

		private var actions = ArrayList<DetailAction>()

		fun addActions(actions: List<DetailAction>) {
			this.actions.addAll(actions)
			// notifyDataSetChanged rebinds every row; a refill through setupActions therefore
			// notifies twice, once for the clear and once for the add.
			notifyDataSetChanged()
		}

		fun clearActions() {
			this.actions.clear()
			notifyDataSetChanged()
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionHolder {
			val holder = ActionHolder(DetailActionButtonBinding.inflate(layoutInflater, parent, false))
			// The callback is the same for every position, so it is set once when the holder is
			// created; only the action changes on bind.
			holder.actionView.callback = callback
			return holder
		}

		override fun onBindViewHolder(holder: ActionHolder, position: Int) {
			val action = actions[position]
			holder.actionView.action = action
			// executePendingBindings applies the new action at once instead of on the next frame,
			// so a recycled holder does not briefly show its previous action.
			holder.actionView.executePendingBindings()
		}

		override fun getItemCount() = actions.size
	}

	class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

		private val minWidth = context.resources.getDimensionPixelSize(R.dimen.detail_action_button_width)

		// Spreads the buttons over the whole width, or uses the minimal width when they don't fit.
		override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
			super.onMeasure(recycler, state, widthSpec, heightSpec)
			// itemCount is the adapter's count, while childCount is the number of laid-out views;
			// the childCount check keeps the division below from running on an empty list.
			val itemCount = itemCount
			if (childCount > 0) {
				// Example: with minWidth 200 px and a width of 1080 px, 4 items need 800 ≤ 1080,
				// so each gets 1080 / 4 = 270. 6 items need 1200 > 1080, so each gets 200 and the
				// row scrolls.
				val width = if (minWidth * itemCount > width) minWidth else width / itemCount
				for (i in 0 until childCount) {
					val child = getChildAt(i)
					child?.layoutParams?.width = width
				}
			}
		}
	}

	override val isDividingSections = true
}
