/*
 * Drives the tracker's overview card. It binds recording state and statistics from
 * ITrackerViewModel onto a collapsed and an expanded panel, animates those panels between started,
 * paused and autopaused looks, and shows the export, save-failure, power-saver and help dialogs.
 * Lifecycle calls come in pairs. createView and onViewCreated register listeners, the view area,
 * window padding, a hide-lock observer and a back-key callback, and destroyView removes them.
 * onBind adds a stopped-state lock source, and onUnbind removes it. State changes flow through
 * onTrackerStateChanged, which compares the new state against currentState, picks button, content
 * and background animators for that transition, and plays them together as one set kept in
 * stateChangeAnimation. The card's header height and visible size feed applyCardAsPanelViewArea,
 * which publishes the header rectangle and top padding to the fragment's window state; hiding the
 * card drops that header to zero.
 */
package cz.obrirel.mapy.tracker.overview.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.kommons.kexts.guardAction
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setScale
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.kexts.showToast
import cz.obrirel.kommons.mvvm.DataBindingView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapapp.tracker.NTrackExport
import cz.obrirel.mapy.R
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.app.IBackKeyCallback
import cz.obrirel.mapy.app.ISystemEventHandler
import cz.obrirel.mapy.appwindow.view.ViewArea
import cz.obrirel.mapy.batteryoptimization.servicekilling.HelpMessage
import cz.obrirel.mapy.databinding.FragmentTrackerOverviewBinding
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.kexts.showSafe
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.tracker.data.livedata.TrackerState
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment
import cz.obrirel.mapy.tracker.viewmodel.ITrackerViewModel
import cz.obrirel.mapy.utils.ContextUtils
import cz.obrirel.mapy.utils.unit.ValueUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The collapsed and expanded panels mirror the same values, so nearly every update and animation
 * below writes to a pair of views, one in each panel. As the back-key callback, it closes an open
 * card.
 */
