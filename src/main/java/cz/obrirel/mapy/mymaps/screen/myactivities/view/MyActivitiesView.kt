/*
 * Runs the activities screen inside a card layout: a grid list and a card pager show the same
 * activity items, and the pager stays in sync with a map controller that selects and pans to the
 * matching map item. createView builds the list adapter and wires the header, list and app bar
 * listeners. onBind then observes the view model, and each items update makes showItems rebuild
 * the pager adapter and restore the last selection. The header's year tabs, time-period graph and
 * track-type tabs write filters back to the view model. The class also acts as the card's
 * scrollable view and focus listener, and onUnbind undoes what onBind registered.
 */
package cz.obrirel.mapy.mymaps.screen.myactivities.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.createAnimTransY
import cz.obrirel.kommons.kexts.createRotateAnim
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMymapsActivitiesBinding
import cz.obrirel.mapy.databinding.ListTracktypeBinding
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.activity.TrackType
import cz.obrirel.mapy.mymaps.list.MyItemsMapCardAdapter
import cz.obrirel.mapy.mymaps.list.MyMapsAdapter
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyButton
import cz.obrirel.mapy.mymaps.ui.MyMapsEmptyState
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView
import cz.obrirel.mapy.publicprofile.IPublicProfileStats
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.viewbinding.viewbindadapters.setContentDescriptionRes
import cz.obrirel.mapy.widget.NotificationSnackBarView
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements the card layout's scroll and card-state callbacks; onBind registers it with the card
 * through cardView and onUnbind removes it.
 */
