/*
 * Shows a folder's contents as a card with a collapsing app bar, a RecyclerView list and a
 * ViewPager of item previews. The pager keeps the items map controller's selection in step with
 * what the user sees. createView wires the listeners once: pager swipes select the matching map
 * item, map clicks move the pager, and list drag-reordering rebuilds the pager and saves the
 * order. onBind then observes the view model, and each items emission replaces the pager adapter
 * and refills the list, pager and map. The view shares pagerAdapter, lastSelectedItemId and
 * showAllOnCardClose across these callbacks. createView must run first because the list adapter is
 * created there.
 */
package cz.obrirel.mapy.mymaps.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.isInvisible
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onSinglePreDraw
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.kexts.setTintColorRes
import cz.obrirel.mapy.map.contentcontroller.ItemMapController
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.databinding.FragmentMymapsFolderBinding
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.MyItemsPagerAdapter
import cz.obrirel.mapy.mymaps.MyMapsAdapter
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.screen.folder.IMyFolderViewModel
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.stats.IMapStats

/**
 * View for folder details.
 */
class MyFolderView(
    private val appUi: AppUi,
    private val favouriteActions: IMyMapsActions,
    private val itemsMapController: ItemMapController<ItemViewModel>,
    private val mapStats: IMapStats
) :
    DataBindingCardView<IMyFolderViewModel, FragmentMymapsFolderBinding, CardViewActions>(R.layout.fragment_mymaps_folder),
    CardLayout.IScrollableView,
    CardLayout.OnCardStateChangedListener {

    /**
     * True if viewmodel is not valid has been handled. Ensures that view closes just once in case
     * the folder is deleted.
     */
    private var isValidHandled = false

    /**
     * Favourite items adapter.
     */
    private var adapter: MyMapsAdapter? = null

    /**
     * Favourite items pager adapter.
     */
    private var pagerAdapter: MyItemsPagerAdapter? = null

    /**
     * True if all items should be shown on front map when [onCardClosed] is called.
     */
    private var showAllOnCardClose = true

    /**
     * Y axis scroll offset of the appbar layout.
     */
    private var scrollOffset = 0

    /**
     * Poi id of last selected item.
     */
    private var lastSelectedItemId: IPoiId? = null

    /**
     * Calls super to inflate the binding, then wires the listeners and configures cardView. While
     * the binding is null, the list adapter is never created, so setItems and the drag-and-drop
     * toggle in onBind do nothing.
     */
    override fun createView(cardView: ICardView, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.createView(cardView, inflater, container, savedInstanceState)

        cardView.setStatusBarPlaceholderEnabled(false)
        favouriteActions.let { actions ->

            itemsMapController.setItemClickCallback {
                // A tap on a map item goes through onItemClicked, which moves the pager to that
                // item and then opens it.
                onItemClicked(it)
            }

            // bind actions
            viewBinding?.let { binding ->

                binding.pager.adapter = pagerAdapter
                binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(p0: Int) {}
                    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}

                    // A page selected in the pager selects the map item with the same poiId. It
                    // records that id so a later items emission can restore the selection, and
                    // moves the map only if the item is off screen given the card's window offset.
                    // Pages that are not ItemViewModel are ignored.
                    override fun onPageSelected(index: Int) {
                        pagerAdapter?.items?.get(index)?.let { item ->
                            if (item is ItemViewModel) {
                                itemsMapController.selectItemBy { it.poiId == item.poiId }?.let {
                                    lastSelectedItemId = it.poiId
                                    itemsMapController.showItemIfNotVisible(it, cardView.computeWindowOffset())
                                }
                            }
                        }
                    }
                })

                binding.favouriteActions = actions
                adapter = MyMapsAdapter(
                    binding.root.context, actions, mapStats
                ).apply {
                    // After a drag reorder, only the ItemViewModel entries are kept, in their new
                    // order. That same filtered list refills the pager and is passed to
                    // saveItemsOrder, so the pager order mirrors the list order.
                    setOnOrderChangedCallback {
                        val newItemsList = it.filterIsInstance<ItemViewModel>()
                        pagerAdapter?.clear()
                        pagerAdapter?.addItems(newItemsList)
                        binding.viewModel?.saveItemsOrder(newItemsList)
                    }
                }
                binding.items.adapter = adapter
                // AppBarLayout reports offset 0 when fully expanded and negative values as it
                // collapses.
                binding.appBar.addOnOffsetChangedListener { _, offset ->

                    // update offset
                    scrollOffset = offset

                    // if appbar is fully expanded stop a scroll to prevent
                    // a scrolling of folder items inside a recycler view
                    if (scrollOffset == 0 && binding.items.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                        binding.items.stopScroll()
                    }

                    // fade header title in case of collapsed toolbar
                    if (-binding.appBar.top == binding.appBar.height - binding.toolbar.height) {
                        setupCollapsedHeader()
                    } else {
                        setupExpandedHeader()
                    }
                }

                // fix collapsing toolbar height
                appUi.applyTopOffset(binding.toolbar)
                // Runs once before the next draw, when the toolbar height already includes the top
                // offset applied just above. The scrim trigger is one pixel above the toolbar
                // height, so the scrim shows once the visible part shrinks to the toolbar.
                binding.collapsingLayout.onSinglePreDraw {

                    // calculate height of an offset view
                    binding.collapsingLayout.scrimVisibleHeightTrigger = binding.toolbar.height + 1

                    // add offset to title in card header
                    binding.headerLayout.folderTitle.setTopMargin(binding.toolbar.height)
                }

                // When the map deselects, the item on the current pager page is selected again, so
                // the map always shows the paged item. The index is bounds-checked because the
                // pager adapter's list may be shorter or empty.
                itemsMapController.setDeselectionHandler {
                    pagerAdapter?.let { adapter ->
                        binding.pager.currentItem.let { currentIndex ->
                            // make sure index is valid
                            if (currentIndex >= 0 && currentIndex < adapter.items.size) {
                                adapter.items[currentIndex].let { item ->
                                    if (item is ItemViewModel) {
                                        itemsMapController.selectItemBy { it.poiId == item.poiId }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Starts with the empty header; setItems switches it to the pager once the list has
        // entries.
        cardView.setHeaderResId(R.id.cardHeaderEmpty)
        cardView.setScrollableView(this)
        cardView.setCardPreviewEnabled(false)
        cardView.addOnCardStateChangedListener(this)

        return view
    }

    /**
     * Observes the view model for the lifetime of lifecycleOwner. The sortable flag is read once,
     * at bind time.
     */
    override fun onBind(viewModel: IMyFolderViewModel, actions: CardViewActions?, lifecycleOwner: LifecycleOwner) {

        adapter?.setDragAndDropEnabled(viewModel.isSortable)

        viewModel.folderInfo.observe(lifecycleOwner) {
            // Any folder info change re-evaluates every binding expression, including those in the
            // header.
            viewBinding?.invalidateAll()
        }

        viewModel.items.observe(lifecycleOwner) {
            setItems(it)
        }

        viewModel.isValid.observe(lifecycleOwner) {
            // A null value counts as valid. Only the first false emission navigates back, because
            // isValidHandled keeps repeated false values from calling back() again.
            val isValid = it ?: true
            if (isValid == false && !isValidHandled) {
                isValidHandled = true
                actions?.back()
            }
        }

        viewModel.sharedBy.observe(lifecycleOwner) {
            viewBinding?.headerLayout?.root?.let {
                // Waits for the header to be re-measured, then puts the loading message below it.
                // The margin is the header height plus the dim_16dp dimension; for example, a
                // 300px header and a 48px dimension give a top margin of 348px.
                it.onSinglePreDraw {
                    viewBinding?.headerLayout?.root?.let { messageOffsetView ->
                        messageOffsetView.context?.let { context ->
                            // calculate offset for progress bar and loading message views
                            val messageOffset =
                                messageOffsetView.measuredHeight + context.resources.getDimensionPixelSize(R.dimen.dim_16dp)
                            viewBinding?.loadingViews?.folderMessage?.setTopMargin(messageOffset)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true in three cases: the items list sits between 0 and the app bar height (the bar
     * is partly collapsed), the direction is positive, or the direction is negative and the list
     * top is 0. For example, with a 600px app bar and the list top at 600, an upward check
     * (negative direction) returns false. Without a binding it returns false.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        viewBinding?.let { binding ->
            // true if appbar is not fully expanded otherwise true when direction is down or up but recycler is fully scrolled
            return binding.appBar.height.let { binding.items.top != 0 && binding.items.top != it } || direction > 0 || (direction < 0 && binding.items.top == 0)
        }
        return false
    }

    /**
     * Valid only while the binding exists; reading it before createView throws.
     */
    override val view: View
        get() = viewBinding!!.root

    /**
     * Losing focus disables corners and elevation at once, then fades the header in and the main
     * card out over 150 ms. Gaining focus does the reverse. The header is made visible at the
     * start so the fade can be seen. Its final visibility and the corner state are applied only
     * when the end callback's flag is false.
     */
    override fun onViewFocusChanged(view: View?, hasFocus: Boolean) {

        if (!hasFocus) {
            cardView?.setCornersAndElevationEnabled(false)
        }

        viewBinding?.let { binding ->
            binding.cardHeader.animAlpha(to = if (hasFocus) 0f else 1f).also {
                it.duration = 150
            }.onStart {
                binding.cardHeader.isInvisible = false
            }.onEnd {
                if (!it) {
                    binding.cardHeader.isInvisible = hasFocus
                    cardView?.setCornersAndElevationEnabled(hasFocus)
                }
            }.start()
            binding.mainCard.animAlpha(to = if (hasFocus) 1f else 0f).also {
                it.duration = 150
            }.start()
        }
    }

    /**
     * Shows all items on the map only on the first close. Nothing in this class sets the flag back
     * to true, so later closes do nothing.
     */
    override fun onCardClosed(card: View, position: Int) {
        if (showAllOnCardClose) {
            itemsMapController.showAll()
            showAllOnCardClose = false
        }
    }

    /**
     * Setup header of collapsed toolbar.
     */
    private fun setupCollapsedHeader() {
        viewBinding?.let { binding ->
            binding.toolbar.title = viewModel?.folderInfo?.value?.name ?: ""
            binding.closeButton.setTintColorRes(R.color.color_icon_gray)
            binding.folderMoreButton.setTintColorRes(R.color.color_icon_gray)
        }
    }

    /**
     * Clears the title and turns the close and more buttons white while the header is not fully
     * collapsed.
     */
    private fun setupExpandedHeader() {
        viewBinding?.let { binding ->
            binding.toolbar.title = ""
            binding.closeButton.setTintColorRes(R.color.color_white)
            binding.folderMoreButton.setTintColorRes(R.color.color_white)
        }
    }

    /**
     * The item is opened even if it is not found in the pager.
     */
    private fun onItemClicked(item: ItemViewModel) {
        selectItemByPoiId(item.poiId)
        favouriteActions.open(item.itemSource)
    }

    /**
     * Searches the pager items in order for a matching poiId. On a match it moves the pager to
     * that index and selects the map item, then returns true. It returns false when there is no
     * pager adapter or no match.
     */
    private fun selectItemByPoiId(poiId: IPoiId): Boolean {
        pagerAdapter?.let { adapter ->
            adapter.items.firstOrNull {
                if (it is ItemViewModel) {
                    it.poiId == poiId
                } else {
                    false
                }
            }?.let {
                if (it is ItemViewModel) {
                    viewBinding?.let { binding ->
                        binding.pager?.let { pager ->
                            pager.currentItem = adapter.items.indexOf(it)
                        }
                    }
                    itemsMapController.selectItem(it)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Each call builds a new pager adapter and attaches it, then refills it. Nothing happens
     * unless both the binding and the list adapter exist.
     */
    private fun setItems(items: List<IBaseListViewModel>?) {
        viewBinding?.let { binding ->
            adapter?.let {
                val inflater = LayoutInflater.from(binding.root.context)
                val newPagerAdapter = MyItemsPagerAdapter(inflater, favouriteActions)
                pagerAdapter = newPagerAdapter
                binding.pager.adapter = newPagerAdapter

                // A null list clears the list, the pager and the map items.
                if (items != null) {
                    val pagerList = items.filterIsInstance<ItemViewModel>()
                    it.set(items)
                    newPagerAdapter.clear()
                    newPagerAdapter.addItems(pagerList)
                    itemsMapController.setItems(pagerList)

                    // The header choice depends on the full list, but the pager holds only
                    // ItemViewModel entries. A list of only other entries therefore gets the pager
                    // header with an empty pager.
                    if (items.isNotEmpty()) {
                        cardView?.setHeaderResId(R.id.pager)
                    } else {
                        cardView?.setHeaderResId(R.id.cardHeaderEmpty)
                    }

                    if (pagerList.isNotEmpty()) {
                        // try to select last selected item
                        lastSelectedItemId?.let {
                            // If the last selected item is missing from the new list, the first
                            // item is selected and the remembered id is dropped. On success the id
                            // is kept.
                            if (!selectItemByPoiId(lastSelectedItemId!!)) {
                                // fallback to the first item if selection fails
                                itemsMapController.selectItem(pagerList[0])
                                lastSelectedItemId = null
                            }
                        } ?: run {
                            // select the first item
                            itemsMapController.selectItem(pagerList[0])
                        }
                    }

                } else {
                    it.clear()
                    newPagerAdapter.clear()
                    itemsMapController.clear()
                }

                // Keeps the main card transparent while the card is closed and opaque otherwise,
                // matching the focus fades.
                binding.mainCard.alpha = if (cardView?.cardState == ICardView.CardState.Closed) 0f else 1f
            }
        }
    }
}
