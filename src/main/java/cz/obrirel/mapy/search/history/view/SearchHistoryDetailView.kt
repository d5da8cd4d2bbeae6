/*
 * Shows the search history detail screen: a toolbar with back navigation, a delete-all button and
 * a list driven by SearchAdapter. The view model's items are observed in onBind and pushed into
 * the adapter, and the adapter reports row clicks back to this view while it is bound. POI, route
 * and query clicks are passed on to the fragment's target fragment as
 * ISearchHistoryDetailCallbacks. Deletions go to the view model first, and then that target is
 * told through onHistoryChanged. Click callbacks exist only between onBind and onUnbind.
 */
package cz.obrirel.mapy.search.history.view

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.databinding.FragmentHistoryDetailBinding
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.search.data.IMyMapsSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem
import cz.obrirel.mapy.search.history.ISearchHistoryDetailCallbacks
import cz.obrirel.mapy.search.history.SearchHistoryDetailFragment
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel
import cz.obrirel.mapy.search.view.SearchAdapter
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.widget.GuardedDialogClickListener

/**
 * Serves as both the bound view and the adapter's click listener. The location controller, unit
 * formats and app settings are used only to build the SearchAdapter.
 */
class SearchHistoryDetailView(
    private val fragment: SearchHistoryDetailFragment,
    private val flowController: FlowController,
    private val appUi: AppUi,
    locationController: LocationController,
    unitFormats: IUnitFormats,
    appSettings: IAppSettings,
    private val mapStats: IMapStats) :
    DataBindingView<ISearchHistoryDetailViewModel, FragmentHistoryDetailBinding, IViewActions>(R.layout.fragment_history_detail),
    ISearchHistoryDetailView,
    ISearchHistoryItemClickListener {

    /**
     * Set in init and called by the toolbar's navigation click. If a caller sets it to null, that
     * tap does nothing.
     */
    override var onBack: (() -> Unit)? = null

    private val adapter: SearchAdapter

    init {
        onBack = fragment.guardAction { flowController.back() }

        adapter = SearchAdapter(fragment, locationController, unitFormats, appSettings, mapStats)

        // routePlannerEnabled is overwritten only when the argument key is present, so a fragment
        // launched without it keeps the adapter's own default.
        if (adapter.fragment.arguments?.containsKey("SearchHistoryDetailFragment_RoutePlannerEnabled") == true) {
            adapter.routePlannerEnabled = adapter.fragment.arguments
                ?.getBoolean("SearchHistoryDetailFragment_RoutePlannerEnabled") ?: false
        }
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        // The superclass inflates the layout. If viewBinding is still null afterwards, none of the
        // listeners or the list setup below run.
        val view = super.createView(inflater, group)

        viewBinding?.apply {
            appUi.applyTopOffset(toolbar)
            toolbar.setNavigationOnClickListener { onBack?.invoke() }
            deleteAllButton.setOnClickListener {
                onDeleteAllClicked()
            }

            // A RecyclerView without a layout manager lays out no rows, so the list stays blank if
            // this step is missing.
            itemList.layoutManager = LinearLayoutManager(fragment.context)
            itemList.adapter = adapter
        }

        return view
    }

    override fun onBind(viewModel: ISearchHistoryDetailViewModel, actions: IViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // Makes this object receive every row click. onUnbind clears it again, so clicks after
        // unbinding reach nothing.
        adapter.callbacks = this
        viewModel.items.observe(lifecycleOwner, this::onItemsChanged)
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        super.onUnbind(lifecycleOwner)
        adapter.callbacks = null
    }

    private fun onItemsChanged(items: List<SearchHistoryItem>?) {
        // A null list and an empty list both clear the adapter. Any non-empty list replaces its
        // contents through set.
        if (items == null || items.isEmpty()) {
            adapter.clear()
        } else {
            adapter.set(items)
        }
    }

    /**
     * A null target, or one that does not implement ISearchHistoryDetailCallbacks, ends in one of
     * the two catch blocks. The tap is then only logged and otherwise dropped. The forwarding
     * handlers below follow the same pattern.
     */
    override fun onRouteClicked(item: IPoi) {
        try {
            val callbacks = fragment.targetFragment as ISearchHistoryDetailCallbacks
            callbacks.onRouteClicked(item)
        } catch (e: ClassCastException) {
            logD("SearchHistoryDetailFragment's target fragment is not ISearchHistoryDetailListener!\n $e")
        } catch (e: NullPointerException) {
            logD("PSearchHistoryDetailFragment's target fragment is not set!\n $e")
        }
    }

    /**
     * A plain POI click is reported to the target as onHistoryPoiClicked, the same call the
     * history-POI handler makes.
     */
    override fun onPoiClicked(item: IPoi, dataInfo: DataInfo) {
        try {
            val callbacks = fragment.targetFragment as ISearchHistoryDetailCallbacks
            callbacks.onHistoryPoiClicked(item, dataInfo)
        } catch (e: ClassCastException) {
            logD("SearchHistoryDetailFragment's target fragment is not ISearchHistoryDetailListener!\n $e")
        } catch (e: NullPointerException) {
            logD("PSearchHistoryDetailFragment's target fragment is not set!\n $e")
        }
    }

    override fun onHistoryPoiClicked(item: IPoi, dataInfo: DataInfo) {
        try {
            val callbacks = fragment.targetFragment as ISearchHistoryDetailCallbacks
            callbacks.onHistoryPoiClicked(item, dataInfo)
        } catch (e: ClassCastException) {
            logD("SearchHistoryDetailFragment's target fragment is not ISearchHistoryDetailListener!\n $e")
        } catch (e: NullPointerException) {
            logD("PSearchHistoryDetailFragment's target fragment is not set!\n $e")
        }
    }
    /**
     * fromHistory is passed through to the target unchanged.
     */
    override fun onHistoryQueryClicked(query: String, fromHistory: Boolean) {
        try {
            val callbacks = fragment.targetFragment as ISearchHistoryDetailCallbacks
            callbacks.onHistoryQueryClicked(query, fromHistory)
        } catch (e: ClassCastException) {
            logD("SearchHistoryDetailFragment's target fragment is not ISearchHistoryDetailListener!\n $e")
        } catch (e: NullPointerException) {
            logD("PSearchHistoryDetailFragment's target fragment is not set!\n $e")
        }
    }

    /**
     * The view model removes the item before the target hears of the change. If viewModel is null,
     * the removal is skipped but onHistoryChanged is still sent.
     */
    override fun onHistoryDeleteItem(item: SearchHistoryItem) {
        viewModel?.onDeleteItemClicked(item)

        try {
            val callbacks = fragment.targetFragment as ISearchHistoryDetailCallbacks
            callbacks.onHistoryChanged()
        } catch (e: ClassCastException) {
            logD("SearchHistoryDetailFragment's target fragment is not ISearchHistoryDetailListener!\n $e")
        } catch (e: NullPointerException) {
            logD("PSearchHistoryDetailFragment's target fragment is not set!\n $e")
        }
    }

    private fun onDeleteAllClicked() {
        // Without a context the method returns before logging anything or showing the dialog.
        val context = fragment.context ?: return

        // One listener serves both buttons. The positive button logs "yes" and deletes; any other
        // button index only logs "no".
        val clickListener = GuardedDialogClickListener.create(fragment) { _, i ->
            when (i) {
                DialogInterface.BUTTON_POSITIVE -> {
                    mapStats.logButtonClicked("search_history_delete_yes")
                    deleteHistory()
                }
                else -> mapStats.logButtonClicked("search_history_delete_no")
            }
        }

        // The first tap is logged before the dialog appears, so it is counted whatever the user
        // answers.
        mapStats.logButtonClicked("search_history_delete")

        val builder = AlertDialog.Builder(context).apply {
            setTitle(R.string.delete_history)
            setMessage(R.string.delete_history_confirmation_message)
            // Cancelling with back or an outside tap dismisses the dialog without calling the
            // button listener, so neither answer is logged in that case.
            setCancelable(true)
            setPositiveButton(R.string.dialog_delete, clickListener)
            setNegativeButton(R.string.dialog_cancel, clickListener)
        }

        builder.create().show()
    }

    private fun deleteHistory() {
        // Uses the same order as single deletion: the view model clears first, and the target is
        // notified afterwards, even when viewModel is null.
        viewModel?.onDeleteAllClicked()

        try {
            val callbacks = fragment.targetFragment as ISearchHistoryDetailCallbacks
            callbacks.onHistoryChanged()
        } catch (e: ClassCastException) {
            logD("SearchHistoryDetailFragment's target fragment is not ISearchHistoryDetailListener!\n $e")
        } catch (e: NullPointerException) {
            logD("PSearchHistoryDetailFragment's target fragment is not set!\n $e")
        }
    }

    /**
     * My Maps suggestions are ignored on this screen.
     */
    override fun onMyMapsItemClicked(item: IMyMapsSuggestion, dataInfo: DataInfo) {
        // no-op
    }
}
