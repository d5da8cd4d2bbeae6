package cz.obrirel.mapy.navigation.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Outline
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.animAlpha
import cz.obrirel.kommons.kexts.animateRotation
import cz.obrirel.kommons.kexts.animateScale
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.px
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setTextSizePx
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.rx.Rx
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.MapRender
import cz.obrirel.libmapy.MapView
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.kexts.fromMapPositionToLocation
import cz.obrirel.libmapy.util.BaseMapInteractionListener
import cz.obrirel.mapapp.navigation.NCommandSentence
import cz.obrirel.mapapp.navigation.RouteUpdateInfo
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.databinding.FragmentMapNavigationBinding
import cz.obrirel.mapy.databinding.FragmentNavigationBinding
import cz.obrirel.mapy.databinding.LayoutNavigationLaneBinding
import cz.obrirel.mapy.kexts.asHtmlColor
import cz.obrirel.mapy.kexts.beginDelayedTransitions
import cz.obrirel.mapy.kexts.dimensionsLiveData
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.map.IMapViewController
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.navigation.data.Command
import cz.obrirel.mapy.navigation.data.CommandIcon
import cz.obrirel.mapy.navigation.data.Lanes
import cz.obrirel.mapy.navigation.map.NavigationMapContent
import cz.obrirel.mapy.navigation.viewmodel.INavigationViewModel
import cz.obrirel.mapy.route.data.ExtendedRoute
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText
import cz.obrirel.mapy.viewbinding.viewbindadapters.setTextColorAttribute
import cz.obrirel.mapy.widget.ProgressColorDrawable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This card view drives the navigation screen. It keeps the map viewport, auto-centering, fake GPS
 * simulation and the command, lane, rating and better route panels in step with the view model.
 */