class MyActivitiesView @Inject constructor(
    fragment: Fragment,
    private val favouriteActions: IMyMapsActions,
    private val notificationSnackBarView: INotificationSnackbarView,
    private val itemsMapController: ItemMapContent<ActivityItemViewModel>,
    private val mapStats: IMapStats,
    private val publicProfileStats: IPublicProfileStats,
) : DataBindingView<IMyActivitiesViewModel, FragmentMymapsActivitiesBinding, IMyMapsActions>(
    R.layout.fragment_mymaps_activities
), CardLayout.IScrollableView, CardLayout.OnCardStateChangedListener {

    /**
     * Id of the activity last shown in the pager; showItems uses it to restore the selection after
     * a reload and sets it to null when that id is no longer present.
     */
    private var lastSelectedActivity: String? = null

    /**
     * Created once in createView; showItems clears and refills it on every items update.
     */
    private var itemsAdapter: MyMapsAdapter? = null
    /**
     * Replaced by a new instance on every showItems call, so code reading it always sees the
     * latest item list.
     */
    private var mapCardAdapter: MyItemsMapCardAdapter? = null

    /**
     * Last vertical offset reported by the app bar; 0 means the app bar is fully expanded, which
     * is when settling list scrolls are stopped.
     */
    private var scrollOffset = 0

    /**
     * The hosting fragment must implement ICardView, otherwise this cast throws ClassCastException
     * when the view is constructed.
     */
    private val cardView: ICardView = fragment as ICardView
    /**
     * One-shot flag: the map zooms out to show all items only on the first card close.
     */
    private var showAllOnCardClose = true

    override fun createView(
        inflater: LayoutInflater,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createView(inflater, lifecycleOwner, container, savedInstanceState)
        val context = inflater.context
        // Kept for showAvailableTrackTypes, which inflates tabs later and returns early while this
        // is null.
        this.inflater = inflater
        itemsAdapter = MyMapsAdapter(
            inflater.context,
            lifecycleOwner,
            favouriteActions,
            mapStats
        )
        viewBinding?.apply {
            pager.adapter = mapCardAdapter

            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }
    
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Looks up the card model at the new position and selects the map item with the
                // same favourite id. It remembers that id and, in a coroutine, pans the map if the
                // item is off screen, passing the card's window offset. Models of other types are
                // ignored.
                override fun onPageSelected(position: Int) {
                    mapCardAdapter?.let {
                        val model = it.items[position]
                        if (model is ActivityItemViewModel) {
                            itemsMapController.selectItemBy { item ->
                                model.favourite.isIdEqual(item.favourite)
                            }?.let { item ->
                                lastSelectedActivity = item.favourite.id
                                lifecycleOwner.lifecycleScope.launch {
                                    itemsMapController.showItemIfNotVisible(item, cardView.computeWindowOffset())
                                }
                            }
                        }
                    }
                }
            })

            // The column count comes from a resource so it can vary by configuration; the 16dp
            // spacing is converted to pixels for the decoration.
            val spanCount = context.resources.getInteger(R.integer.activity_row_size)
            val margin = context.dp(16).toInt()
            itemList.adapter = itemsAdapter
            itemList.layoutManager = GridLayoutManager(inflater.context, spanCount)
            itemList.addItemDecoration(SpacingItemDecoration(spanCount, margin))

            header.timePeriodSwitch.setOnClickListener {
                switchPeriodGraph()
            }

            // Tab tags are Ints, either a year or TAG_ALL_YEARS, and the tag becomes the graph's
            // selected year; tabs with a non-Int tag are ignored.
            header.timePeriodYears.setOnTabSelectedListener { _, tag ->
                mapStats.logTimePeriodYearInteraction()
                (tag as? Int)?.let {
                    if (it == TAG_ALL_YEARS) {
                        header.timePeriodGraph.selectedYear = TAG_ALL_YEARS
                    } else {
                        header.timePeriodGraph.selectedYear = it
                    }
                }
            }

            // Child 0 is the fixed "all types" tab. showAvailableTrackTypes keeps index 0 and
            // replaces the rest, so its tag is set once here.
            header.activityTypes.getChildAt(0).tag = IMyActivitiesViewModel.ALL_TRACK_TYPES
            header.activityTypes.setOnTabSelectedListener { _, tag ->
                (tag as? Int)?.let {
                    header.viewModel?.trackTypeFilter = it
                }
            }

            // stop the settling scroll of the list while the app bar is fully expanded
            itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A fling that would keep settling after the app bar is fully expanded is cut
                    // off.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING && scrollOffset == 0) {
                        itemList.stopScroll()
                    }
                }
            })

            // Toolbar elevation is on whenever the app bar is collapsed at all, for example at an
            // offset of -40. The list scroll is also stopped here, because the list may already be
            // settling when the offset reaches 0.
            appBar.addOnOffsetChangedListener { _, verticalOffset ->
                scrollOffset = verticalOffset
                mymapsToolbar.toolbarContainer.setElevationWithCondition(verticalOffset != 0)
                if (scrollOffset == 0 && itemList.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    itemList.stopScroll()
                }
            }

            // Tapping an item on the map moves the pager to its card and selects it, then opens
            // the item.
            itemsMapController.itemClickCallback = { item: ActivityItemViewModel ->
                selectItemById(item.favourite.id)
                favouriteActions.open(item.itemSource)
            }
        }

        publicProfileStats.logActivitiesView()

        return view
    }

    /**
     * The running header expand or collapse animation; it is cancelled before a new one starts so
     * two sets never drive the same views.
     */
    internal var headerAnimator: Animator? = null

    private var inflater: LayoutInflater? = null
    
    /**
     * Returns early until a view model, list adapter and binding all exist. With null items the
     * list is cleared and an empty pager adapter is installed, but the map items and pager
     * visibility are left as they were.
     */
    private fun showItems(items: List<ActivityItemViewModel>?) {
        if (viewModel == null) return
        val adapter = itemsAdapter ?: return
        val binding = viewBinding ?: return

        mapCardAdapter = MyItemsMapCardAdapter(LayoutInflater.from(binding.root.context), favouriteActions)
        binding.pager.adapter = mapCardAdapter

        adapter.clear()

        items?.let {
            adapter.add(it)
            mapCardAdapter?.addItems(it)

            itemsMapController.items = it

            if (it.isNotEmpty()) {
                val lastSelected = lastSelectedActivity
                // Restores the previous selection when possible. For example, if the last id was
                // removed and the items are now [b, c], the id is cleared and b is selected on the
                // map.
                if (lastSelected == null || !selectItemById(lastSelected)) {
                    lastSelectedActivity = null
                    itemsMapController.selectItem(it.first())
                }
                binding.pager.visible = true
                // When the card is closed, only the pager is shown and the card corners and
                // elevation are off. Otherwise the content is shown and the pager is transparent,
                // which is the end state that onViewFocusChanged animates between.
                if (cardView.cardState.value == ICardView.CardState.Closed) {
                    binding.pager.alpha = 1f
                    binding.content.setInvisible(true)
                    cardView.setCornersAndElevationEnabled(false)
                } else {
                    binding.pager.alpha = 0f
                    binding.content.setInvisible(false)
                    cardView.setCornersAndElevationEnabled(true)
                }
                // The header id is handed to the card only after the next layout pass, once the
                // pager is measured.
                binding.root.doOnPreDraw {
                    cardView.setHeaderResId(R.id.pager)
                }
            } else {
                // With no items the toolbar serves as the card header and the pager is hidden.
                binding.root.doOnPreDraw {
                    cardView.setHeaderResId(R.id.mymapsToolbar)
                }
                binding.pager.visible = false
            }
        }
    }

    /**
     * Toggles the time-period section. Collapsing slides the overview, divider and list up by the
     * section height, for example -120f for a 120px section, while the icon rotates to 0. At the
     * end the section is hidden and all translations are reset to 0, so the layout takes over
     * without a jump.
     */
    private fun switchPeriodGraph() {
        headerAnimator?.cancel()
        val header = viewBinding?.header ?: return
        val contentView = viewBinding?.itemList ?: return
        if (header.timePeriod.visible) {
            // show compact header
            val yDiff = -header.timePeriod.height.toFloat()

            AnimatorSet().apply {
                playTogether(
                    header.timePeriodSwitchIcon.createRotateAnim(to = 0f),
                    header.activitiesOverview.root.createAnimTransY(to = yDiff),
                    header.divider.createAnimTransY(to = yDiff),
                    contentView.createAnimTransY(to = yDiff)
                )
                interpolator = FastOutSlowInInterpolator()
                duration = 200L
                onEnd {
                    header.timePeriodSwitchIcon.rotation = 0f
                    header.timePeriod.visible = false
                    header.activitiesOverview.root.translationY = 0f
                    header.divider.translationY = 0f
                    contentView.translationY = 0f
                }
            }.apply {
                start()
                headerAnimator = this
            }
        } else {
            // show full header
            mapStats.logTimePeriodShowClick()
            // The section must be visible before it is laid out; its height is read in the
            // pre-draw callback below.
            header.timePeriod.visible = true

            header.timePeriod.doOnPreDraw {

                // the time period height is known only after it has been laid out
                val yDiff = -header.timePeriod.height.toFloat()

                // The views start at -height and move to 0, so they appear to slide down as the
                // section opens, while the icon turns to 180 degrees.
                AnimatorSet().apply {
                    playTogether(
                        header.timePeriodSwitchIcon.createRotateAnim(to = 180f),
                        header.activitiesOverview.root.createAnimTransY(yDiff, 0f),
                        header.divider.createAnimTransY(yDiff, 0f),
                        contentView.createAnimTransY(yDiff, 0f)
                    )
                    interpolator = FastOutSlowInInterpolator()
                    duration = 200L
                    onEnd {
                        header.activitiesOverview.root.translationY = 0f
                        header.divider.translationY = 0f
                        contentView.translationY = 0f
                    }
                }.apply {
                    start()
                    headerAnimator = this
                }
            }
        }
    }

    override fun onViewCreated(
        viewBinding: FragmentMymapsActivitiesBinding,
        lifecycleOwner: LifecycleOwner,
        savedInstanceState: Bundle?
    ) {
        // Compose empty state; it switches to compact mode when the available height is under
        // 350dp.
        viewBinding.emptyView.setContent {
            MapyTheme {
                BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    MyMapsEmptyState(
                        painter = painterResource(id = R.drawable.bg_empty_activities),
                        contentDescription = stringResource(id = R.string.mymaps_empty_activities),
                        text = stringResource(id = R.string.mymaps_empty_activities),
                        isOffline = false,
                        compact = maxHeight < 350.dp
                    ) {
                        // button
                        MyMapsEmptyButton(
                            text = stringResource(R.string.mymaps_create_record).uppercase(),
                            icon = painterResource(id = R.drawable.ic_tracker)
                        ) {
                            // Starts the tracker with "no_activity" as its source argument.
                            favouriteActions.startTracker("no_activity")
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires createView to have run, because the binding is dereferenced with !! here.
     */
    override fun onBind(viewModel: IMyActivitiesViewModel, actions: IMyMapsActions?, lifecycleOwner: LifecycleOwner) {
        val binding = viewBinding!!
        viewModel.items.observe(lifecycleOwner, ::showItems)
        // A non-collapsable state locks the card and forces it open.
        viewModel.collapsable.observe(lifecycleOwner) {
            cardView.setCardLocked(!it)
            if (!it) {
                cardView.openCard()
            }
        }
        // Timestamps are drawn using the view model's current time-period filter.
        viewModel.timestamps.observe(lifecycleOwner) {
            it?.let {
                binding.header.timePeriodGraph.setTimestamps(
                    it,
                    viewModel.timePeriodFilter
                )
            }
        }
        // Null years reach the graph as an empty array, and the year tabs are rebuilt from the
        // same value.
        viewModel.availableYears.observe(lifecycleOwner) {
            binding.header.timePeriodGraph.setYears(it ?: IntArray(0))
            showAvailableYears(it)
        }
        viewModel.availableTrackTypes.observe(lifecycleOwner, ::showAvailableTrackTypes)
        // The error value is a string resource id, shown in a snackbar with an auto-hide value of
        // 5000.
        viewModel.error.observe(lifecycleOwner) {
            if (it != null) {
                val context = binding.root.context
                notificationSnackBarView.showNotification(
                    NotificationSnackBarView.Notification()
                        .setMessage(context.getString(it)).setAutoHide(5000)
                )
            }
        }
        // Period selections made on the graph flow back into the view model's filter.
        binding.header.timePeriodGraph.selectedPeriod.observe(lifecycleOwner) {
            it?.let { viewModel.timePeriodFilter = it }
        }
        binding.header.timePeriodGraph.timePeriodSelectionInProgress.observe(lifecycleOwner) {
            if (it == true) {
                mapStats.logTimePeriodAxisInteraction()
            }
        }

        // Pending bindings are applied before the card starts querying this class as its
        // scrollable view.
        binding.executePendingBindings()
        cardView.setScrollableView(this)
        cardView.addOnCardStateChangedListener(this)
    }

    /**
     * Reverses onBind: card registrations are removed first, then map items are cleared and every
     * observer added in onBind is detached.
     */
    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        cardView.setScrollableView(null)
        cardView.removeOnCardStateChangedListener(this)
        itemsMapController.clear()
        this.viewModel?.apply {
            items.removeObservers(lifecycleOwner)
            timestamps.removeObservers(lifecycleOwner)
            availableYears.removeObservers(lifecycleOwner)
            availableTrackTypes.removeObservers(lifecycleOwner)
            error.removeObservers(lifecycleOwner)
            collapsable.removeObservers(lifecycleOwner)
        }
        viewBinding?.header?.timePeriodGraph?.apply {
            selectedPeriod.removeObservers(lifecycleOwner)
            timePeriodSelectionInProgress.removeObservers(lifecycleOwner)
        }
    }

    /**
     * Rebuilds every year tab and gives each tab the year as both its id and tag. An "all" tab
     * with TAG_ALL_YEARS comes first only when more than one year exists, so two years give three
     * tabs and one year gives one tab. The graph's previous year is then reselected.
     */
    private fun showAvailableYears(availableYears: IntArray?) {
        if (viewModel == null) return
        val container = viewBinding?.header?.timePeriodYears ?: return
        val selectedYear = viewBinding?.header?.timePeriodGraph?.selectedYear
        container.removeViews(0, container.childCount)
        availableYears?.let {
            if (availableYears.size > 1) {
                val allYearView =
                    container.inflate(R.layout.layout_time_period_year, true) as TextView
                allYearView.setText(R.string.mymaps_period_filter_all)
                allYearView.id = TAG_ALL_YEARS
                allYearView.tag = TAG_ALL_YEARS
            }

            for (year in availableYears) {
                val view = container.inflate(R.layout.layout_time_period_year, true) as TextView
                view.id = year
                view.tag = year
                view.text = year.toString()
            }

            if (selectedYear != null) {
                container.selectTabByTag(selectedYear)
            }
        }
    }
    /**
     * Replaces every tab after the first with one tab per track type, tagged with its trackType.
     * It then reselects the view model's filter, falling back to ALL_TRACK_TYPES.
     */
    private fun showAvailableTrackTypes(trackTypes: List<TrackType>?) {
        val activityOverview = viewBinding?.header ?: return
        val inflater = this.inflater ?: return
        val container = activityOverview.activityTypes
        container.removeViews(1, container.childCount - 1)
        trackTypes?.forEach {
            val item = ListTracktypeBinding.inflate(inflater, activityOverview.activityTypes, true)
            item.tractTypeIcon.setImageResource(it.iconRes)
            item.tractTypeIcon.tag = it.trackType
            item.tractTypeIcon.setContentDescriptionRes(it.descriptionRes)
        }
        activityOverview.activityTypes.selectTabByTag(viewModel?.trackTypeFilter ?: IMyActivitiesViewModel.ALL_TRACK_TYPES)
    }

    /**
     * Finds the card whose favourite id matches, moves the pager to it and selects it on the map.
     * Returns false when there is no pager adapter or no match, which lets showItems fall back to
     * the first item.
     */
    private fun selectItemById(id: String): Boolean {
        val adapter = mapCardAdapter ?: return false
        val itemModel = adapter.items.find { it is ActivityItemViewModel && it.favourite.isIdEqual(id) }
        if (itemModel is ActivityItemViewModel) {
            viewBinding?.pager?.currentItem = adapter.items.indexOf(itemModel)
            itemsMapController.selectItem(itemModel)
            return true
        }
        return false
    }

    /**
     * Throws if called while the binding is null.
     */
    override fun getView(): View {
        return viewBinding!!.root
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    /**
     * itemList.top compares the list's position with the app bar height. The result is false only
     * when the list top equals the app bar height and direction <= 0, or when the top is 0 and
     * direction == 0. For example, a top of 300 with a 300px app bar and direction -1 returns
     * false, and every other case returns true.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        val binding = viewBinding ?: return false
        val headerSize = binding.appBar.height

        val currentOffset = binding.itemList.top
        return (currentOffset != 0 && currentOffset != headerSize) || direction > 0 || (direction < 0 && currentOffset == 0)
    }

    /**
     * Losing focus turns the card corners off at once. If there are items, the content and pager
     * cross-fade over 150ms, and the end state is applied only when the onEnd flag is false. With
     * no items the method stops after the corner change.
     */
    override fun onViewFocusChanged(view: View, focused: Boolean) {
        if (!focused) {
            cardView.setCornersAndElevationEnabled(false)
        }
        val itemsAvailable = mapCardAdapter?.items?.isNotEmpty() == true
        if (!itemsAvailable) {
            return
        }
        val binding = viewBinding ?: return

        binding.content.animAlpha(to = if (focused) 1f else 0f)
            .setDuration(150L)
            .onStart {
                binding.content.setInvisible(false)
            }.onEnd {
                if (!it) {
                    binding.content.setInvisible(!focused)
                    cardView.setCornersAndElevationEnabled(focused)
                }
            }
            .start()

        binding.pager.animAlpha(to = if (focused) 0f else 1f)
            .setDuration(150L)
            .start()
    }

    override fun onCardScrollStart() {
    }

    override fun onCardScrollEnd() {
    }

    /**
     * Only the first close after construction zooms the map to all items; later closes do nothing.
     */
    override fun onCardClosed(card: View, cardPosition: Int, silent: Boolean) {
        if (showAllOnCardClose) {
            showAllOnCardClose = false
            lifecycleOwner?.lifecycleScope?.launch {
                itemsMapController.showAll(cardView.computeWindowOffset())
            }
        }
    }

    companion object {
        /**
         * Used as both the view id and the tag of the "all years" tab, and as the graph's selected
         * year for no year filter.
         */
        const val TAG_ALL_YEARS = -1
    }
}