class TrackerOverviewView(
    private val fragment: TrackerOverviewFragment,
    internal val flowController: FlowController,
    private val fullScreenController: FullScreenController,
    private val systemEventHandler: ISystemEventHandler,
    private val mapStats: IMapStats,
    internal val visibilityController: ITrackerVisibilityController,
    private val appUiConstants: AppUiConstants
) : DataBindingView<ITrackerViewModel, FragmentTrackerOverviewBinding, IViewActions>(R.layout.fragment_tracker_overview), ITrackerOverviewView, IBackKeyCallback {

    /**
     * A single area instance is reused. applyCardAsPanelViewArea clears and refills its paths, and
     * the same object is added to and removed from the fragment's window state.
     */
    private val viewArea = ViewArea("trackerOverView")

    /**
     * Full collapsed header height in pixels, read from resources. applyCardAsPanelViewArea clamps
     * it to the card's visible size, and onVisibilityChange restores it on the card when the card
     * reappears.
     */
    private var headerHeight = fragment.resources.getDimensionPixelSize(R.dimen.tracker_overview_collapsed_panel_height)

    /**
     * Last set started by startStateChangeAnimation. Each set*View method cancels it before
     * building new animators, so two transitions do not drive the same views at once.
     */
    private var stateChangeAnimation: Animator? = null

    /**
     * Last state handled by onTrackerStateChanged; it is null until the first one. The set*View
     * methods read it as the old state before onTrackerStateChanged overwrites it, and they treat
     * null like STOPPED, meaning the content appears from scratch.
     */
    private var currentState: TrackerState? = null

    /**
     * Held as a field so destroyView can remove the exact instance that onViewCreated registered
     * with observeForever.
     */
    private val onTrackerHideObserver: Observer<Boolean> = Observer {
        onVisibilityChange(it)
    }
    /**
     * Stopped-state LiveData created in onBind and registered as a hide-lock source. It is kept so
     * onUnbind can unregister that same object.
     */
    private var isTrackerStopped: LiveData<Boolean>? = null

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun restoreSaveInstanceState(outState: Bundle) {
    }

    /**
     * Builds the view through the base class, then wires listeners on the binding. Card state
     * changes go to CardStateListener, and the autopause switch forwards user toggles to the view
     * model.
     */
    override fun createView(inflater: LayoutInflater, viewLifecycleOwner: LifecycleOwner, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
            .also { view ->
                onViewBinding { viewBinding ->

                    // Listen for card state changes
                    viewBinding.cardLayout.addOnCardStateChangedListener(CardStateListener(viewBinding.collapsedPanel, this@TrackerOverviewView))

                    // Set listener on autopause switch
                    viewBinding.autopauseSwitch.setOnCheckedChangeListener { _, checked ->
                        viewBinding.viewModel?.apply {
                            // Guards against echoes. onAutopauseEnabledChanged sets isChecked from
                            // the view model, which fires this listener too. When the switch
                            // already matches autopauseEnabled, nothing is logged or sent, so only
                            // toggles that differ from the view model's value are acted on.
                            if (autopauseEnabled.value != checked) {
                                mapStats.logButtonClicked(if (checked) "tracker_dashboard_autostop_turn_on" else "tracker_dashboard_autostop_turn_off")
                                onSetAutopausedEnabledClicked(checked)
                            }
                        }
                    }
                }

                // Starts with the closed-card accessibility setup, since the default argument is
                // false.
                setAccessibilityParams()

                // Runs PreDrawRunnable once, just before the first draw, when the layout sizes are
                // known.
                OneShotPreDrawListener.add(view, PreDrawRunnable(view, this@TrackerOverviewView))
            }
    }

    /**
     * Everything registered here has a matching removal in destroyView. observeForever in
     * particular is not bound to a lifecycle, so without that removal this view would keep
     * reacting to hide changes after its view is destroyed. The status bar height collection runs
     * in viewLifecycleOwner.lifecycleScope, so it stops with that lifecycle.
     */
    override fun onViewCreated(viewBinding: FragmentTrackerOverviewBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)

        // Add view area
        addViewArea()
        // Add padding
        addWindowPadding()
        // Observe card visibility
        visibilityController.trackerCardHideLock.isHidden.observeForever(onTrackerHideObserver)
        // Full-screen mode becomes one of the inputs that can hide the card through the shared
        // hide lock.
        visibilityController.trackerCardHideLock.addLockSource(fullScreenController.isFullScreen)
        // Register back key callback
        systemEventHandler.addBackKeyCallback(this)

        // Listen for status bar height changes
        appUiConstants.statusBarHeightFlow
            .onEach(StatusBarHeightSetter(viewBinding))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Undoes onViewCreated step by step. The observer and the isFullScreen lock source removed
     * here must be the same instances that were added, otherwise the removals have no effect.
     */
    override fun destroyView() {
        super<DataBindingView>.destroyView()

        // Remove view area
        removeViewArea()
        // Remove top padding
        removeWindowPadding()
        visibilityController.trackerCardHideLock.isHidden.removeObserver(onTrackerHideObserver)
        visibilityController.trackerCardHideLock.removeLockSource(fullScreenController.isFullScreen)
        // Remove back key callback
        systemEventHandler.removeBackKeyCallback(this)
    }

    /**
     * Connects the view-model streams to the handlers below and installs InnerViewCallbacks on the
     * binding.
     */
    override fun onBind(viewModel: ITrackerViewModel, actions: IViewActions?, lifecycleOwner: LifecycleOwner) {
        onViewBinding {
            onViewBinding { viewBinding ->
                viewBinding.setViewCallbacks(InnerViewCallbacks(it.cardLayout, lifecycleOwner.lifecycle))
            }
        }

        // State values go to onTrackerStateChanged, which itself ignores a value identical to
        // currentState.
        viewModel.state.observeNonNullBy { state ->
            onTrackerStateChanged(state)
        }

        // Observed with lifecycleOwner, so these handlers stop with it. Several are one-shot
        // events that their handlers acknowledge back to the view model.
        viewModel.distance.observe(lifecycleOwner, ::onDistanceChanged)
        viewModel.duration.observe(lifecycleOwner, ::onDurationChanged)
        viewModel.speed.observe(lifecycleOwner, ::onSpeedChanged)
        viewModel.elevationProfile.observe(lifecycleOwner, ::onElevationProfileChanged)
        viewModel.exportedTrack.observe(lifecycleOwner, ::onTrackExported)
        viewModel.exportedTrackEmpty.observe(lifecycleOwner, ::onEmptyTrackExported)
        viewModel.saveToFavouritesError.observe(lifecycleOwner, ::onSaveTrackFailed)
        viewModel.powerSaveModeActive.observe(lifecycleOwner, ::onPowerSaveModeChanged)
        viewModel.autopauseEnabled.observe(lifecycleOwner, ::onAutopauseEnabledChanged)
        viewModel.serviceKillingDeviceHelpMessage.observe(lifecycleOwner, ::onServiceKillingDeviceHelpMessage)

        // Maps the state through IsStoppedState into a boolean stream and adds it as a hide-lock
        // source, so the stopped state takes part in hiding the card. The reference is stored for
        // onUnbind.
        val isTrackerStopped = viewModel.state.map(IsStoppedState)
        visibilityController.trackerCardHideLock.addLockSource(isTrackerStopped)
        this.isTrackerStopped = isTrackerStopped
    }

    /**
     * Consumes the back key only when the card is open and full-screen mode is off; a null
     * isFullScreen value counts as off. Without a binding it returns false, leaving the key to
     * other handlers.
     */
    override fun onBackKeyPressed(): Boolean {
        val cardLayout = onViewBinding { viewBinding -> viewBinding.cardLayout } ?: return false

        return if (cardLayout.isCardOpen && fullScreenController.isFullScreen.value != true) {
            cardLayout.closeSelectedCard()
            true
        } else {
            false
        }
    }

    /**
     * Clears the callbacks set in onBind and removes the stopped-state lock source. Nulling the
     * field makes a repeated onUnbind a no-op for the lock.
     */
    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        onViewBinding { it.setViewCallbacks(null) }
        isTrackerStopped?.also { visibilityController.trackerCardHideLock.removeLockSource(it) }
        isTrackerStopped = null
    }

    /**
     * Shows the card before opening it. InnerViewCallbacks.openCard routes here.
     */
    override fun open() {
        onViewBinding { viewBinding ->
            viewBinding.cardLayout.apply {
                showCard()
                openCard()
            }
        }
    }

    /**
     * These four helpers pair up. The add calls come from onViewCreated and the remove calls from
     * destroyView, with the same viewArea and windowPadding objects each time.
     */
    private fun addViewArea() {
        fragment.appWindowState.addViewArea(viewArea)
    }

    private fun removeViewArea() {
        fragment.appWindowState.removeViewArea(viewArea)
    }

    private fun addWindowPadding() {
        fragment.appWindowState.addWindowPadding(visibilityController.windowPadding)
    }

    private fun removeWindowPadding() {
        fragment.appWindowState.removeWindowPadding(visibilityController.windowPadding)
    }

    /**
     * Returns early without touching currentState when there is no binding, so later states are
     * compared against the last state actually applied. STOPPED does not animate; it only closes
     * an open card. It is still stored, so a later start counts as a fresh appearance. For
     * example, STOPPED followed by STARTED runs the show animators, while PAUSED followed by
     * STARTED runs the transform animators.
     */
    fun onTrackerStateChanged(state: TrackerState) {
        val context = onViewBinding { viewBinding -> viewBinding.root.context } ?: return

        // Identity comparison of enum values, so a repeated emission of the same state restarts no
        // animation.
        if (state === currentState) {
            // State not changed, do nothing
            return
        }

        when (state) {
            TrackerState.STARTED -> setStartedView(context)
            TrackerState.PAUSED -> setPausedView(context)
            TrackerState.AUTOPAUSED -> setAutopausedView(context)
            // A stopped tracker closes any open card instead of restyling the panels.
            TrackerState.STOPPED -> onViewBinding {
                it.cardLayout?.closeSelectedCard()
            }
            else -> {
                // Do nothing for other states
            }
        }

        // Store new state as current
        currentState = state
    }


    /**
     * Pops both tracker buttons in, scaling them from 0 to 1 over ANIM_DURATION (400 ms). The
     * OvershootInterpolator pushes the scale slightly past 1 before it settles. Icon, description,
     * visibility and full alpha are applied at start, so each button is fully set before it grows.
     * Returns null without a binding, and startStateChangeAnimation then skips it.
     */
    private fun getShowButtonAnimator(context: Context, icon: Int, contentDescription: Int): Animator? {
        val viewBinding = getViewBinding() ?: return null

        val collapsedPanelBinding = viewBinding.collapsedPanel
        val expandedPanelBinding = viewBinding.expandedPanel

        val description = context.getString(contentDescription)
        val buttons = arrayOf(collapsedPanelBinding.trackerButton, expandedPanelBinding.trackerButtonExpanded)

        // Create animator for showing button
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = OvershootInterpolator()
        animator.duration = ANIM_DURATION
        animator.onStart {
            // Enable button
            buttons.forEach { button ->
                button.isClickable = true
                button.setImageResource(icon)
                button.contentDescription = description
                button.visibility = View.VISIBLE
                button.alpha = 1f
            }
        }
        animator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            buttons.forEach { button -> button.setScale(scale) }
        }
        animator.onEnd { buttons.forEach { button -> button.isClickable = true } }
        return animator
    }

    /**
     * Swaps the icon mid-animation. Both buttons shrink from 1 to 0.5 in 200 ms, take the new icon
     * and description when the shrink ends, then grow back to 1 in another 200 ms, 400 ms in
     * total. The buttons are not clickable from the set's start until its end.
     */
    private fun getTransformButtonAnimator(context: Context, icon: Int, contentDescription: Int): Animator? {
        val viewBinding = getViewBinding() ?: return null

        val collapsedPanelBinding = viewBinding.collapsedPanel
        val expandedPanelBinding = viewBinding.expandedPanel

        val description = context.getString(contentDescription)
        val buttons = arrayOf(collapsedPanelBinding.trackerButton, expandedPanelBinding.trackerButtonExpanded)

        // Shrink animation
        val shrinkAnimator = ValueAnimator.ofFloat(1f, 0.5f)
        shrinkAnimator.duration = ANIM_DURATION / 2
        shrinkAnimator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            for (button in buttons) {
                button.setScale(scale)
            }
        }
        shrinkAnimator.onEnd {
            for (button in buttons) {
                button.setImageResource(icon)
                button.contentDescription = description
            }
        }
        // Grow animation
        val growAnimator = ValueAnimator.ofFloat(0.5f, 1f)
        growAnimator.duration = ANIM_DURATION / 2
        growAnimator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            for (button in buttons) {
                button.setScale(scale)
            }
        }
        val transformAnimatorSet = AnimatorSet()
        transformAnimatorSet.playSequentially(shrinkAnimator, growAnimator)
        // Set on the AnimatorSet, the interpolator applies to each child animation, so each half
        // eases in and out on its own.
        transformAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
        transformAnimatorSet.onStart {
            for (button in buttons) {
                button.isClickable = false
                button.visibility = View.VISIBLE
                button.alpha = 1f
            }
        }
        transformAnimatorSet.onEnd {
            // Enable all buttons
            for (button in buttons) {
                button.isClickable = true
            }
        }
        return transformAnimatorSet
    }

    /**
     * Fades the state title, distance and duration texts, dividers and expand/collapse icons in
     * from alpha 0 to 1 over 200 ms. Speed views join the fade only when showSpeed is true. Views
     * are made invisible while the animator is being built, before it starts, so they do not show
     * at their old alpha.
     */
    private fun getShowContentAnimator(context: Context, title: Int, showSpeed: Boolean): Animator? {
        val viewBinding = getViewBinding() ?: return null

        val collapsedPanelBinding = viewBinding.collapsedPanel
        val expandedPanelBinding = viewBinding.expandedPanel

        val stateName = context.getString(title)
        val regularViews = arrayListOf(
            collapsedPanelBinding.trackerState,
            expandedPanelBinding.trackerStateExpanded,
            collapsedPanelBinding.distanceValue,
            expandedPanelBinding.distanceValueExpanded,
            collapsedPanelBinding.distanceUnit,
            expandedPanelBinding.distanceUnitExpanded,
            collapsedPanelBinding.durationValue,
            expandedPanelBinding.durationValueExpanded,
            collapsedPanelBinding.durationUnit,
            expandedPanelBinding.durationUnitExpanded,
            collapsedPanelBinding.distanceDivider,
            collapsedPanelBinding.expandIcon,
            expandedPanelBinding.collapseIcon
        )
        val speedViews = arrayListOf(
            collapsedPanelBinding.speedValue,
            expandedPanelBinding.speedValueExpanded,
            collapsedPanelBinding.speedUnit,
            expandedPanelBinding.speedUnitExpanded,
            collapsedPanelBinding.durationDivider
        )

        if (showSpeed) {
            regularViews.addAll(speedViews)
        } else {
            // Speed views are hidden at once rather than faded, because they are not in
            // regularViews and the animator never touches them.
            speedViews.forEach { it.setVisible(false) }
        }

        // Make all content invisible
        regularViews.forEach { view -> view.setInvisible(true) }

        // Create animator to show whole content
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = AccelerateInterpolator()
        animator.duration = ANIM_DURATION / 2
        // Views switch to visible at alpha 0, so the update listener can raise them from nothing.
        animator.onStart {
            // Set accessibility title
            collapsedPanelBinding.root.contentDescription = stateName
            expandedPanelBinding.root.contentDescription = stateName

            for (view in regularViews) {
                view.setVisible(true)
                view.alpha = 0f
            }
        }
        animator.onStart(ShowContentAction(collapsedPanelBinding, stateName, expandedPanelBinding, regularViews))
        animator.addUpdateListener { valueAnimator ->
            val alpha = valueAnimator.animatedValue as Float
            for (view in regularViews) {
                view.alpha = alpha
            }
        }
        animator.onEnd {
            collapsedPanelBinding.root.contentDescription = stateName
            expandedPanelBinding.root.contentDescription = stateName

            for (view in regularViews) {
                view.alpha = 1f
            }
        }
        return animator
    }

    /**
     * Cross-fades the content when the card was already showing a running state. Every view, speed
     * views included, fades from 1 to 0 in 200 ms and is made invisible, then only regularViews
     * fade back in during the next 200 ms. For example, STARTED to PAUSED passes showSpeed false:
     * speed value, unit and divider fade out and stay invisible, while distance, duration and the
     * new state title return.
     */
    private fun getTransformContentAnimator(context: Context, title: Int, showSpeed: Boolean): Animator? {
        val viewBinding = getViewBinding() ?: return null

        val collapsedPanelBinding = viewBinding.collapsedPanel
        val expandedPanelBinding = viewBinding.expandedPanel

        val stateName = context.getString(title)
        val regularViews: MutableList<View> = arrayListOf(
            collapsedPanelBinding.trackerState,
            expandedPanelBinding.trackerStateExpanded,
            collapsedPanelBinding.distanceValue,
            expandedPanelBinding.distanceValueExpanded,
            collapsedPanelBinding.distanceUnit,
            expandedPanelBinding.distanceUnitExpanded,
            collapsedPanelBinding.durationValue,
            expandedPanelBinding.durationValueExpanded,
            collapsedPanelBinding.durationUnit,
            expandedPanelBinding.durationUnitExpanded,
            collapsedPanelBinding.distanceDivider,
            collapsedPanelBinding.expandIcon,
            expandedPanelBinding.collapseIcon
        )
        val speedViews = arrayListOf(
            collapsedPanelBinding.speedValue,
            expandedPanelBinding.speedValueExpanded,
            collapsedPanelBinding.speedUnit,
            expandedPanelBinding.speedUnitExpanded,
            collapsedPanelBinding.durationDivider
        )

        // allViews is filled before the speed views may be appended to regularViews. So the hide
        // step always covers the speed views, while the show step covers them only when showSpeed
        // is true.
        val allViews = ArrayList<View>()
        allViews.addAll(regularViews)
        allViews.addAll(speedViews)
        if (showSpeed) {
            regularViews.addAll(speedViews)
        }

        // Create hide animation
        val hideAnimator = ValueAnimator.ofFloat(1f, 0f)
        hideAnimator.duration = ANIM_DURATION / 2
        hideAnimator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            for (view in allViews) {
                view.alpha = scale
            }
        }
        hideAnimator.onEnd {
            // Set accessibility title
            collapsedPanelBinding.root.contentDescription = stateName
            expandedPanelBinding.root.contentDescription = stateName

            // Hide all content
            allViews.forEach { view -> view.setInvisible(true) }
        }
        hideAnimator.onEnd(HideContentAction(collapsedPanelBinding, stateName, expandedPanelBinding, allViews))

        // Create show animation
        val showAnimator = ValueAnimator.ofFloat(0f, 1f)
        showAnimator.duration = ANIM_DURATION / 2
        showAnimator.onStart { regularViews.forEach { view -> view.setVisible(true) } }
        showAnimator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            for (view in regularViews) {
                view.alpha = scale
            }
        }

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.playSequentially(hideAnimator, showAnimator)
        // The final pass leaves regularViews visible and fully opaque when the whole set ends.
        animatorSet.onEnd {
            // Set accessibility title
            collapsedPanelBinding.root.contentDescription = stateName
            expandedPanelBinding.root.contentDescription = stateName

            // Make all regular views visible & opaque
            for (view in regularViews) {
                view.setVisible(true)
                view.alpha = 1f
            }
        }
        return animatorSet
    }

    /**
     * Blends the background of both panels and the status bar placeholder from currentState's
     * color to newState's color over 400 ms. On each frame ArgbEvaluator mixes the two colors by
     * animatedFraction, where 0 gives the old color and 1 the new one. The end listener then sets
     * newColor exactly. Callers pass the same state twice when appearing from STOPPED or null,
     * which makes every frame the target color.
     */
    private fun getBgAnimator(context: Context, currentState: TrackerState?, newState: TrackerState?): Animator? {
        val viewBinding = getViewBinding() ?: return null

        // Get background views
        val collapsedPanelBgView = viewBinding.collapsedPanel.root
        val expandedPanelBgView = viewBinding.expandedPanel.root
        val statusBarPlaceholderView = viewBinding.statusBarPlaceholder

        val panelBackgrounds = arrayListOf<View>(collapsedPanelBgView, expandedPanelBgView, statusBarPlaceholderView)
        // Resolve background colors
        val currentColor = getBackgroundColorForState(context, currentState)
        val newColor = getBackgroundColorForState(context, newState)

        // Animate color change
        val evaluator = ArgbEvaluator()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = ANIM_DURATION

        animator.addUpdateListener {
            // Evaluate first fraction color
            val temporaryColor = evaluator.evaluate(it.animatedFraction, currentColor, newColor) as Int

            // Set color of all panel backgrounds
            panelBackgrounds.forEach { view ->
                view.setBackgroundColor(temporaryColor)
            }
        }
        animator.onEnd {
            // Set final color
            panelBackgrounds.forEach { view ->
                view.setBackgroundColor(newColor)
            }
        }
        return animator
    }

    /**
     * Plays every non-null animator together in one AnimatorSet, so the button, content and
     * background changes start at the same moment. The longest of them, 400 ms, sets the total
     * length. Null animators, which the builders return when there is no binding, are skipped.
     */
    private fun startStateChangeAnimation(buttonAnimator: Animator?, contentAnimator: Animator?, bgAnimator: Animator?) {
        // Collect all non-null animators
        val animators = ArrayList<Animator>()
        if (buttonAnimator != null) animators.add(buttonAnimator)
        if (contentAnimator != null) animators.add(contentAnimator)
        if (bgAnimator != null) animators.add(bgAnimator)

        // Start state change animation
        val collapsedAnimatorSet = AnimatorSet()
        collapsedAnimatorSet.playTogether(animators)
        collapsedAnimatorSet.start()

        // Store state change animation
        stateChangeAnimation = collapsedAnimatorSet
    }

    /**
     * Cancels the running transition first, then reads currentState as the old state;
     * onTrackerStateChanged updates currentState only after this method returns. From PAUSED the
     * button morphs to the pause icon, and from STOPPED or null it pops in. From AUTOPAUSED no
     * button animator is built, since setAutopausedView already gave the button the pause icon.
     * Speed is shown only in this state.
     */
    private fun setStartedView(context: Context) {
        // Cancel current animation
        stateChangeAnimation?.cancel()

        val oldState = currentState

        val viewBinding = getViewBinding() ?: return
        viewBinding.root.announceForAccessibility(context.getString(R.string.tracker_running))

        // Get animators
        val buttonAnimator = when (oldState) {
            TrackerState.PAUSED -> getTransformButtonAnimator(context, R.drawable.ic_pause, R.string.tracker_pause_cd)
            TrackerState.STOPPED, null -> getShowButtonAnimator(context, R.drawable.ic_pause, R.string.tracker_pause_cd)
            else -> null
        }
        val contentAnimator = when (oldState) {
            TrackerState.STOPPED, null -> getShowContentAnimator(context, R.string.tracker_running, true)
            else -> getTransformContentAnimator(context, R.string.tracker_running, true)
        }
        val bgAnimator = when (oldState) {
            TrackerState.STOPPED, null -> getBgAnimator(context, TrackerState.STARTED, TrackerState.STARTED)
            else -> getBgAnimator(context, oldState, TrackerState.STARTED)
        }

        // Start state change animation
        startStateChangeAnimation(buttonAnimator, contentAnimator, bgAnimator)
    }

    /**
     * Mirrors setStartedView for AUTOPAUSED. From PAUSED the button morphs back to pause; from
     * STARTED it is left as is, since both states use the pause icon. Speed is hidden because
     * showSpeed is false.
     */
    private fun setAutopausedView(context: Context) {
        // Cancel current animation
        stateChangeAnimation?.cancel()

        val oldState = currentState

        val viewBinding = getViewBinding() ?: return
        viewBinding.root.announceForAccessibility(context.getString(R.string.tracker_autopaused))

        // Get animators
        val buttonAnimator = when (oldState) {
            TrackerState.PAUSED -> getTransformButtonAnimator(context, R.drawable.ic_pause, R.string.tracker_pause_cd)
            TrackerState.STOPPED, null -> getShowButtonAnimator(context, R.drawable.ic_pause, R.string.tracker_pause_cd)
            else -> null
        }
        val contentAnimator = when (oldState) {
            TrackerState.STOPPED, null -> getShowContentAnimator(context, R.string.tracker_autopaused, false)
            else -> getTransformContentAnimator(context, R.string.tracker_autopaused, false)
        }
        val bgAnimator = when (oldState) {
            TrackerState.STOPPED, null -> getBgAnimator(context, TrackerState.AUTOPAUSED, TrackerState.AUTOPAUSED)
            else -> getBgAnimator(context, oldState, TrackerState.AUTOPAUSED)
        }

        // Start state change animation
        startStateChangeAnimation(buttonAnimator, contentAnimator, bgAnimator)
    }

    /**
     * From STARTED or AUTOPAUSED the button morphs to the play icon with the resume description;
     * from STOPPED or null it pops in with that icon. Speed is hidden here as well.
     */
    private fun setPausedView(context: Context) {
        // Cancel current animator
        stateChangeAnimation?.cancel()

        val oldState = currentState

        val viewBinding = getViewBinding() ?: return
        viewBinding.root.announceForAccessibility(context.getString(R.string.tracker_paused))

        // Get animators
        val buttonAnimator = when (oldState) {
            TrackerState.STARTED, TrackerState.AUTOPAUSED -> getTransformButtonAnimator(context, R.drawable.ic_play, R.string.tracker_resume_cd)
            TrackerState.STOPPED, null -> getShowButtonAnimator(context, R.drawable.ic_play, R.string.tracker_resume_cd)
            else -> null
        }
        val contentAnimator = when (oldState) {
            TrackerState.STOPPED, null -> getShowContentAnimator(context, R.string.tracker_paused, false)
            else -> getTransformContentAnimator(context, R.string.tracker_paused, false)
        }
        val bgAnimator = when (oldState) {
            TrackerState.STOPPED, null -> getBgAnimator(context, TrackerState.PAUSED, TrackerState.PAUSED)
            else -> getBgAnimator(context, oldState, TrackerState.PAUSED)
        }

        // Start state change animation
        startStateChangeAnimation(buttonAnimator, contentAnimator, bgAnimator)
    }

    /**
     * STARTED and AUTOPAUSED each have their own color. PAUSED, STOPPED and null all fall back to
     * the paused panel color.
     */
    private fun getBackgroundColorForState(context: Context, state: TrackerState?): Int {
        val colorRes = when (state) {
            TrackerState.STARTED -> R.color.color_mapy_accent
            TrackerState.AUTOPAUSED -> R.color.tracker_autopaused
            else -> R.color.color_tracker_panel_paused
        }
        return context.resources.getColorCompat(colorRes)
    }

    /**
     * Writes value and unit into separate text views on both panels. The whole ValueUnit's
     * toString() becomes the content description of the value views. A null value returns early
     * and leaves the last shown distance in place.
     */
    private fun onDistanceChanged(distance: ValueUnit?) {
        if (distance == null) {
            return
        }

        // Set all distance values
        val descriptionCssValue = distance.toString()
        onViewBinding { viewBinding ->
            viewBinding.collapsedPanel.distanceValue.text = distance.value
            viewBinding.collapsedPanel.distanceValue.contentDescription = descriptionCssValue
            viewBinding.collapsedPanel.distanceUnit.text = distance.unit
            viewBinding.expandedPanel.distanceValueExpanded.text = distance.value
            viewBinding.expandedPanel.distanceValueExpanded.contentDescription = descriptionCssValue
            viewBinding.expandedPanel.distanceUnitExpanded.text = distance.unit
        }
    }

    /**
     * Same pattern as onDistanceChanged, applied to the duration views.
     */
    private fun onDurationChanged(duration: ValueUnit?) {
        if (duration == null) {
            return
        }

        // Set all duration values
        val descriptionCssValue = duration.toString()
        onViewBinding { viewBinding ->
            viewBinding.collapsedPanel.durationValue.text = duration.value
            viewBinding.collapsedPanel.durationValue.contentDescription = descriptionCssValue
            viewBinding.collapsedPanel.durationUnit.text = duration.unit
            viewBinding.expandedPanel.durationValueExpanded.text = duration.value
            viewBinding.expandedPanel.durationValueExpanded.contentDescription = descriptionCssValue
            viewBinding.expandedPanel.durationUnitExpanded.text = duration.unit
        }
    }

    /**
     * Same pattern as onDistanceChanged, applied to the speed views, which may be hidden depending
     * on the tracker state.
     */
    private fun onSpeedChanged(speed: ValueUnit?) {
        if (speed == null) {
            return
        }

        // Display speed and speed units
        val descriptionCssValue = speed.toString()
        onViewBinding { viewBinding ->
            viewBinding.collapsedPanel.speedValue.text = speed.value
            viewBinding.collapsedPanel.speedValue.contentDescription = descriptionCssValue
            viewBinding.collapsedPanel.speedUnit.text = speed.unit
            viewBinding.expandedPanel.speedValueExpanded.text = speed.value
            viewBinding.expandedPanel.speedValueExpanded.contentDescription = descriptionCssValue
            viewBinding.expandedPanel.speedUnitExpanded.text = speed.unit
        }
    }

    /**
     * The empty placeholder is shown when elevation is null or its isEmpty is true or null. The
     * profile view receives the model in every non-null case.
     */
    private fun onElevationProfileChanged(elevationViewModel: ElevationViewModel?) {
        if (elevationViewModel == null) {
            return
        }

        onViewBinding { viewBinding ->
            // Set elevation profile information
            viewBinding.elevationProfileEmptyView.setVisible(elevationViewModel.elevation == null || elevationViewModel.elevation?.isEmpty != false)
            viewBinding.elevationProfile.setViewModel(elevationViewModel)
        }
    }

    /**
     * Marks the export as handled on the view model before asking it to save the track to
     * favourites.
     */
    private fun onTrackExported(trackerData: NTrackExport?) {
        if (trackerData != null) {
            onViewModel { viewModel ->
                viewModel.onTrackerExportHandled()
                viewModel.saveTrackToFavourites(trackerData)
            }
        }
    }

    /**
     * Offers to discard the track after an empty export. The export is marked handled before the
     * activity check, so with no activity the event is consumed and no dialog appears.
     */
    @SuppressLint("CheckResult")
    private fun onEmptyTrackExported(emptyTrackExported: Boolean?) {
        if (emptyTrackExported == true) {
            onViewModel { viewModel -> viewModel.onTrackerExportHandled() }

            val activity = fragment.activity ?: return

            AlertDialog.Builder(activity)
                .setTitle(R.string.empty_track_title)
                .setMessage(R.string.empty_track_message)
                .setCancelable(true)
                .setPositiveButton(R.string.track_discard) { _, _ ->
                    onViewModel { viewModel -> viewModel.onDiscardTrackerClicked() }
                }
                .setNegativeButton(R.string.dialog_cancel, null)
                .showSafe(activity)
        }
    }

    /**
     * Acknowledges the error before checking for a context, so with no context the error is
     * consumed without a toast.
     */
    private fun onSaveTrackFailed(saveTrackFailed: Boolean?) {
        if (saveTrackFailed == true) {
            onViewModel { viewModel -> viewModel.onSaveTrackErrorHandled() }

            val context = fragment.context ?: return

            context.showToast(context.getString(R.string.track_failed_to_save_favourite))
        }
    }

    /**
     * Only a true value opens the dialog; false and null do nothing. On API 22 and newer, the
     * positive button opens battery saver settings when ContextUtils.checkActivityForIntent
     * accepts that intent. Otherwise it opens general settings.
     */
    private fun onPowerSaveModeChanged(powerSaveModeOn: Boolean?) {
        if (powerSaveModeOn != true) {
            // Do nothing
            return
        }

        val activity = fragment.activity ?: return
        AlertDialog.Builder(activity)
            .setTitle(R.string.battery_saver_dialog_title)
            .setMessage(R.string.battery_saver_dialog_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                // Go to settings for power save mode
                var settingsIntent: Intent

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    settingsIntent = Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
                    if (!ContextUtils.checkActivityForIntent(activity, settingsIntent)) {
                        settingsIntent = Intent(Settings.ACTION_SETTINGS)
                    }
                } else {
                    settingsIntent = Intent(Settings.ACTION_SETTINGS)
                }

                activity.startActivity(settingsIntent)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .showSafe(activity)
    }

    private fun onAutopauseEnabledChanged(autopauseEnabled: Boolean?) {
        onViewBinding { it.autopauseSwitch }?.isChecked = autopauseEnabled == true
    }

    /**
     * Unlike the handlers above, this one tells the view model the help was shown only after both
     * the activity and the view model are present. A missing activity therefore leaves the message
     * unacknowledged.
     */
    private fun onServiceKillingDeviceHelpMessage(helpMessage: HelpMessage?) {
        helpMessage ?: return
        val activity = fragment.activity ?: return
        val viewModel = getViewModel() ?: return
        viewModel.onServiceKillingDeviceHelpShown()

        AlertDialog.Builder(activity)
            .setTitle(helpMessage.helpTitle)
            .setMessage(helpMessage.helpText)
            .setPositiveButton(R.string.txt_ok, null)
            .showSafe(activity)
    }

    /**
     * Reached through InnerViewCallbacks. The view model is asked to discard the track only after
     * the user confirms.
     */
    @SuppressLint("CheckResult")
    private fun onDiscardTrackClicked() {
        val activity = fragment.activity ?: return

        AlertDialog.Builder(activity)
            .setMessage(R.string.tracker_discard_question)
            .setCancelable(true)
            .setPositiveButton(R.string.track_discard) { _, _ ->
                onViewModel { viewModel -> viewModel.onDiscardTrackerClicked() }
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .showSafe(activity)
    }

    /**
     * Rebuilds viewArea as one rectangle covering the card header just below the status bar, sets
     * the window top padding to the same header height, then applies the area. Clearing the paths
     * first keeps repeated calls from stacking extra rectangles.
     */
    internal fun applyCardAsPanelViewArea() {
        onViewBinding { viewBinding ->

            viewArea.clearPaths()

            val visibleSize = viewBinding.cardLayout.visibleSize
            // Clamps the header to what is actually visible. With visibleSize 30 and headerHeight
            // 56, the rectangle and padding use 30; with visibleSize 200 they use 56.
            val headerHeight = if (visibleSize < this.headerHeight) {
                viewBinding.cardLayout.visibleSize
            } else {
                this.headerHeight
            }

            val left = viewBinding.cardLayout.left.toLong()
            // The right edge is the card's left plus its width. With left 0, width 1080, status bar 63
            // and header 56, the rectangle runs from (0, 63) to (1080, 119).
            val right = left + viewBinding.cardLayout.width.toLong()
            // The top edge sits at the status bar height, and the bottom edge adds the clamped
            // header height to it.
            val top = appUiConstants.statusBarHeight.toLong()
            val bottom = headerHeight.toLong() + appUiConstants.statusBarHeight

            // A closed polygon: the four corners in order, with the first point repeated at the
            // end.
            val path = Path().apply {
                add(LongPoint(left, top))
                add(LongPoint(right, top))
                add(LongPoint(right, bottom))
                add(LongPoint(left, bottom))
                add(LongPoint(left, top))
            }

            viewArea.addPath(path)

            // Apply padding
            visibilityController.windowPadding.topPadding = headerHeight
            // When the header collapses to zero, for example while the card is hidden, the status
            // bar placeholder is made invisible.
            viewBinding.statusBarPlaceholder.setInvisible(headerHeight <= 0)
            viewArea.apply()
        }
    }

    /**
     * A hidden card gets a zero header height, so applyCardAsPanelViewArea publishes a zero-height
     * rectangle at the status bar and zero top padding. Showing the card restores headerHeight and
     * recomputes the area from it.
     */
    private fun onVisibilityChange(isCardHidden: Boolean) {
        onViewBinding { viewBinding ->
            if (isCardHidden) {
                viewBinding.cardLayout.setHeaderHeight(0)
                applyCardAsPanelViewArea()
            } else {
                viewBinding.cardLayout.setHeaderHeight(headerHeight)
                applyCardAsPanelViewArea()
            }
        }
    }

    /**
     * Exposes to accessibility only the panel that matches the card's state. When open, the
     * expanded panel and actions are exposed and the collapsed panel is hidden with its
     * descendants; when closed, it is the reverse.
     */
    internal fun setAccessibilityParams(isCardOpened: Boolean = false) {
        onViewBinding { viewBinding ->
            val collapsedPanelBinding = viewBinding.collapsedPanel
            val actionsBinding = viewBinding.actions
            val expandedPanelBinding = viewBinding.expandedPanel
            val context = viewBinding.root.context

            if (isCardOpened) {
                ViewCompat.setImportantForAccessibility(collapsedPanelBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                ViewCompat.setImportantForAccessibility(expandedPanelBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
                ViewCompat.setImportantForAccessibility(actionsBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)

                expandedPanelBinding.root.apply {
                    // Posted with a 100 ms delay on the expanded panel. It then announces the
                    // detail title and moves focus and a focus event to that panel.
                    postDelayed({
                        announceForAccessibility(context.getText(R.string.tracker_detail_title))
                        // Force focus on the expanded panel
                        clearFocus()
                        requestFocus()
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }, 100)
                }
            } else {
                ViewCompat.setImportantForAccessibility(collapsedPanelBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
                ViewCompat.setImportantForAccessibility(expandedPanelBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                ViewCompat.setImportantForAccessibility(actionsBinding.root, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            }
        }
    }

    /**
     * Callbacks handed to the binding in onBind. openCard and closeCard wrap their action in
     * lifecycle.guardAction and invoke the returned function at once, while onDiscardTrackClicked
     * forwards without that wrapper.
     */
    internal inner class InnerViewCallbacks(
        internal val cardLayout: CardLayout,
        private val lifecycle: Lifecycle
    ) : ITrackerOverviewViewCallbacks {

        override fun openCard() {
            lifecycle.guardAction {
                this@TrackerOverviewView.open()
            }.invoke()
        }

        override fun closeCard() {
            lifecycle.guardAction {
                cardLayout.closeSelectedCard()
            }.invoke()
        }

        override fun onDiscardTrackClicked() {
            this@TrackerOverviewView.onDiscardTrackClicked()
        }
    }

    companion object {
        private const val IMPRESSION_TAG = "tracker"

        /**
         * Base duration in milliseconds. The show-button and background animators use all 400 ms,
         * and each half of the transform animators and the content show animator use 200 ms.
         */
        private const val ANIM_DURATION = 400L

    }
}