class NavigationView(private val activity: AppCompatActivity,
                     private val mapViewController: IMapViewController,
                     private val routeMapController: RouteMapContent,
                     private val navigationMapController: NavigationMapContent,
                     private val appUiConstants: AppUiConstants,
                     private val mapStats: IMapStats,
                     private val unitFormats: IUnitFormats,
                     private val appWindow: IAppWindowState
) : DataBindingCardView<INavigationViewModel, FragmentNavigationBinding, INavigationViewActions>(R.layout.fragment_navigation), INavigationView {

    companion object {
        /**
         * This is in milliseconds: 10000 ms, or 10 s after the last map interaction, before the
         * map re-centers on the user.
         */
        private const val CENTERING_DELAY = 10000L
        /**
         * A left-aligned card allows up to 45 degrees of tilt; any other alignment allows up to
         * 55.
         */
        private const val MAX_TILT_LANDSCAPE = 45.0
        private const val MAX_TILT_PORTRAIT = 55.0
        /**
         * This is compared with abs(timeDifference) in showRouteUpdateNotification.
         */
        private const val MIN_TIME_DIFF_TO_NOTIFY = 120
        /**
         * 10 * 1000 = 10000 ms. The same value is used for the button progress animation and for
         * the coroutine that withdraws the offer, so the progress reaches 1 when the offer
         * disappears.
         */
        private const val BETTER_ROUTE_OFFER_TIMEOUT = 10 * DateUtils.SECOND_IN_MILLIS

        /** Duration (in ms) of alphas animation for lanes */
        private const val LANE_ANIM_SPEED = 100L

        /** Alpha for lane commands */
        private const val LANE_COMMAND_ALPHA = 0.7f

        /** Rating auto hide delay */
        private val HIDE_RATING_DELAY_MS = TimeUnit.SECONDS.toMillis(3)
    }

    //region Private variables
    /** Map listener */
    private val mapViewListener = InternalMapViewListener()

    /** Inflater for inflating command sentence words */
    private var layoutInflater: LayoutInflater? = null

    /** View for navigation UI */
    private var navigationView: FragmentMapNavigationBinding? = null

    /** Auto center enabled (triggers auto jump to user position after some delay) */
    private var autoCenterEnabled = true

    /** Disposable for centering timer */
    private var centerTimer: Disposable? = null

    /** Job for rating panel visibility timer */
    private var hideRatingJob: Job? = null

    /** Last applied visual state of command panel */
    private var commandPanelVisualState: CommandPanelVisualState? = null

    /**
     * This is the status bar placeholder visibility from the inflated layout. It is restored when
     * the destination is no longer reached.
     */
    private var defaultStatusBarVisibility = 0

    /** Progress background of command panel */
    private var commandPanelBackground: ProgressColorDrawable? = null

    /** Mark that game mode is enabled */
    private var fakeModeEnabled = false

    /** Timer for sending simulated locations */
    private var fakeGpsTimer: Disposable? = null

    /** Is route preview shown on map? */
    private val isInPreviewMode = ExclusiveLiveData(false)

    /** Is better route available */
    private val isBetterRouteAvailable = MutableLiveData(false)

    /** Animator with "keep current route" button */
    private var betterRouteCountdownAnimator: Animator? = null

    /** Timer with "keep current route" button */
    private var betterRouteCountdownTimer: Job? = null

    /** Job for route update info notification */
    private var routeNotificationJob: Job? = null
    //endregion

    //region Inner classes
    /**
     * Describes visual state of command panel. If newly applied state differs from current applied state,
     * command panel will be refreshed.
     */
    data class CommandPanelVisualState (
        var noCommand: Boolean = true,
        var withDirectionIcon: Boolean = false,
        var largeDistance: Boolean = false,
        var withDirectionLabel: Boolean = false,
        var withNextCommand: Boolean = false,
        var withLanes: Boolean = false,
        var singleLinePanel: Boolean = false
    )

    /**
     * Implementation of map event listener.
     */
    private inner class InternalMapViewListener : BaseMapInteractionListener(), MapRender.IRenderDrawListener {

        /**
         * Implementation of map event listener.
         */
        override fun onUserMapInteractionStart() {
            // Suspend animator, until touch ends
            isInPreviewMode.value = false
            // Any touch leaves preview mode and stops the animator. The auto-center countdown
            // starts again when the touch ends.
            suspendNavigationAnimator()

            // Switch MapView to free pinch mode
            mapViewController.mapView?.setPinchMode(MapView.PinchMode.Free)
        }

        /**
         * Implementation of map event listener.
         */
        override fun onUserMapInteractionEnd() {
            resetCenterTimer()
        }

        /**
         * Implementation of map event listener.
         */
        override fun onPinchStart(deltaX: Double, deltaY: Double, factor: Double) {
            isInPreviewMode.value = false
            suspendNavigationAnimator()
        }

        /**
         * Implementation of map event listener.
         */
        override fun onPinchEnd() {
            resetCenterTimer()
        }

        override fun onZoomAction() {
            suspendNavigationAnimator()
            resetCenterTimer()
        }

        /**
         * Before each draw, wants update of navigation params.
         */
        override fun onPreDraw() {
            // This runs before every frame, so the navigation state is current for each drawn
            // frame.
            viewModel?.updateNavigationState()
        }

        /**
         * RenderDrawListener implementation
         */
        override fun onPostDraw() {}
    }
    //endregion

    override fun onBind(viewModel: INavigationViewModel, actions: INavigationViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // Setup variables to fragment navigation view
        viewBinding?.navigationHeader?.let {
            it.lifecycleOwner = lifecycleOwner
            it.viewModel = viewModel.overview
            it.viewActions = actions
        }

        navigationView?.apply {
            this.lifecycleOwner = lifecycleOwner
            this.navigationSpeed.lifecycleOwner = lifecycleOwner
            this.navigationSpeed.viewModel = viewModel.speed

            // Any size change of the map overlay recomputes the viewport and the map center.
            root.dimensionsLiveData.observeBy {
                updateNavigationViewport()
            }

            this.viewModel = viewModel
        }

        viewBinding?.navigationMenu?.let {
            // The fake GPS and forced recompute entries are visible only when the view model
            // allows fake mode.
            it.fakGpsMode.visibility = if (viewModel.isFakeModeAvailable) View.VISIBLE else View.GONE
            it.forceRecompute.visibility = if (viewModel.isFakeModeAvailable) View.VISIBLE else View.GONE
        }

        viewModel.currentCommand.observeBy(::showCurrentCommand)
        viewModel.nextCommand.observeBy(::showNextCommand)
        viewModel.isNavigationRunning.observeBy(::onNavigationStateChanged)
        viewModel.route.observeBy(::showRoute)
        // Repeated equal values do not restart the arrival transition.
        viewModel.destinationReached.distinctUntilChanged().observeBy(::showDestinationReached)
        viewModel.isFakeGpsMode.observeBy(::setFakeGpsMarkEnabled)
        viewModel.lanes.observeBy(::showLanes)
        viewModel.mapAutoZoom.observeNonNullBy(::setupAutoZoom)
        viewModel.autoCenterEnabled.observeNonNullBy(::setupAutoCenter)
        viewModel.mapNorthAlwaysUp.observeNonNullBy(::setupMapRotation)
        viewModel.map3DEnabled.observeNonNullBy(::setupTiltMode)

        viewModel.isOffRoad.observeNonNullBy {
            navigationView?.commandCard?.command?.backOnRoad?.setVisible(it)
        }
        viewModel.isNavigationRated.observeBy {
            if (it == true) showNavigationRated()
        }
        // This observes the raw value on every change, with no null filter.
        viewModel.routeUpdateInfo.observe(lifecycleOwner) { showRouteUpdateNotification(it) }

        navigationMapController.isAnimatorRunning.observeNonNullBy(::onNavigationAnimatorChanged)

        mapViewController.addOnMapInteractionListener(mapViewListener)
        mapViewController.mapView?.apply {
            setRenderDrawListener(mapViewListener)
            // Low power mode and Pivot pinch mode are reverted in onUnbind, which sets the pinch
            // mode to Free and the pivot to 0.5, 0.5.
            setLowPowerModeEnabled(true)
            setPinchMode(MapView.PinchMode.Pivot)
        }

        // Update header buttons by card state
        cardView?.cardState?.observeNonNullBy(::setupCardButtonsByState)

        // Lock render cycle to prevent rendering unnecessary frames
        mapViewController.mapContext.value?.lockRenderDraw()

        // Subscribe to zoomer changes
        appWindow.zoomSliderState.onEach {
            this.onZoomSliderStateChanged(it)
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Highlight route preview button
        isInPreviewMode.observeNonNullBy {
            viewBinding?.navigationHeader?.routePreviewButton?.isSelected = it
        }

        appUiConstants.statusBarHeightFlow
            .onEach {
                navigationView?.statusBarPlaceholder?.layoutParams?.height = it
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.betterRouteOffer
            .onEach { route ->
                route?.let { isBetterRouteAvailable.value = true }
            }
            .launchIn(lifecycleOwner.lifecycleScope)

        viewModel.routeLineStart
            .onEach {
                routeMapController.setRouteLineStart(it)
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    override fun createView(
        cardView: ICardView,
        layoutInflater: LayoutInflater,
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.createView(cardView, layoutInflater, lifecycleOwner, container, savedInstanceState)
        this.layoutInflater = layoutInflater

        setupNavigationMapView(lifecycleOwner, layoutInflater)
        setupCardView()
        setupNavigationHeaderView()
        setupNavigationMenuView()
        setupBetterRouteOfferView()
        // Remove map change button from menu
        viewBinding?.navigationMenu?.let {
            it.navigationMenuGrid.removeView(it.navigationMenuMapChange)
        }

        return view
    }

    /**
     * Setup all elements inside map view.
     */
    private fun setupNavigationMapView(lifecycleOwner: LifecycleOwner, layoutInflater: LayoutInflater) {
        // Setup route line view
        routeMapController.showStart = false

        // Setup direction progress background
        val resources = layoutInflater.context.resources
        val commandPanelPassiveBackgroundColor = resources.getColorCompat(R.color.color_navigation_command_panel)
        val commandPanelActiveBackgroundColor = resources.getColorCompat(R.color.color_navigation_command_progress)
        commandPanelBackground = ProgressColorDrawable(commandPanelPassiveBackgroundColor, commandPanelActiveBackgroundColor)

        navigationView = FragmentMapNavigationBinding.inflate(layoutInflater).apply {
            // Elements under map (will not fire touch events)
            cardView?.addUnderlayView(root)

            // Set size to match parent
            root.layoutParams.width = LayoutParams.MATCH_PARENT
            root.layoutParams.height = LayoutParams.MATCH_PARENT

            // Set ProgressColorDrawable as background of panel
            commandCard.command.commandPanel.background = commandPanelBackground

            // Setup center button callback when clicking on center
            centerNavigation.setOnClickListener {
                mapStats.logButtonClicked("nav_map_center")
                centerCurrentLocation()
            }

            commandCard.finishPanel.ratingGoodButton.setOnClickListener {
                mapStats.logButtonClicked("nav_rating_good")
                viewModel?.sendNavigationRating(INavigationViewModel.NavigationRating.Good)
                startHideRatingBarTimer()
            }

            commandCard.finishPanel.ratingBadButton.setOnClickListener {
                mapStats.logButtonClicked("nav_rating_bad")
                viewModel?.sendNavigationRating(INavigationViewModel.NavigationRating.Bad)
                startHideRatingBarTimer()
            }

            val commandPanel = commandCard.root
            commandPanel.dimensionsLiveData.observe(lifecycleOwner) {
                updateNavigationViewport()
            }

            // This keeps the layout's visibility so showDestinationReached can restore it after
            // arrival.
            defaultStatusBarVisibility = this.statusBarPlaceholder.visibility

            // Clip progress to rounded outline
            progressWrapper?.clipToOutline = true
            progressWrapper?.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // A corner radius of half the height gives round ends. Example: a height of 8
                    // px uses a radius of 4 px.
                    outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
                }
            }

            // Register view to ivars
            this@NavigationView.navigationView = this
            // It re-applies a state that was recorded before this binding existed, so the new
            // panel starts with the same layout flags.
            commandPanelVisualState?.let { applyCommandPanelVisualState(it) }
        }
    }

    /**
     * Start timer for sending simulated GPS signals.
     */
    private fun startFakeGpsTimer() {
        // Stop animator in fake mode
        navigationMapController.stopAnimator()
        stopCenterTimer()

        // Every 1000 ms, the current map center is sent as the simulated GPS position. The
        // animator is stopped above so the map does not follow the location, which lets panning
        // move the position. onBackpressureLatest drops ticks that cannot be handled in time.
        fakeGpsTimer = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureLatest()
                .safeSubscribe({
                    // Fake mode enabled
                    val currentPosition = mapViewController.mapContext.value?.mapSpaceController?.mapPosition?.fromMapPositionToLocation()
                    // No position is sent while the map context or its position is unavailable.
                    if (currentPosition != null) {
                        viewModel?.sendFakeGps(currentPosition.latitude, currentPosition.longitude)
                    }
                }, {}, {})
    }

    /**
     * Reset centering timer.
     * This timer, forces navigation animator to run after some delay. To prevent to run
     * animator during user interaction, timer is killed by successive calls of this
     * method.
     */
    private fun resetCenterTimer() {
        // Game mode centers map only by user request.
        if (!autoCenterEnabled || fakeModeEnabled) return

        // Skip calls, when navigation already running.
        if (navigationMapController.isAnimatorRunning.value == false) {
            // Always dispose last timer
            centerTimer?.dispose()

            // Start new timer
            centerTimer = Flowable.timer(CENTERING_DELAY, TimeUnit.MILLISECONDS)
                    .subscribeOn(Rx.schedulers.computation())
                    .onBackpressureLatest()
                    .observeOn(Rx.schedulers.mainThread())
                    .safeSubscribe({
                        centerCurrentLocation()
                    }, {}, {})
        }
    }

    /**
     * Setup all elements inside card view.
     */
    private fun setupCardView() {
        // Setup visibility, spacing etc.
        cardView?.apply {
            // Clear card anchors
            setAnchors(emptyArray())

            // Move progress and speed views with card scroll
            addOnCardScrollListener(object : CardMapFragment.OnCardScrollListener {
                override fun onCardScrolled(position: Int, ofs: Float, ofsPx: Int, scrollY: Int, scrollMax: Int, fromUser: Boolean) {
                    // Always shifted progress bar/transition message/map center control
                    setProgressViewTranslation(-scrollY.toFloat())

                    if (!isCardAsPanel) {
                        // We are side aligned -> handle visibility also
                        setSpeedViewTranslation(-Math.min(scrollY, scrollMax).toFloat())

                        // When we are on left side, update preview
                        if (scrollY <= scrollMax) {
                            updateNavigationViewport()
                        }
                    }
                }
            })

            // Report main panel card open/close changed
            addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
                override fun onCardOpened(view: View, fromUser: Boolean) {
                    if (fromUser) mapStats.logButtonClicked("nav_panel_swipe_up")
                }
                override fun onCardClosed(view: View, position: Int, fromUser: Boolean) {
                    if (fromUser) mapStats.logButtonClicked("nav_panel_swipe_down")
                }
            })
        }
    }

    /**
     * Setup all elements inside header view.
     */
    private fun setupNavigationHeaderView() {
        // Handle open/close clicks on navigation header view
        viewBinding?.navigationHeader?.let { header ->
            // Entire header is clickable, to allow quick expanding
            header.root.setOnClickListener {
                mapStats.logButtonClicked("nav_panel_tap_up")
                val state = cardView?.cardState?.value
                // A tap on the header only opens the card; closing is left to the expand/collapse
                // button.
                if (state == ICardView.CardState.Closed) {
                    cardView?.openCard()
                }
            }

            // Expand/collapse button
            header.expandCollapseButton.setOnClickListener {
                mapStats.logButtonClicked("nav_panel_menu")
                val state = cardView?.cardState?.value
                if (state == ICardView.CardState.Closed) {
                    cardView?.openCard()
                } else {
                    cardView?.closeCard()
                }
            }

            header.routePreviewButton.setOnClickListener {
                cardView?.closeCard()
                // The preview button toggles: in preview mode it re-centers on the user, otherwise
                // it shows the whole route.
                if (isInPreviewMode.value == true) {
                    centerCurrentLocation()
                } else {
                    showRoutePreviewOnMap()
                }
            }

            header.exitButton.setOnClickListener {
                cardView?.closeCard()
                header.viewActions?.onPanelExitNavigationClicked()
            }

            // Resizing listener. Resized usually during component configuration / sizing.
            val headerContainer = header.root
            headerContainer.dimensionsLiveData.observeNonNullBy {
                // The header and the better route offer share the card header slot. Only the
                // visible one reports its height, so the hidden one cannot overwrite it.
                if (header.root.visibility == View.VISIBLE) {
                    onHeaderHeightChanged(header.root.measuredHeight)
                }
            }
        }
    }

    /**
     * Hide UI with offer to switch into new route.
     */
    private fun hideBetterRouteOffer() {
        betterRouteCountdownAnimator?.cancel()
        betterRouteCountdownAnimator = null
        betterRouteCountdownTimer?.cancel()
        betterRouteCountdownTimer = null

        viewBinding?.let { binding ->
            binding.navigationHeader.root.visibility = View.VISIBLE
            binding.navigationMenu.root.visibility = View.VISIBLE
            binding.betterRouteOffer.root.visibility = View.GONE

            cardView?.setHeaderHeight(binding.navigationHeader.root.measuredHeight)
        }

        centerCurrentLocation()
    }

    /**
     * Updates header buttons by current card state.
     */
    private fun setupCardButtonsByState(state: ICardView.CardState) {
        val isDestinationReached = viewModel?.destinationReached?.value == true
        viewBinding?.navigationHeader?.apply {
            // Configure additional params
            when (state) {
                ICardView.CardState.Previewed,
                ICardView.CardState.Opened -> {
                    // After arrival, the exit button takes the place of expand/collapse in both
                    // card states.
                    exitButton.visibility = if (isDestinationReached) View.VISIBLE else View.GONE
                    expandCollapseButton.visibility = if (isDestinationReached) View.GONE else View.VISIBLE
                    // The arrow points the other way while the card is opened or previewed.
                    expandCollapseButton.animateRotation(final = 180f).start()
                }
                else -> {
                    exitButton.visibility = if (isDestinationReached) View.VISIBLE else View.GONE
                    expandCollapseButton.visibility = if (isDestinationReached) View.GONE else View.VISIBLE
                    expandCollapseButton.animateRotation(final = 0f).start()
                }
            }
        }
    }

    /**
     * Show UI with offer to switch into new route.
     */
    private fun showBetterRouteOffer() {
        // Previous countdowns are cancelled here, and their fields are replaced below, so repeated
        // offers never run two countdowns.
        betterRouteCountdownAnimator?.cancel()
        betterRouteCountdownTimer?.cancel()

        viewBinding?.let { binding ->
            binding.navigationHeader.root.visibility = View.GONE
            binding.navigationMenu.root.visibility = View.GONE
            binding.betterRouteOffer.root.visibility = View.VISIBLE

            // The measured height can still be stale at this point. The dimension observer in
            // setupBetterRouteOfferView sets the header height again once the offer is laid out.
            cardView?.setHeaderHeight(binding.betterRouteOffer.root.measuredHeight)

            val keepCurrentRouteButtonCountdown = ObjectAnimator.ofFloat(binding.betterRouteOffer.navigationKeepCurrentRoute, "progress", 0f, 1f).apply {
                duration = BETTER_ROUTE_OFFER_TIMEOUT

            }
            keepCurrentRouteButtonCountdown.start()
            betterRouteCountdownAnimator = keepCurrentRouteButtonCountdown

            showRoutePreviewOnMap()
        }

        // Setting the flag to false triggers the observer in setupBetterRouteOfferView. That
        // observer calls hideBetterRouteOffer, which cancels this job and the animator.
        betterRouteCountdownTimer = lifecycleOwner?.lifecycleScope?.launch {
            delay(BETTER_ROUTE_OFFER_TIMEOUT)

            // Timer ran out, hide the offer
            if (isActive) {
                isBetterRouteAvailable.value = false
            }
        }
    }

    private fun showDestinationReached(arrived: Boolean?) {
        val isDestinationReached = arrived == true
        beginNavigationViewTransition()

        navigationView?.apply {
            // Hide the guidance panel
            statusBarPlaceholder.visibility = if (isDestinationReached) View.VISIBLE else defaultStatusBarVisibility
            with(commandCard) {
                command.root.setVisible(!isDestinationReached)
                lanesContainer.setVisible(!isDestinationReached)

                finishPanel.root.setVisible(isDestinationReached)
                // The finish panel shows the direction text of the last current command.
                finishPanel.finishDestination.text = this@NavigationView.viewModel?.currentCommand?.value?.direction
            }
            viewBinding?.let { binding ->
                (binding.navigationHeader.root as ViewGroup).apply {
                    // Only the two header buttons animate in this transition.
                    beginDelayedTransitions(configurationBlock = { addTarget(R.id.expandCollapseButton).addTarget(R.id.exitButton) })
                    binding.navigationHeader.expandCollapseButton.visibility = if (isDestinationReached) View.GONE else View.VISIBLE
                    binding.navigationHeader.exitButton.visibility = if (isDestinationReached) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setupNavigationMenuView() {
        viewBinding?.let { binding ->
            binding.navigationMenu.apply {
                navigationExit.setOnClickListener {
                    cardView?.closeCard()
                    binding.viewActions?.onExitNavigationClicked()
                }

                navigationRoutePlanner.setOnClickListener {
                    cardView?.closeCard()
                    binding.viewActions?.onRoutePlannerClicked()
                }

                navigationSettings.setOnClickListener {
                    cardView?.closeCard()
                    binding.viewActions?.onNavigationSettingsClicked()
                }

                navigationMenuMapChange.setOnClickListener {
                    cardView?.closeCard()
                    binding.viewActions?.onMapStylesClicked()
                }

                fakGpsMode.setOnClickListener {
                    binding.viewModel?.toggleFakeGpsMode()
                    cardView?.closeCard()
                }

                forceRecompute.setOnClickListener {
                    showRecomputeDialog()
                    cardView?.closeCard()
                }
            }
        }

    }

    private fun setupBetterRouteOfferView() {
        viewBinding?.let { binding ->
            binding.betterRouteOffer.apply {
                root.dimensionsLiveData.observeNonNullBy {
                    // This mirrors the navigation header: the offer only sets the header height
                    // while it is the visible one.
                    if (root.visibility == View.VISIBLE) {
                        onHeaderHeightChanged(root.measuredHeight)
                    }
                }

                navigationKeepCurrentRouteButton.setOnClickListener { onKeepCurrentRoute() }
                navigationAcceptNewRoute.setOnClickListener { onAcceptBetterRoute() }

                layoutInflater?.context?.apply {
                    betterRouteTitle.setHtmlText(
                        getString(
                            R.string.navigation_better_route_available,
                            getThemeColor(R.attr.navigationSelectedRouteTextColor).asHtmlColor()
                        )
                    )
                }
            }
        }

        isBetterRouteAvailable.observeBy {
            if (it == true) showBetterRouteOffer() else hideBetterRouteOffer()
        }
    }

    override fun destroyView() {
        super<DataBindingCardView>.destroyView()
        val mapContext = mapViewController.mapContext.value
        // This resets the relative center moved by updateNavigationViewport to the screen middle.
        mapContext?.mapSpaceController?.setRelativeCenter(0.5f, 0.5f)
    }

    /************************************************************************************
     * Reactions to events
     */

    /**
     * On speed or window panel height changed
     */
    fun onHeaderHeightChanged(panelHeaderHeight: Int) {
        val cardView = cardView ?: return
        cardView.setHeaderHeight(panelHeaderHeight)

        updateNavigationViewport()

        // Move controls above the card header
        val navigationTranslation = -panelHeaderHeight.toFloat()

        setSpeedViewTranslation(navigationTranslation)

        setProgressViewTranslation(navigationTranslation)
    }

    /**
     * Move speed, center button etc.
     */
    private fun setSpeedViewTranslation(translation: Float) {
        val cardSetup = cardView?.cardSetup ?: return
        navigationView?.apply {
            // Only a center-aligned card lifts the speed panel and center button; other alignments
            // reset them to 0.
            if (cardSetup.alignment == CardMapFragment.CardSetup.CardAlignment.Center) {
                navigationSpeed.root.translationY = translation
                centerNavigation.translationY = translation
            } else {
                navigationSpeed.root.translationY = 0f
                centerNavigation.translationY = 0f
            }
        }
    }

    /**
     * Move progress, transitions etc.
     */
    private fun setProgressViewTranslation(translation: Float) {
        navigationView?.apply {
            // The progress views sit 56 dp below the given offset. Example: scrollY 100 gives a
            // translation of 56 dp minus 100 px.
            val px56dp = root.context.dp(56)
            val tmpTranslation = translation + px56dp
            progress?.translationY = tmpTranslation
            transition?.translationY = tmpTranslation
            progressWrapper?.translationY = tmpTranslation
        }
    }

    /**
     * Release listener etc.
     */
    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        super.onUnbind(lifecycleOwner)

        // Unlock map rendering process
        mapViewController.mapContext.value?.unlockRenderDraw()

        // Remove callback
        mapViewController.removeOnMapInteractionListener(mapViewListener)
        mapViewController.mapView?.apply {
            // Remove callback render callback, which executes navigation stuff
            setRenderDrawListener(null)

            // Disable rendering in low power mode
            setLowPowerModeEnabled(false)

            // We will close navigation, so return origin pivot and pinch mode
            setPinchMode(MapView.PinchMode.Free)
            setMapPivot(0.5f, 0.5f)
        }

        // Stop sending simulated locations, the fake mode observer starts it again on bind
        fakeGpsTimer?.dispose()
        fakeGpsTimer = null
    }

    /**
     * Triggered when navigation running state changes.
     */
    fun onNavigationStateChanged(navigationStarted: Boolean?) {
        // Triggered when navigation ends
        if (navigationStarted != true) {
            stopCenterTimer()
            viewActions?.closeNavigationScreen()
        }
    }

    /**
     * Triggered when command changed.
     */
    fun showCurrentCommand(command: Command?) {
        val commandVisual = navigationView?.commandCard?.command ?: return
        // The state is copied before it is changed. The copy is then compared with the applied
        // state, which is a data class with var fields. Changing the applied instance in place
        // would make the comparison below always equal, and the layout would never be reapplied.
        val commandVisualState = commandPanelVisualState?.copy() ?: CommandPanelVisualState()
        // Text, icon and sentence are cleared, and the progress is reset to 0. withDirectionIcon
        // and largeDistance keep their previous values.
        if (command == null || command.isEmpty) {
            // This applies, when new route is pending - clear
            // also state is changed in listen of route
            commandVisual.changeDistance.text = ""
            commandVisual.commandSentence.removeAllViews()
            commandVisual.directionIcon.setImageDrawable(null)
            commandVisual.directionName.text = ""

            // If new route is pending, make direction bar with initial state
            commandPanelBackground?.progress = 0f

            // Command panel visual elements
            commandVisualState.withDirectionLabel = false
            commandVisualState.noCommand = true
        } else {
            // Fill commands
            commandVisual.changeDistance.text = command.distance.toString()

            // Set direction icon
            if (command.icon.isValid) {
                // Invalid icons clear the image, and the flag gives the icon width 0 in either
                // panel layout.
                commandVisual.directionIcon.setImageResource(command.icon.iconRes)
                commandVisualState.withDirectionIcon = true
            } else {
                commandVisual.directionIcon.setImageDrawable(null)
                commandVisualState.withDirectionIcon = false
            }

            commandVisual.commandSentence.removeAllViews()
            commandVisual.directionName.text = command.direction
            fillCommandSentence(command.commandSentence)

            // Progress
            commandPanelBackground?.progress = command.progress

            // Command panel visual elements
            commandVisualState.noCommand = false
            // A blank direction means there is no street name to show, so the distance text takes
            // the larger size.
            commandVisualState.largeDistance = command.direction.isBlank()
            // The direction label is shown only for direction type 0.
            commandVisualState.withDirectionLabel = command.directionType == 0
        }

        // If state (flag) has changed, reapply layout
        if (commandVisualState != commandPanelVisualState) {
            applyCommandPanelVisualState(commandVisualState)
        }
    }

    /**
     * Triggered when next command changed.
     */
    fun showNextCommand(nextCommandIcon: CommandIcon?) {
        val commandVisual = navigationView?.commandCard?.command ?: return
        val commandVisualState = commandPanelVisualState?.copy() ?: CommandPanelVisualState()

        // Show or hide next command based on null value
        if (nextCommandIcon != null && nextCommandIcon.isValid) {
            commandVisual.nextCommandIcon.setImageResource(nextCommandIcon.iconRes)
            commandVisual.nextCommand.layoutParams.width = LayoutParams.WRAP_CONTENT

            commandVisualState.withNextCommand = true
        } else {
            // Width 0 hides the next command icon while it stays in the layout. WRAP_CONTENT shows
            // it again.
            commandVisual.nextCommand.layoutParams.width = 0

            commandVisualState.withNextCommand = false
        }

        // If state (flag) has changed, reapply layout
        if (commandVisualState != commandPanelVisualState) {
            applyCommandPanelVisualState(commandVisualState)
        }
    }

    fun showLanes(lanes: Lanes?) {
        val local = navigationView ?: return

        val layoutInflater = LayoutInflater.from(local.root.context)
        // The container is cleared before the null check. A null value therefore removes the shown
        // lanes but leaves withLanes as it was.
        local.commandCard.lanesContainer.removeAllViews()

        val commandVisualState = commandPanelVisualState?.copy() ?: CommandPanelVisualState()
        when {
            // No lane information, panel state stays unchanged
            lanes == null -> return
            lanes.empty -> {
                commandVisualState.withLanes = false
            }
            else -> {
                // Fill in lane views
                lanes.lanes.forEach { laneInfo ->
                    val binding = LayoutNavigationLaneBinding.inflate(layoutInflater)
                    binding.laneSelector.setVisible(laneInfo.isSuggested)
                    local.commandCard.lanesContainer.addView(binding.root)
                    binding.laneImage.let {
                        val imageLoader = Coil.imageLoader(it.context)
                        val request = ImageRequest.Builder(it.context).data(laneInfo).target(it)
                        // Lane images are not written to the disk cache; each lane view enqueues
                        // its own request.
                        request.diskCachePolicy(CachePolicy.DISABLED)
                        imageLoader.enqueue(request.build())
                    }
                }
                commandVisualState.withLanes = true
            }
        }
        // Here lanes is non-null because null returned above. The single-line panel requires
        // passThrough and at least one lane.
        commandVisualState.singleLinePanel = lanes.passThrough && !lanes.lanes.isEmpty()
        // If state (flag) has changed, reapply layout
        if (commandVisualState != commandPanelVisualState) {
            applyCommandPanelVisualState(commandVisualState)
        }
    }

    /**
     * Triggered when fake GPS mode value changes.
     */
    fun setFakeGpsMarkEnabled(enabled: Boolean?) {
        navigationView?.fakeGpsMode?.setVisible(enabled == true)

        // Clear old
        fakeGpsTimer?.dispose()
        fakeGpsTimer = null
        // The flag is updated before the timer is started or stopped. stopFakeGpsTimer calls
        // resetCenterTimer, which returns early while fakeModeEnabled is still true.
        fakeModeEnabled = enabled == true

        // Refresh
        if (fakeModeEnabled) {
            startFakeGpsTimer()
        } else {
            stopFakeGpsTimer()
        }
    }

    /**
     * Updates command sentence, and fills in image words (maneuver icons)
     */
    private fun fillCommandSentence(sentence: NCommandSentence) {
        val wordCount = sentence.wordCount
        val commandSentence = navigationView?.commandCard?.command?.commandSentence ?: return

        var wordView: TextView
        for (i in 0 until wordCount) {
            val command = sentence.getWord(i)
            if (command.image == 0) {
                // The inflater is stored in createView. Views are inflated without attaching and
                // then added in word order.
                wordView = layoutInflater?.inflate(R.layout.layout_command_word, commandSentence, false) as TextView
            } else {
                wordView = layoutInflater?.inflate(R.layout.layout_command_image_word, commandSentence, false) as TextView
                val resId = NavigationViewTools.resolveCommandWordImage(command.image)
                // A resolved id of 0 or less means there is no image, and the word keeps the
                // layout's own background.
                if (resId > 0) {
                    wordView.setBackgroundResource(resId)
                }
            }

            wordView.text = command.text
            commandSentence.addView(wordView)
        }
    }

    /*************************************************************************
     * Object model for command panel visuals
     */

    /**
     * Setup command panel for one line design. Direction icon will have
     * small icon size, and will be vertically aligned with direction name.
     */
    private fun setupSingleLineCommandPanel(withDirectionIcon: Boolean) {
        val commandVisual = navigationView?.commandCard?.command ?: return

        val dimensionIcon = commandVisual.root.px(R.dimen.navigation_icon_small)

        // Make direction icon smaller
        commandVisual.directionIcon.layoutParams.width = if (withDirectionIcon) dimensionIcon else 0
        commandVisual.directionIcon.layoutParams.height = dimensionIcon
        commandVisual.directionIcon.requestLayout()

        // Change alpha of direction icon and distance
        commandVisual.directionIcon.alpha = LANE_COMMAND_ALPHA
        commandVisual.changeDistance.alpha = LANE_COMMAND_ALPHA
        commandVisual.directionLabel.alpha = LANE_COMMAND_ALPHA
        commandVisual.directionName.alpha = LANE_COMMAND_ALPHA

        // Handle animation of command sentence
        commandVisual.commandSentence.setInvisible(true)

        ConstraintSet().apply {
            clone(commandVisual.commandPanel)

            // First, release top relation of directionName
            clear(R.id.directionName, ConstraintSet.TOP)

            // Place direction label right of distance, align direction name with distance baseline
            // and align distance bottom with icon bottom
            connect(R.id.directionLabel, ConstraintSet.LEFT, R.id.changeDistance, ConstraintSet.RIGHT, 0)
            connect(R.id.directionName, ConstraintSet.BASELINE, R.id.changeDistance, ConstraintSet.BASELINE)
            connect(R.id.changeDistance, ConstraintSet.BOTTOM, R.id.directionIcon, ConstraintSet.BOTTOM)

            applyTo(commandVisual.commandPanel)
        }
    }

    /**
     * Setup command panel for classical design, with three lines of text. Direction icon will have
     * large icon size, and will be vertically aligned with text like this:
     * - direction icon = commandSentence, distance = directionName, bottom.align(directionName)
     */
    private fun setupMultilineCommandPanel(withDirectionIcon: Boolean) {
        val commandVisual = navigationView?.commandCard?.command ?: return

        val dimensionIcon = commandVisual.root.px(R.dimen.navigation_icon_large)

        // Make direction icon larger
        commandVisual.directionIcon.layoutParams.width = if (withDirectionIcon) dimensionIcon else 0
        commandVisual.directionIcon.layoutParams.height = dimensionIcon
        commandVisual.directionIcon.requestLayout()

        // Change alpha of direction icon and distance
        commandVisual.directionIcon.alpha = 1f
        commandVisual.changeDistance.alpha = 1f
        commandVisual.directionLabel.alpha = 1f
        commandVisual.directionName.alpha = 1f

        // Handle animation of command sentence
        commandVisual.commandSentence.setVisible(true)

        // Adjust relations - revert back to original
        ConstraintSet().apply {
            clone(commandVisual.commandPanel)

            // Clear relations to minor components
            clear(R.id.directionName, ConstraintSet.BOTTOM)
            clear(R.id.changeDistance, ConstraintSet.BOTTOM)

            connect(R.id.directionLabel, ConstraintSet.LEFT, R.id.changeDistance, ConstraintSet.LEFT, 0)
            connect(R.id.directionName, ConstraintSet.TOP, R.id.changeDistance, ConstraintSet.BOTTOM)
            connect(R.id.directionName, ConstraintSet.BOTTOM, R.id.directionIcon, ConstraintSet.BOTTOM)
            connect(R.id.changeDistance, ConstraintSet.BOTTOM, R.id.directionName, ConstraintSet.TOP)

            applyTo(commandVisual.commandPanel)
        }
    }

    /**
     * Setups only flags about visual state. If flag difference from current state, layout will
     * be reapplied. Visual state means, panel without command, panel without next command etc.
     */
    private fun applyCommandPanelVisualState(state: CommandPanelVisualState) {
        val commandVisual = navigationView?.commandCard?.command ?: return

        // Remember last state
        commandPanelVisualState = state

        // Trigger hide/show animations
        beginNavigationViewTransition()

        // Direction label
        commandVisual.directionLabel.setVisible(state.withDirectionLabel)

        if (state.noCommand) {
            // Height 0 collapses the panel when there is no command. WRAP_CONTENT restores it.
            commandVisual.commandPanel.layoutParams.height = 0
        } else {
            commandVisual.commandPanel.layoutParams.height = LayoutParams.WRAP_CONTENT
        }

        // Apply specific setting to specific types of panels
        if (state.singleLinePanel) {
            // The single-line layout wins over withNextCommand, and the next command stays hidden
            // whatever that flag says.
            setupSingleLineCommandPanel(state.withDirectionIcon)

            // Distance will be small
            commandVisual.changeDistance.setTextSizePx(R.dimen.navigation_distance_normal)

            // Next command is never shown in single line panel
            commandVisual.nextCommand.layoutParams.width = 0
        } else {
            setupMultilineCommandPanel(state.withDirectionIcon)

            // Handle large distance
            if (state.largeDistance) {
                commandVisual.changeDistance.setTextSizePx(R.dimen.navigation_distance_large)
                commandVisual.directionName.setVisible(false)
            } else {
                commandVisual.changeDistance.setTextSizePx(R.dimen.navigation_distance_normal)
                commandVisual.directionName.setVisible(true)
            }

            // Handle next command
            if (state.withNextCommand) {
                commandVisual.nextCommand.layoutParams.width = LayoutParams.WRAP_CONTENT
            } else {
                commandVisual.nextCommand.layoutParams.width = 0
            }
        }

        // Relayout once more after a short delay
        commandVisual.root.postDelayed(
            { commandVisual.root.requestLayout() },
            200
        )
    }

    /**
     * Stops center timer.
     */
    private fun stopCenterTimer() {
        centerTimer?.dispose()
        centerTimer = null
    }

    /**
     * Centers to current location, and start navigation animator
     */
    private fun centerCurrentLocation() {
        isInPreviewMode.value = false
        // Centering always leaves preview and restores pivot pinching, which the first touch
        // switches to Free.
        navigationMapController.startAnimator(run = true)
        mapViewController.mapView?.setPinchMode(MapView.PinchMode.Pivot)
    }

    /**
     * Shows manual center button in fade-in animation. This button is used for manual centering
     * current position and shows, when user switched to free mode.
     */
    private fun showManualCenterButton() {
        navigationView?.centerNavigation?.animAlpha(final = 1f)
            ?.setDuration(150)
            ?.start()
    }

    /**
     * Hides manual center button in fade-out animation. This button is used for manual centering
     * current position and shows, when user switched to free mode.
     */
    private fun hideManualCenterButton() {
        navigationView?.centerNavigation?.animAlpha(final = 0f)
            ?.setDuration(150)
            ?.start()
    }

    /**
     * Updates navigation viewport of navigation rendering with given controller
     */
    private fun updateNavigationViewport() {
        // We need acquire viewport of fragment (avail visible area)
        val cardView = cardView ?: return
        // Without a card setup or an inflated overlay, the viewport is left unchanged.
        val cardSetup = cardView.cardSetup ?: return
        val navigationView = navigationView ?: return
        val kitchenView = navigationView.root

        // Screen size
        val width = kitchenView.width.toDouble()
        val height = kitchenView.height.toDouble()

        val speedPanelHeight = navigationView.navigationSpeed.root.height.toDouble()

        val paddingWidth = navigationView.root.px(R.dimen.navigation_window_padding_left_right).toDouble()
        val paddingTop = navigationView.root.px(R.dimen.navigation_window_padding_top).toDouble()
        val paddingBottom = navigationView.root.px(R.dimen.navigation_window_padding_bottom).toDouble()

        var viewport: RectD
        var maxTiltAngle: Double


        // Setup correct viewport for left alignment -> shows right part of screen
        if (cardSetup.alignment == CardMapFragment.CardSetup.CardAlignment.Left) {
            // A left-aligned card covers the left half of the screen, so the map uses the right
            // half from below the status bar. Example: 2000 x 1200 with a status bar of 60 gives
            // (1000, 60, 2000, 1200).
            viewport = RectD(
                width / 2, appUiConstants.statusBarHeight.toDouble(),
                width, height)
            maxTiltAngle = MAX_TILT_LANDSCAPE
        } else {
            // We are in portrait mode -> available view is sized between header and top view
            val rootView = navigationView.commandCard.root

            // In portrait, the usable area starts below the command card and ends above the card
            // header. Example: card top 100 with measured height 300, screen height 1920 and
            // header 200 give top 400 and bottom 1720.
            val top = rootView.top + rootView.measuredHeight
            val bottom = height - cardView.cardHeaderHeight

            viewport = RectD(0.0, top.toDouble(), width, bottom.toDouble())
            maxTiltAngle = MAX_TILT_PORTRAIT
        }

        // Setup map navigation parameters
        navigationMapController.maxTiltAngle = maxTiltAngle
        navigationMapController.setViewport(viewport)
        navigationMapController.setViewportPadding(RectD(paddingWidth, paddingTop, paddingWidth, paddingBottom))
        // The preview area is the viewport shrunk by the paddings, and its bottom is also raised
        // by the speed panel height. Example: viewport (0, 400, 1080, 1720), side padding 32, top
        // 16, bottom 16, speed panel 120 gives (32, 416, 1016, 1584). The right edge subtracts the
        // side padding twice.
        navigationMapController.setPreviewViewport(RectD(
            viewport.left + paddingWidth,
            viewport.top + paddingTop,
            viewport.right - 2 * paddingWidth,
            viewport.bottom - paddingBottom - speedPanelHeight
        ))

        mapViewController.mapContext.value?.let {
            // The map center follows the horizontal middle of the viewport, while the vertical
            // center always stays at half height. Example: width 2000 with a left-aligned card
            // gives a viewport from 1000 to 2000, so relX = (1000 + 500) / 2000 = 0.75. A
            // full-width portrait viewport gives (0 + 1080 / 2) / 1080 = 0.5.
            val relX = ((viewport.left + (viewport.width() / 2)) / width).toFloat()
            val relY = 0.5f

            it.mapSpaceController.setRelativeCenter(relX, relY)
        }
    }

    /**
     * Stops and releases timer for sending simulated locations.
     */
    private fun stopFakeGpsTimer() {
        fakeGpsTimer?.dispose()
        fakeGpsTimer = null

        // This restarts the auto-center countdown before the animator is restarted.
        // resetCenterTimer only schedules a timer while isAnimatorRunning() reports false.
        resetCenterTimer()

        // Restart navigation animator
        navigationMapController.startAnimator()
    }

    /**
     * Suspends/pauses animation of active navigation. Usually triggered, when user
     * presses/drags something on map.
     */
    private fun suspendNavigationAnimator() {
        // In fake mode the animator was already stopped when the GPS timer started, so map
        // gestures leave it alone.
        if (!fakeModeEnabled) {
            stopCenterTimer()
            navigationMapController.stopAnimator()
        }
    }

    /**
     * Sets route to map
     */
    private fun showRoute(route: ExtendedRoute?) {
        route?.let {
            routeMapController.setRoute(
                RouteMapContent.RouteDescriptor(it.route, null, it.traffic),
                isNavigation = true
            )
        }
    }

    //region Map rotation

    /**
     * Setup map rotation (north always up).
     */
    private fun setupMapRotation(enabled: Boolean) {
        navigationMapController.northAlwaysUp = enabled
    }

    //endregion

    //region Map tilt

    /**
     * Handles changes in tilt mode. Booleans translates like this:
     * - true -> 3D view mode
     * - false -> 2D view mode
     */
    private fun setupTiltMode(enabled: Boolean) {
        navigationMapController.mapMode = if (enabled) NavigationMapContent.MapMode.Map3D else NavigationMapContent.MapMode.Map2D
    }

    //endregion

    //region Auto center

    /**
     * Setup auto-center mode.
     */
    private fun setupAutoCenter(enabled: Boolean) {
        autoCenterEnabled = enabled
        if (enabled) {
            // When enabled jump to current position (if not already running)
            val isAnimatorRunning = navigationMapController.isAnimatorRunning.value
            // The map only jumps to the user when the animator is not already following.
            if (isAnimatorRunning != true) {
                centerCurrentLocation()
            }
        } else {
            // When disabled only kill auto centering
            val isAnimatorRunning = navigationMapController.isAnimatorRunning.value
            if (isAnimatorRunning != true) {
                stopCenterTimer()
            }
        }
    }

    //endregion

    //region Map Zoom

    /**
     * Setup of auto-zoom mode for navigation.
     */
    private fun setupAutoZoom(zoomMode: Boolean) {
        navigationMapController.autoZoom = zoomMode
    }
    //endregion

    //region Animators

    /**
     * Triggered when navigation animator running state changes.
     */
    fun onNavigationAnimatorChanged(isRunning: Boolean) {
        if (isRunning) {
            // Hide indicator, usually caused by start/resume navigation animation caused by code (or user action)
            isInPreviewMode.postValue(false)
            hideManualCenterButton()
        } else {
            // Show indicator, when animation is suspended, usually caused by touch/pinch or code after preview
            showManualCenterButton()
        }
    }

    //endregion

    private fun showRouteUpdateNotification(info: RouteUpdateInfo) {
        // Only origins 0 and 2 produce a notification; every other origin returns here.
        if (info.origin != 0 && info.origin != 2) {
            return
        }

        // The previous notification job is cancelled before the new difference is checked. This
        // happens even when the new difference turns out too small to show.
        routeNotificationJob?.cancel()
        navigationView?.navigationTrafficNotification?.root?.setVisible(false)

        val diff = info.timeDifference
        // When time difference is small, just ignore it
        if (abs(diff) < MIN_TIME_DIFF_TO_NOTIFY) {
            return
        }

        navigationView?.let { view ->
            routeNotificationJob = view.lifecycleOwner?.lifecycleScope?.launch {
                val duration = unitFormats.getDuration(abs(diff).toLong(), IUnitFormats.TimeUnit.Minute)

                val resources = view.root.resources
                beginNavigationViewTransition()
                // Cancelling this job makes delay throw CancellationException, and this catch
                // takes it as an Exception. A cancelled notification therefore logs and returns
                // without reaching the hide step below.
                try {
                    // A positive difference uses the delay icon and string, and a negative one
                    // uses the speedup variants. The formatted duration always uses the absolute
                    // value.
                    if (diff > 0.0) {
                        view.navigationTrafficNotification.trafficMood.setImageResource(R.drawable.ic_mood_bad_active)
                        view.navigationTrafficNotification.trafficMessage.setHtmlText(resources.getString(R.string.navigation_duration_delay, duration.toString()))
                    } else {
                        view.navigationTrafficNotification.trafficMood.setImageResource(R.drawable.ic_mood_great_active)
                        view.navigationTrafficNotification.trafficMessage.setHtmlText(resources.getString(R.string.navigation_duration_speedup, duration.toString()))
                    }

                    view.navigationTrafficNotification.root.setVisible(true)
                    // Keep notification visible for a while
                    delay(5000)
                } catch (ex: Exception) {
                    Log.e("NavigationView", ex.toString())
                    return@launch
                }
                try {
                    beginNavigationViewTransition()
                    view.navigationTrafficNotification.root.setVisible(false)
                } catch (ex: Exception) {
                    Log.e("NavigationView", ex.toString())
                }
            }
        }
    }

    /**
     * Triggers preview of navigation route on map.
     */
    private fun showRoutePreviewOnMap() {
        isInPreviewMode.value = true
        navigationMapController.showRoutePreview()
    }

    /**
     * Triggers transition of navigation UI. Used for show/hide of UI elements.
     */
    private fun beginNavigationViewTransition() {
        navigationView?.let {
            (it.root as ViewGroup).beginDelayedTransitions(
                duration = 100,
                configurationBlock = { excludeTarget(it.navigationSpeed.root, true) }
            )
        }
    }

    private fun onZoomSliderStateChanged(state: IAppWindowState.ZoomSliderState) {
        if (state == IAppWindowState.ZoomSliderState.Dragged) {
            isInPreviewMode.value = false
            suspendNavigationAnimator()
        } else if (state == IAppWindowState.ZoomSliderState.Idle) {
            resetCenterTimer()
        }
    }

    /**
     * Starts timer for hiding bar with thanks for rating.
     */
    private fun startHideRatingBarTimer() {
        // A second rating click restarts the 3 s hide delay instead of running two timers.
        hideRatingJob?.cancel()

        // launchWhenStarted holds the delay while the lifecycle is below STARTED, so the bar is
        // only hidden while the screen is visible.
        hideRatingJob = lifecycleOwner?.lifecycleScope?.launchWhenStarted {
            delay(HIDE_RATING_DELAY_MS)
            // This hides the whole rating bar, not only the thanks message.
            navigationView?.commandCard?.finishPanel?.ratingBar?.visibility = View.GONE
        }
    }

    /**
     * Shows thanks for navigation rating.
     */
    private fun showNavigationRated() {
        navigationView?.commandCard?.finishPanel?.let {
            TransitionManager.beginDelayedTransition(it.root as ViewGroup, AutoTransition().setDuration(100))
            it.ratingThanks.setVisible(true)
            it.ratingThanksImage.setVisible(true)
            it.ratingGoodButton.setVisible(false)
            it.ratingBadButton.setVisible(false)
            it.ratingQuestion.setVisible(false)
        }
    }

    private fun showBetterRouteAccepted() {
        viewBinding?.let { viewBinding ->
            with(viewBinding.navigationHeader) {
                arrivalTime.setTextColorAttribute(R.attr.navigationSelectedRouteTextColor)
                // The arrival time grows to 1.24 times its size and returns to 1 after 2000 ms.
                arrivalTime.animateScale(
                    finalScale = 1.24f
                ).start()
            }

            viewBinding.lifecycleOwner?.lifecycleScope?.launch {
                // Return arrival time to normal size after a while
                delay(2000)
                viewBinding.navigationHeader.arrivalTime.animateScale(finalScale = 1f).start()
            }
        }
    }

    /**
     * Clearing the flag hides the offer through its observer, which also re-centers the map.
     */
    private fun onKeepCurrentRoute() {
        isBetterRouteAvailable.value = false
    }

    private fun onAcceptBetterRoute() {
        isBetterRouteAvailable.value = false

        showBetterRouteAccepted()
    }

    private fun showRecomputeDialog() {
        MaterialAlertDialogBuilder(activity, R.style.MapAlertDialog)
            .setTitle(R.string.force_recompute)
            .setItems(arrayOf("Periodic", "Lost", "Traffic update", "User")) { _, which ->
                viewModel?.forceRecompute(which)
            }.show()
    }
}
