/*
 * Shows the user's saved places as a reorderable list inside a card, with a pager of place cards
 * kept in step with markers on the map through ItemMapController. The view model's items flow
 * through showItems into the list adapter, a freshly built pager adapter and the map controller.
 * Pager swipes select the matching marker, and marker taps move the pager to that place. Focus
 * changes cross-fade between the list and the pager. pagerAdapter and lastSelectedItemId are
 * shared by all of these paths. createView must run before onBind, and onUnbind clears the markers
 * and removes the listeners that onBind added.
 */
package cz.obrirel.mapy.mymaps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onSinglePreDraw
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMymapsPlacesBinding
import cz.obrirel.mapy.favourite.poiId
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.map.contentcontroller.ItemMapController
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.MyItemsPagerAdapter
import cz.obrirel.mapy.mymaps.MyMapsAdapter
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.mymaps.viewmodel.list.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.screen.IMyPlacesViewModel
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.widget.NotificationSnackBarView

class MyPlacesView(
        private val favouriteActions: IMyMapsActions,
        private val cardView: ICardView,
        private val notificationSnackbarView: INotificationSnackbarView,
        private val itemsMapController: ItemMapController<ItemViewModel>,
        private val mapStats: IMapStats
) : DataBindingView<IMyPlacesViewModel, FragmentMymapsPlacesBinding, IViewActions>(R.layout.fragment_mymaps_places), CardLayout.OnCardStateChangedListener {

    /**
     * Created in createView; showItems does nothing while it is null.
     */
    private var adapter: MyMapsAdapter? = null
    /**
     * Replaced on every non-null items emission. The page listener, deselection handler,
     * selectItemByPoiId and onViewFocusChanged all read whichever instance is current.
     */
    private var pagerAdapter: MyItemsPagerAdapter? = null
    /**
     * Place last chosen from the pager, kept so a refreshed list can reselect it; showItems resets
     * it to null when that place is no longer present.
     */
    private var lastSelectedItemId: IPoiId? = null

    /**
     * One-shot flag: only the first card close fits the map to all items, and no shown code sets
     * it back to true.
     */
    private var showAllOnCardClose = true

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createView(inflater, parent, savedInstanceState)

        // Drag-and-drop reordering is reported here and persisted through the view model.
        adapter = MyMapsAdapter(inflater.context, favouriteActions, mapStats).apply {
            setOnOrderChangedCallback {
                viewModel?.saveItemsOrder(it)
            }
            setDragAndDropEnabled(true)
        }

        viewBinding?.run {
            itemList.adapter = adapter
            itemList.layoutManager = LinearLayoutManager(inflater.context)
            // The toolbar gets elevation only while the list can still scroll upward, meaning
            // content is hidden above it.
            itemList.addOnScrollChangedListener { _, _ ->
                mymapsToolbar.toolbar.setElevationWithCondition(itemList.canScrollVertically(-1))
            }

            // pagerAdapter is still null on first creation; showItems assigns the real adapter
            // once items arrive.
            pager.adapter = pagerAdapter
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // Selects the marker for the new page. If one matches, the map pans to it when it
                // is off-screen, allowing for the card's window offset, and its id is remembered
                // for later refreshes.
                override fun onPageSelected(position: Int) {
                    pagerAdapter?.run {
                        (items[position] as? ItemViewModel)?.also { item ->
                            itemsMapController.selectItemBy {
                                item.poiId == it.poiId
                            }?.also {
                                itemsMapController.showItemIfNotVisible(it, cardView.computeWindowOffset())
                                lastSelectedItemId = it.poiId
                            }
                        }
                    }
                }
            })

            // When the map drops its selection, the marker of the current page is selected again.
            // The bounds check guards against currentItem pointing past a newly swapped, shorter
            // item list.
            itemsMapController.setDeselectionHandler {
                pagerAdapter?.also { pagerAdapter ->
                    pager.currentItem.also { item ->
                        if (item >= 0 && item < pagerAdapter.items.size) {
                            (pagerAdapter.items[item] as? ItemViewModel)?.also {
                                itemsMapController.selectItemBy { poi -> it.poiId == poi.poiId }
                            }
                        }
                    }
                }
            }
        }

        // Marker taps are routed to onPoiClicked, which syncs the pager and then opens the item.
        itemsMapController.setItemClickCallback(::onPoiClicked)

        // The header is set in a pre-draw callback so the card sees the toolbar after it has been
        // laid out.
        view.onSinglePreDraw {
            cardView.setHeaderResId(R.id.mymapsToolbar)
        }

        return view
    }

    override fun onBind(viewModel: IMyPlacesViewModel, viewActions: IViewActions?, lifecycleOwner: LifecycleOwner) {
        // Set again on every bind. The listener registered next is removed in onUnbind, so bind
        // and unbind must be paired.
        cardView.setHeaderResId(R.id.mymapsToolbar)
        cardView.addOnCardStateChangedListener(this)

        viewModel.items.observe(lifecycleOwner) {
            showItems(it)
        }

        viewModel.error.observe(lifecycleOwner) {
            // Null errors are skipped; a non-null value is used as a string resource id and shown
            // with an auto-hide of 5000.
            if (it == null) return@observe

            viewBinding?.root?.context?.also { context ->
                notificationSnackbarView.showNotification(
                        NotificationSnackBarView.Notification()
                                .setMessage(context.getString(it))
                                .setAutoHide(5000)
                )
            }
        }
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        // Releases the markers, the card listener and both observers that onBind registered.
        itemsMapController.clear()
        cardView.removeOnCardStateChangedListener(this)
        viewModel?.items?.removeObservers(lifecycleOwner)
        viewModel?.error?.removeObservers(lifecycleOwner)
    }

    private fun showItems(items: List<IBaseListViewModel>?) {
        // Emissions that arrive after unbinding are ignored.
        if (!bound) return

        adapter?.also { adapter ->
            viewBinding?.also { binding ->
                if (items != null) {
                    adapter.set(items)

                    // Builds a new pager adapter for every emission instead of updating the old
                    // one, so the pager restarts from its adapter's initial page.
                    pagerAdapter = MyItemsPagerAdapter(LayoutInflater.from(binding.root.context), favouriteActions)
                    binding.pager.adapter = pagerAdapter

                    val poiItems = ArrayList<ItemViewModel>()

                    // Only favourite items and filled home/work entries reach the pager and map.
                    // For example, a HomeWorkViewModel whose home has data but whose work does not
                    // adds exactly one item, and items with any other source are skipped.
                    items.forEach {
                        if (it is ItemViewModel && it.itemSource is FavouriteItemSource) {
                            poiItems += it
                        } else if (it is HomeWorkViewModel) {
                            it.home?.run {
                                if (hasData()) {
                                    // Wraps the home entry in an ItemViewModel with a
                                    // FavouriteItemSource so it behaves like any other favourite
                                    // on the pager and map.
                                    poiItems += ItemViewModel(poiId, resolveTitle(), subtitle, location.anuLocation(), MyMapsIconSourceCreator.createImageSource(this), 0, FavouriteItemSource(this), false, true, false, lastUpdated())
                                }
                            }

                            it.work?.run {
                                if (hasData()) {
                                    poiItems += ItemViewModel(poiId, resolveTitle(), subtitle, location.anuLocation(), MyMapsIconSourceCreator.createImageSource(this), 0, FavouriteItemSource(this), false, true, false, lastUpdated())
                                }
                            }
                        }
                    }

                    pagerAdapter?.addItems(poiItems)

                    // The map and the pager receive the same list in the same order, so a page
                    // index and its marker refer to the same place.
                    itemsMapController.setItems(poiItems)
                    if (poiItems.any()) {
                        // Restores the previous selection after a refresh. If that place has
                        // disappeared, the first item is selected instead.
                        lastSelectedItemId?.also {
                            if (!selectItemByPoiId(it)) {
                                itemsMapController.selectItem(poiItems[0])
                                // set lastSelectedItemId to null, so we can set next item to map controller by default
                                lastSelectedItemId = null
                            }
                        } ?: kotlin.run {
                            itemsMapController.selectItem(poiItems[0])
                        }


                        binding.pager.setVisible(true)

                        // A closed card shows the pager, with the list fully transparent and no
                        // corners or elevation. An open card shows the list instead.
                        if (cardView.cardState == ICardView.CardState.Closed) {
                            binding.pager.alpha = 1f
                            binding.content.alpha = 0f
                            cardView.setCornersAndElevationEnabled(false)
                        } else {
                            binding.pager.alpha = 0f
                            binding.content.alpha = 1f
                            cardView.setCornersAndElevationEnabled(true)
                        }

                        // With items present the pager acts as the card header; otherwise the
                        // empty-state header is used.
                        binding.root.onSinglePreDraw {
                            cardView.setHeaderResId(R.id.pager)
                        }
                    } else {
                        binding.root.onSinglePreDraw {
                            cardView.setHeaderResId(R.id.cardHeaderEmpty)
                        }
                        binding.pager.setVisible(false)
                    }
                } else {
                    // A null list clears the list, the pager and the markers, but keeps the
                    // current pager adapter.
                    adapter.clear()
                    pagerAdapter?.clear()
                    itemsMapController.clear()
                }
            }
        }
    }

    override fun onViewFocusChanged(view: View?, hasFocus: Boolean) {
        // Returns early when there is no pager adapter or it has no items, so the list stays shown
        // without any fade.
        pagerAdapter?.also {
            it.items.also {
                if (it == null || it.isEmpty()) {
                    return
                }
            }
        } ?: return

        // Corners and elevation are turned off immediately when focus is lost, but turned on only
        // after the fade-in finishes.
        if (!hasFocus) {
            cardView.setCornersAndElevationEnabled(false)
        }

        viewBinding?.also {
            val toAlpha = if (hasFocus) 1f else 0f

            // 150 ms cross-fade. The content is made visible at the start so the fade is seen, and
            // it is hidden at the end only if focus was lost. A cancelled animation skips this
            // final state.
            it.content.animAlpha(to = toAlpha).apply {
                duration = 150
                onStart {
                    it.content.setInvisible(false)
                }
                onEnd { canceled ->
                    if (!canceled) {
                        it.content.setInvisible(!hasFocus)

                        cardView.setCornersAndElevationEnabled(hasFocus)
                    }
                }
                start()
            }

            // The pager fades to the complement of the list: with focus the list goes to 1 and the
            // pager to 0, and without focus the reverse.
            it.pager.animAlpha(to = 1f - toAlpha).apply {
                duration = 150
                start()
            }
        }
    }

    override fun onCardClosed(view: View?, draggerState: Int) {
        if (showAllOnCardClose) {
            itemsMapController.showAll()
            showAllOnCardClose = false
        }
    }

    /**
     * A marker tap first moves the pager and the selection to the place, then opens its source.
     */
    private fun onPoiClicked(item: ItemViewModel) {
        selectItemByPoiId(item.poiId)

        favouriteActions.open(item.itemSource)
    }

    /**
     * Returns false when there is no pager adapter or the id is not among its items. Setting
     * currentItem can also fire onPageSelected, and the explicit selectItem call covers the case
     * where the page does not change.
     */
    private fun selectItemByPoiId(id: IPoiId): Boolean {
        val item = pagerAdapter?.items?.find { it is ItemViewModel && it.poiId == id } ?: return false

        val itemIndex = pagerAdapter?.items?.indexOf(item) ?: -1

        viewBinding?.pager?.currentItem = itemIndex

        itemsMapController.selectItem(item as ItemViewModel)
        return true
    }
}
