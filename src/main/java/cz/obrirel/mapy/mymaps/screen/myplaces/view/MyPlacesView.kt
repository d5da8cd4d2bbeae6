/*
 * Binds the my-places view model to a card layout holding a draggable list of saved items and a
 * pager of item cards that mirrors markers on the map. Lists from the view model flow through
 * showItems into the list adapter, a newly built card adapter and the map controller. Pager page
 * changes, map taps and the remembered last selection are kept in sync, so the same item is
 * current in the pager and selected on the map. Card state and focus changes crossfade between the
 * full list content and the pager. showItems does nothing while the list adapter is null, so lists
 * that arrive before createView are dropped; onUnbind clears the map items and detaches every
 * observer.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.invisible
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMymapsPlacesBinding
import cz.obrirel.mapy.kexts.addOnScrollChangedListener
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource
import cz.obrirel.mapy.mymaps.list.MyItemsMapCardAdapter
import cz.obrirel.mapy.mymaps.list.MyMapsAdapter
import cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.SharedItemViewModel
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView
import cz.obrirel.mapy.publicprofile.IPublicProfileStats
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.widget.NotificationSnackBarView
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Interface between the my places view model and UI. Provides UI bind/unbind
 */
class MyPlacesView @Inject constructor(
        fragment: Fragment,
        private val favouriteActions: IMyMapsActions,
        private val notificationSnackbarView: INotificationSnackbarView,
        @Named internal val itemsMapController: ItemMapContent<IItemViewModel>,
        private val mapStats: IMapStats,
        private val publicProfileStats: IPublicProfileStats
) : DataBindingView<IMyPlacesViewModel, FragmentMymapsPlacesBinding, IViewActions>(R.layout.fragment_mymaps_places),
        CardLayout.OnCardStateChangedListener {

    /**
     * Despite its name this holds the selected item view model, so showItems can select it again
     * after the list reloads.
     */
    private var lastSelectedItemId: IItemViewModel? = null

    private var inflater: LayoutInflater? = null
    /**
     * The fragment must implement ICardView; otherwise the cast throws ClassCastException when the
     * object is built.
     */
    internal val cardView = fragment as ICardView
    private var adapter: MyMapsAdapter? = null
    /**
     * Replaced by showItems each time a non-null list arrives, so the pager never holds pages from
     * an older list.
     */
    private var mapCardAdapter: MyItemsMapCardAdapter? = null

    /**
     * Only the first card close zooms the map to all items; later closes leave the camera alone.
     */
    private var showAllOnCardClose = true

    override fun createView(inflater: LayoutInflater, lifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createView(inflater, lifecycleOwner, container, savedInstanceState)
        this.inflater = inflater

        // Drag-and-drop reordering is saved through the view model; if no view model is bound yet,
        // the new order is not saved.
        adapter = MyMapsAdapter(inflater.context, lifecycleOwner, favouriteActions, mapStats).apply {
            onOrderChangedCallback = {
                viewModel?.saveItemsOrder(it)
            }
            dragAndDropEnabled = true
        }

        viewBinding?.also { viewBinding ->
            viewBinding.itemList.adapter = adapter
            viewBinding.itemList.layoutManager = LinearLayoutManager(inflater.context)
            // The toolbar gets elevation only while the list can still scroll up, that is, when it
            // is not at its top.
            viewBinding.itemList.addOnScrollChangedListener { _, _ ->
               viewBinding.mymapsToolbar.toolbarContainer.setElevationWithCondition(viewBinding.itemList.canScrollVertically(-1))
            }

            // This attaches whatever card adapter exists now, possibly none; showItems attaches a
            // fresh one when items arrive.
            viewBinding.pager.adapter = mapCardAdapter
            viewBinding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Pages that are not IItemViewModel are ignored.
                    val model = (mapCardAdapter?.items?.get(position) as? IItemViewModel) ?: return
                    // A null result means no map item matches this page, so nothing is moved or
                    // remembered.
                    val selectedItem = itemsMapController.selectItemBy {
                        model.isSame(it)
                    } ?: return
                    // Runs in a coroutine, and the window offset from the card keeps the item
                    // clear of the area the card covers.
                    lifecycleOwner.lifecycleScope.launch {
                        itemsMapController.showItemIfNotVisible(selectedItem, cardView.computeWindowOffset());
                    }
                    lastSelectedItemId = selectedItem
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // When the map drops its selection, the item of the current page is selected again, so
            // the map keeps following the pager. The bounds check covers an empty adapter, and
            // only SharedItemViewModel pages are selected again.
            itemsMapController.onPoiDeselected = {
                mapCardAdapter?.run {
                    val index = viewBinding.pager.currentItem
                    if (index < 0 || index >= items.size) {
                        return@run
                    }
                    val model = items[index] as? SharedItemViewModel ?: return@run
                    itemsMapController.selectItemBy { model.isSame(it) }
                }
            }
        }

        // Taps on map markers go to onPoiClicked.
        itemsMapController.itemClickCallback = ::onPoiClicked

        // Deferred until the first draw, so the header view has been laid out when the card
        // measures it.
        view.doOnPreDraw {
            // Use the toolbar as card header
            cardView.setHeaderResId(R.id.mymapsToolbar)
        }

        publicProfileStats.logPlacesView()

        return view
    }

    private fun showItems(items: List<IBaseListViewModel>?) {
        if (viewModel == null) {
            return
        }

        val adapter = adapter ?: return
        val viewBinding = viewBinding ?: return

        // A null list clears the list, the cards and the map; a non-null list rebuilds all three.
        if (items != null) {
            adapter.set(items)

            val inflater = LayoutInflater.from(viewBinding.root.context)
            mapCardAdapter = MyItemsMapCardAdapter(inflater, favouriteActions).apply {
                viewBinding.pager.adapter = this
            }

            // Only favourites and home/work entries reach the map and pager. For example,
            // [HomeWork(home set, work null), favourite A, other item] gives [home, A].
            val mapItems = ArrayList<IItemViewModel>()
            for (item in  items) {
                if (item is IItemViewModel && item.itemSource is FavouriteItemSource) {
                    mapItems.add(item)
                }
                else if (item is HomeWorkViewModel) {
                    item.home?.let { mapItems.add(it) }
                    item.work?.let { mapItems.add(it) }
                }
            }

            mapCardAdapter?.addItems(mapItems)
            itemsMapController.items = mapItems

            // If the last selection is still present, selectItem moves the pager to it; otherwise
            // the first item is selected and the old selection is forgotten.
            if (mapItems.isNotEmpty()) {
                val lastSelected = lastSelectedItemId
                if (lastSelected != null) {
                    if (!selectItem(lastSelected)) {
                        itemsMapController.selectItem(mapItems.first())
                        lastSelectedItemId = null
                    }
                } else {
                    itemsMapController.selectItem(mapItems.first())
                }

                viewBinding.pager.visible = true

                // A closed card shows only the pager, with flat corners; an open card shows the
                // list content and hides the pager.
                if (cardView.cardState.value == ICardView.CardState.Closed) {
                    viewBinding.pager.alpha = 1f
                    viewBinding.content.alpha = 0f
                    cardView.setCornersAndElevationEnabled(false)
                } else {
                    viewBinding.pager.alpha = 0f
                    viewBinding.content.alpha = 1f
                    cardView.setCornersAndElevationEnabled(true)
                }

                // After drawing, the pager becomes the card header, so a collapsed card still
                // shows the current item.
                viewBinding.root.doOnPreDraw {
                    cardView.setHeaderResId(R.id.pager)
                }
            } else {
                // With no map items the pager is hidden.
                viewBinding.pager.visible = false
            }
        } else {
            adapter.clear()
            mapCardAdapter?.clear()
            itemsMapController.clear()
        }
    }

    override fun onViewCreated(viewBinding: FragmentMymapsPlacesBinding, lifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        // Sets the empty-state composable on the empty view.
        viewBinding.emptyView.setContent {
            PlacesEmpty()
        }
    }

    override fun onBind(viewModel: IMyPlacesViewModel, actions: IViewActions?, lifecycleOwner: LifecycleOwner) {
        // The toolbar is the header until showItems switches to the pager for a non-empty map
        // list.
        cardView.setHeaderResId(R.id.mymapsToolbar)
        // Registers for onCardClosed; onUnbind removes the listener.
        cardView.addOnCardStateChangedListener(this)

        viewModel.items.observe(lifecycleOwner, ::showItems)
        // The error is a string resource id; the snackbar hides itself after 5000 ms and is
        // skipped while there is no bound root view.
        viewModel.error.observe(lifecycleOwner, Observer { error ->
            if (error != null) {
                viewBinding?.root?.context?.also { context ->
                    notificationSnackbarView.showNotification(
                            NotificationSnackBarView.Notification()
                                    .setMessage(context.getString(error))
                                    .setAutoHide(5000))
                }
            }
        })

        // A non-collapsable list locks the card and forces it open.
        viewModel.collapsable.observe(lifecycleOwner, Observer { collapsable ->
            cardView.setCardLocked(!collapsable)
            if (!collapsable) {
                cardView.openCard()
            }
        })
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        // Removes the map items so no markers stay on the map after unbinding.
        itemsMapController.clear()
        cardView.removeOnCardStateChangedListener(this)
        viewModel?.run {
            items.removeObservers(lifecycleOwner)
            error.removeObservers(lifecycleOwner)
            collapsable.removeObservers(lifecycleOwner)
        }
    }

    override fun onViewFocusChanged(view: View?, focused: Boolean) {
        // True when there is no card adapter or it has no items; then there is no pager to
        // crossfade with.
        if (mapCardAdapter
                        ?.items
                        ?.isEmpty() != false) {
            return
        }

        // Losing focus removes corners at once, while gaining focus enables them only after the
        // content fade finishes without being cancelled.
        if (!focused) {
            cardView.setCornersAndElevationEnabled(false)
        }

        val viewBinding = viewBinding ?: return

        val content = viewBinding.content
        // A 150 ms crossfade: when focused, content goes to 1 and the pager to 0; when unfocused,
        // the reverse.
        val contentAnim = content.animAlpha(to = if (focused) 1f else 0f)
        contentAnim.duration = 150
        contentAnim
                .onStart {
                    // Content must be visible while it fades, including when it fades in from
                    // hidden.
                    content.invisible = false
                }
                .onEnd { cancelled ->
                    if (!cancelled) {
                        // After a completed fade-out the content is made invisible; a cancelled
                        // fade leaves it as it is.
                        content.invisible = !focused
                        cardView.setCornersAndElevationEnabled(focused)
                    }
                }
                .start()

        val itemPager = viewBinding.pager
        val pagerAnim = itemPager.animAlpha(to = if (focused) 0f else 1f)
        pagerAnim.duration = 150
        pagerAnim.start()
    }

    override fun onCardClosed(view: View?, buttonIndex: Int, fromUser: Boolean) {
        // The flag is cleared before launching, so the map is zoomed to all items only once for
        // this instance.
        if (showAllOnCardClose) {
            showAllOnCardClose = false
            lifecycleOwner?.lifecycleScope?.launch {
                itemsMapController.showAll(cardView.computeWindowOffset())
            }
        }
    }

    /**
     * Selects the tapped item in the pager and on the map, then opens it through favouriteActions
     * using its item source.
     */
    internal fun onPoiClicked(poi: IItemViewModel) {
        selectItem(poi)
        favouriteActions.open(poi.itemSource)
    }

    /**
     * Returns true only when a card matches poi; then the pager moves to that card's index and the
     * map selects it. It returns false when there is no card adapter or no match, so showItems can
     * fall back to the first item.
     */
    private fun selectItem(poi: IItemViewModel): Boolean {
        val items = mapCardAdapter?.items ?: return false
        val itemModel = items.find { it.isSame(poi) }
        if (itemModel != null) {
            viewBinding?.pager?.setCurrentItem(items.indexOf(itemModel))
            itemsMapController.selectItem(poi)
            return true
        } else {
            return false
        }
    }
}
