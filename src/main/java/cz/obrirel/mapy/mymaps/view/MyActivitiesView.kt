package cz.obrirel.mapy.mymaps.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.createAnimTransY
import cz.obrirel.kommons.kexts.createRotateAnim
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onSinglePreDraw
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.visible
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.observe
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMymapsActivitiesBinding
import cz.obrirel.mapy.databinding.ListTracktypeBinding
import cz.obrirel.mapy.kexts.setElevationWithCondition
import cz.obrirel.mapy.map.contentcontroller.ItemMapController
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.MyItemsPagerAdapter
import cz.obrirel.mapy.mymaps.MyMapsAdapter
import cz.obrirel.mapy.mymaps.data.activity.TrackType
import cz.obrirel.mapy.mymaps.viewmodel.list.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.screen.IMyActivitiesViewModel
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.widget.NotificationSnackBarView

/**
 * View for activities screen in "My items" module.
 *
 * @property favouriteActions Common actions for my items.
 * @property cardView         Application card view.
 * @property itemsMapController Map controller to show/hide activities and their tracks.
 * @property mapStats Statistics of map module.
 */
class MyActivitiesView(
    private val favouriteActions: IMyMapsActions,
    internal val cardView: ICardView,
    private val notificationSnackBarView: INotificationSnackbarView,
    private val itemsMapController: ItemMapController<ActivityItemViewModel>,
    internal val mapStats: IMapStats
) : DataBindingView<IMyActivitiesViewModel, FragmentMymapsActivitiesBinding, IMyActivitiesViewActions>(
    R.layout.fragment_mymaps_activities
), CardLayout.IScrollableView, CardLayout.OnCardStateChangedListener {

    companion object {
        /** A value for "All" tab in available year tabs. */
        const val TAG_ALL_YEARS = -1
    }

    /** An animator for header animation. */
    private var headerAnimator: Animator? = null

    /** Adapter for the items list. */
    private var itemsAdapter: MyMapsAdapter? = null

    /** Adapter for the items when the card is hidden. */
    private var pagerAdapter: MyItemsPagerAdapter? = null

    /** Inflater for this view. */
    private var inflater: LayoutInflater? = null

    /** Identifier of currently selected activity. */
    private var lastSelectedActivity: Long? = null

    /** Whether should show all items after the card is closed. */
    private var showAllOnCardClose = true

    /** Current scroll offset of app bar. */
    private var scrollOffset = 0

    /**
     * @see DataBindingView.createView
     */
    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createView(inflater, viewGroup, savedInstanceState)

        // Save inflater for this view
        this.inflater = inflater

        // Prepare adapter
        itemsAdapter = MyMapsAdapter(inflater.context, favouriteActions, mapStats)

        viewBinding?.run {
            // Scroll to currently selected track
            pager.adapter = pagerAdapter
            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Not used
                }

                /**
                 * Invoked when selected page is changed.
                 */
                override fun onPageSelected(position: Int) {
                    // Pages that are not activity items are ignored.
                    val adapterItem = pagerAdapter?.items?.get(position) as? ActivityItemViewModel?
                    adapterItem ?: return

                    // The map selection is matched by database id, not by instance, because the
                    // pager and map may hold different item objects.
                    val mapItem = itemsMapController.selectItemBy {
                        adapterItem.favourite.databaseId == it.favourite.databaseId
                    } ?: return
                    // Remembered so showItems can restore this selection after the list reloads.
                    lastSelectedActivity = mapItem.favourite.databaseId
                    // The window offset keeps the item clear of the part of the map the card
                    // covers.
                    itemsMapController.showItemIfNotVisible(mapItem, cardView.computeWindowOffset())
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Not used
                }
            })


            // Prepare items list
            itemList.adapter = itemsAdapter
            itemList.layoutManager = GridLayoutManager(
                inflater.context, inflater.context.resources.getInteger(R.integer.activity_row_size)
            )

            // Header
            header.timePeriodSwitch.setOnClickListener { switchPeriodGraph() }
            header.timePeriodYears.setOnTabSelectedListener { _, tag ->
                mapStats.logTimePeriodYearInteraction()
                if (tag is Int) {
                    if (tag == TAG_ALL_YEARS) {
                        header.timePeriodGraph.setSelectedYear(TAG_ALL_YEARS)
                    } else {
                        header.timePeriodGraph.setSelectedYear(tag)
                    }
                }
            }

            // Prepare filter for activity type with "All" tab as default
            val allTab = header.activityTypes.getChildAt(0)
            // -1 equals TAG_ALL_YEARS and the fallback in showAvailableTrackTypes, so the "All"
            // tab maps to a track type filter of -1.
            allTab.tag = -1
            header.activityTypes.setOnTabSelectedListener { _, tag ->
                if (tag is Int) {
                    header.viewModel?.trackTypeFilter = tag
                }
            }

            // Stop the settling list while the app bar is fully expanded
            itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // A fling that starts settling while the app bar offset is 0 is stopped, so
                    // the list doesn't keep moving under a fully shown header.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING && scrollOffset == 0) {
                        itemList.stopScroll()
                    }
                }
            })

            // Listen to scroll offset changes
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                scrollOffset = verticalOffset
                // The toolbar is raised only while the app bar is partly or fully collapsed.
                mymapsToolbar.toolbar.setElevationWithCondition(verticalOffset != 0)

                // Same rule as the scroll listener, seen from the other side: whichever of the two
                // events arrives last still stops the settling list.
                if (scrollOffset == 0 && itemList.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    itemList.stopScroll()
                }
            })

            // Prepare map controller for clicks on map items
            itemsMapController.setItemClickCallback {
                // The pager is moved to the clicked item before its detail opens.
                selectItemById(it.favourite.databaseId)
                favouriteActions.open(it.itemSource)
            }
        }

        // Set empty card header
        cardView.setHeaderResId(R.id.cardHeaderEmpty)

        return view
    }

    /**
     * @see DataBindingView.onBind
     */
    override fun onBind(
        viewModel: IMyActivitiesViewModel,
        actions: IMyActivitiesViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        // Bind view model values
        viewBinding!!.run {
            viewModel.items.observe(lifecycleOwner, ::showItems)
            viewModel.timestamps.observe(lifecycleOwner) {
                // Null timestamps are ignored. The current period filter is passed along so the
                // graph keeps its selection.
                header.timePeriodGraph.setTimestamps(it ?: return@observe, viewModel.timePeriodFilter)
            }
            viewModel.availableYears.observe(lifecycleOwner) {
                // Null years clear the graph with an empty array, while showAvailableYears only
                // removes the tabs.
                header.timePeriodGraph.setYears(it ?: intArrayOf())
                showAvailableYears(it)
            }
            viewModel.availableTrackTypes.observe(lifecycleOwner, ::showAvailableTrackTypes)
            viewModel.error.observe(lifecycleOwner) {
                it ?: return@observe
                notificationSnackBarView.showNotification(
                    NotificationSnackBarView.Notification()
                        .setMessage(root.context.getString(it))
                        .setAutoHide(5000)
                )
            }
            header.timePeriodGraph.run {
                // A period picked on the graph becomes the view model filter. Null selections are
                // ignored.
                selectedPeriod.observe(lifecycleOwner) { viewModel.timePeriodFilter = it ?: return@observe }
                timePeriodSelectionInProgress.observe(lifecycleOwner) {
                    if (it == true) {
                        mapStats.logTimePeriodAxisInteraction()
                    }
                }
            }

            // Execute pending bindings
            executePendingBindings()
        }

        // Register as scrollable view of the card
        cardView.setScrollableView(this)

        // Listen to card state changes
        cardView.addOnCardStateChangedListener(this)
    }

    /**
     * @see DataBindingView.onUnbind
     */
    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        // Unbind scroll listener
        cardView.setScrollableView(null)
        // The listener is removed here, matching onBind, so card events don't reach an unbound
        // view.
        cardView.removeOnCardStateChangedListener(this)

        // Unbind view model values
        viewModel?.run {
            items.removeObservers(lifecycleOwner)
            timestamps.removeObservers(lifecycleOwner)
            availableYears.removeObservers(lifecycleOwner)
            availableTrackTypes.removeObservers(lifecycleOwner)
            error.removeObservers(lifecycleOwner)
        }
        // The graph LiveData observers are registered in onBind too and must be removed along with
        // the view model ones.
        viewBinding?.header?.timePeriodGraph?.run {
            selectedPeriod.removeObservers(lifecycleOwner)
            timePeriodSelectionInProgress.removeObservers(lifecycleOwner)
        }
    }

    /**
     * Shows/hides whole header.
     */
    internal fun switchPeriodGraph() {
        // Cancel last animator
        headerAnimator?.cancel()

        viewBinding?.run {
            header ?: return
            itemList ?: return

            if (header.timePeriod.visible) {
                // Already shown, hide it
                val diffY = -header.timePeriod.height.toFloat()
                headerAnimator = AnimatorSet().apply {
                    playTogether(
                        header.timePeriodSwitchIcon.createRotateAnim(to = 0f),
                        header.activitiesOverview.createAnimTransY(to = diffY),
                        header.divider.createAnimTransY(to = diffY),
                        itemList.createAnimTransY(to = diffY)
                    )
                    // Quick in, slow out
                    interpolator = FastOutSlowInInterpolator()
                    duration = 200L
                    // Translations go back to 0 once the period header is hidden. The layout then
                    // moves the views up itself, and a leftover -height offset would shift them
                    // twice.
                    onEnd {
                        header.timePeriodSwitchIcon.rotation = 0f
                        header.timePeriod.visible = false
                        header.activitiesOverview.translationY = 0f
                        header.divider.translationY = 0f
                        itemList.translationY = 0f
                    }
                }.also { it.start() }
            } else {
                // Not shown yet, show it
                mapStats.logTimePeriodShowClick()

                // First show it so we can retrieve its height for animation
                header.timePeriod.visible = true
                // The height is read on pre-draw because it is measured only after the visibility
                // change has been laid out.
                header.timePeriod.onSinglePreDraw {
                    // Negative height: the views below start shifted up by the header height and
                    // slide down to 0 as it appears.
                    val diffY = -header.timePeriod.height.toFloat()
                    headerAnimator = AnimatorSet().apply {
                        playTogether(
                            header.timePeriodSwitchIcon.createRotateAnim(to = 180f),
                            header.activitiesOverview.createAnimTransY(diffY, 0f),
                            header.divider.createAnimTransY(diffY, 0f),
                            itemList.createAnimTransY(diffY, 0f)
                        )
                        // Quick in, slow out
                        interpolator = FastOutSlowInInterpolator()
                        duration = 200L
                        onEnd {
                            header.activitiesOverview.translationY = 0f
                            header.divider.translationY = 0f
                            itemList.translationY = 0f
                        }
                    }.also { it.start() }
                }
            }
        }
    }

    /**
     * Shows activities in the list and on the map.
     *
     * @param list Items to be shown.
     */
    private fun showItems(list: List<ActivityItemViewModel>?) {
        // Updates arriving while unbound are dropped.
        if (!bound) return

        val adapter = itemsAdapter ?: return

        val binding = viewBinding ?: return
        val root = binding.root

        // Recreate pager adapter
        pagerAdapter = MyItemsPagerAdapter(LayoutInflater.from(root.context), favouriteActions).also {
            pagerAdapter = it
            binding.pager.adapter = it
        }

        // The list is cleared before the null check, so a null list leaves both list and pager
        // empty. The map controller then keeps its previous items.
        adapter.clear()
        list ?: return

        adapter.add(list)
        pagerAdapter?.addItems(list)
        itemsMapController.setItems(list)

        when {
            list.isNotEmpty() -> {
                // If last selected track isn't in the list, select the first one
                if (lastSelectedActivity == null || !selectItemById(lastSelectedActivity!!)) {
                    lastSelectedActivity = null
                    itemsMapController.selectItem(list[0])
                }

                binding.pager.visible = true

                // These must match the end state of onViewFocusChanged. A closed card shows only
                // the opaque pager with flat corners, any other state shows only the content.
                if (cardView.cardState == ICardView.CardState.Closed) {
                    binding.pager.alpha = 1f
                    binding.content.setInvisible(true)
                    cardView.setCornersAndElevationEnabled(false)
                } else {
                    binding.pager.alpha = 0f
                    binding.content.setInvisible(false)
                    cardView.setCornersAndElevationEnabled(true)
                }

                // Use list pager as header
                binding.root.onSinglePreDraw {
                    cardView.setHeaderResId(R.id.pager)
                }
            }
            else -> {
                // Use default header
                binding.root.onSinglePreDraw {
                    cardView.setHeaderResId(R.id.mymapsToolbar)
                }

                // No tracks in list - hide tracks pager
                binding.pager.visible = false
            }
        }
    }

    /**
     * Shows all the available years as tabs.
     *
     * @param years Years to be shown.
     */
    private fun showAvailableYears(years: IntArray?) {
        if (!bound) return

        viewBinding?.header?.timePeriodYears?.run {
            // The selected year is read before the tabs are removed, so the same year can be
            // selected again on the new tabs.
            val currentYear = viewBinding?.header?.timePeriodGraph?.selectedYear

            removeAllViews()

            years ?: return@run // no years to set up

            // A single year gets no "All" tab, only its own tab.
            if (years.size > 1) {
                // If there is more than one year, show "All" tab
                (inflate(R.layout.layout_time_period_year, true) as TextView).apply {
                    setText(R.string.mymaps_period_filter_all)
                    id = TAG_ALL_YEARS
                    tag = TAG_ALL_YEARS
                }
            }

            years.forEach {
                (inflate(R.layout.layout_time_period_year, true) as TextView).apply {
                    id = it
                    tag = it
                    text = it.toString()
                }
            }

            if (currentYear != null) {
                selectTabByTag(currentYear)
            }
        }
    }

    /**
     * Shows all the available track types as tabs.
     *
     * @param trackTypes Track types to be shown.
     */
    private fun showAvailableTrackTypes(trackTypes: List<TrackType>?) {
        viewBinding?.header?.run {
            val inflater = this@MyActivitiesView.inflater ?: return@run

            // Remove old tabs except for "All" one
            activityTypes.run {
                // Child 0 is the "All" tab set up in createView and is kept. Only the tabs after
                // it are replaced.
                removeViews(1, childCount - 1)
            }

            // Inflate new ones
            trackTypes?.forEach {
                ListTracktypeBinding.inflate(inflater, activityTypes, true).apply {
                    tractTypeIcon.setImageResource(it.iconRes)
                    tractTypeIcon.tag = it.trackType
                }
            }

            // Show selected filter, "All" tab by default
            activityTypes.selectTabByTag(this@MyActivitiesView.viewModel?.trackTypeFilter ?: -1)
        }
    }

    /**
     * Selects map item with given id.
     *
     * @return `true` if item was found and moved to, `false` otherwise.
     */
    private fun selectItemById(id: Long): Boolean {
        // Lookup goes through the pager adapter, so it returns false until showItems has filled
        // it.
        val items = pagerAdapter?.items ?: return false
        val mapItem = items.find { it is ActivityItemViewModel && it.favourite.databaseId == id } ?: return false
        // Changing currentItem on ViewPager fires onPageSelected when the page changes, which
        // selects the same item again by id.
        viewBinding?.pager?.currentItem = items.indexOf(mapItem)
        itemsMapController.selectItem(mapItem as ActivityItemViewModel)
        return true
    }

    /**
     * @see CardLayout.IScrollableView.getView
     */
    override fun getView() = viewBinding!!.root

    /**
     * @see CardLayout.IScrollableView.canScrollVertically
     */
    override fun canScrollVertically(direction: Int): Boolean = viewBinding?.run {
        val scrollRange = appBar.height
        val scroll = itemList.top
        // Reports scrolling for a positive direction always, and for a negative one only while the
        // list top sits at 0. Between the ends it reports scrolling both ways. With an app bar 300
        // px high, a top of 120 gives true either way. A top of 300 with direction -1 gives false,
        // so the card takes that gesture.
        scroll != 0 && scroll != scrollRange || direction > 0 || direction < 0 && scroll == 0
    } ?: false


    /**
     * @see CardLayout.OnCardStateChangedListener.onViewFocusChanged
     */
    override fun onViewFocusChanged(view: View?, inFocus: Boolean) {
        if (!inFocus) {
            // Hide corners and elevation from items pager
            cardView.setCornersAndElevationEnabled(false)
        }

        // Change visibility of pager or tiles header
        if (pagerAdapter?.items.isNullOrEmpty()) return // no items to be shown
        viewBinding?.run {
            content.animAlpha(to = if (inFocus) 1f else 0f).run {
                duration = 150L
                // Content must be visible for the fade-in to be seen, so it is made visible at the
                // start in both directions.
                onStart {
                    // Always show content before animation
                    content.setInvisible(false)
                }
                // Visibility and corners are applied only by a fade that finished. A cancelled
                // fade doesn't leave its stale end state behind.
                onEnd { cancelled ->
                    if (!cancelled) {
                        content.setInvisible(!inFocus)
                        cardView.setCornersAndElevationEnabled(inFocus)
                    }
                }
                start()
            }

            // The pager fades opposite to the content, so exactly one of them ends visible.
            pager.animAlpha(to = if (inFocus) 0f else 1f).run {
                duration = 150L
                start()
            }
        }
    }

    /**
     * @see CardLayout.OnCardStateChangedListener.onCardClosed
     */
    override fun onCardClosed(view: View?, cardState: Int) {
        // The map zooms to all items only on the first card close for this view instance.
        if (showAllOnCardClose) {
            // Show all items only on the first closing of the card
            itemsMapController.showAll()
            showAllOnCardClose = false
        }
    }
}
