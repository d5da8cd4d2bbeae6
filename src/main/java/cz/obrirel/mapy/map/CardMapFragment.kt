package cz.obrirel.mapy.map

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.transition.Transition
import androidx.transition.TransitionValues
import androidx.transition.Visibility

import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.clipper.clipper.LongPoint
import cz.obrirel.clipper.clipper.Path
import cz.obrirel.kommons.kexts.getRightMargin
import cz.obrirel.kommons.kexts.getThemeColor
import cz.obrirel.kommons.kexts.onEnd
import cz.obrirel.kommons.kexts.onStart
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setTopMargin
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentMapCardlayoutBinding
import cz.obrirel.mapy.flow.FullScreenController
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mvvm.ICardView.CardState
import cz.obrirel.mapy.tracker.overview.view.ITrackerVisibilityController
import cz.obrirel.mapy.utils.Log
import cz.obrirel.mapy.widget.guard.GuardedClickListener

import java.util.LinkedList

import javax.inject.Inject

abstract class CardMapFragment : Hilt_CardMapFragment(),
    ICardView,
    FullScreenController.FullscreenChangeListener
{
    companion object {
        private const val STATE_CARD = "cardState"
    }

    var recreateLayoutOnConfigurationChange = false
    var recreateLayoutOnThemeChange = false

    @Inject
    lateinit var cardManager: CardManager
    @Inject
    lateinit var trackerVisibilityController: ITrackerVisibilityController

    /**
     * Determines if this card is active. In order to perform card actions, the card has to be activated, otherwise it is deactivated.
     */
    override var isCardActive: Boolean = true
        set(value) {
            // The field is assigned before setCardActive or setCardInactive runs, because
            // applyCardState and the open, close and hide methods check isCardActive and would
            // otherwise see the old value.
            field = value
            // isCardOnTop always mirrors the active flag.
            isCardOnTop.value = value

            if (value) setCardActive()
            else setCardInactive()
        }

    /**
     * A LiveData that signals whether a card is currently placed on top of other views in the backstack or not. Returns true by default.
     */
    override val isCardOnTop: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * The default state of the card.
     */
    open val defaultState: ICardView.CardState = ICardView.CardState.Closed

    /**
     * Determines if the card preview is available in the current configuration.
     */
    private var isPreviewEnabled = true

    /**
     * Defines if the card preview (anchors) are enabled or not. The preview is enabled by default.
     */
    private var cardPreviewEnabled = true

    /**
     * Defines the card anchors. By default a single anchor at 0.6 is set.
     */
    private var anchors = arrayOf(CardLayout.Anchor(0, 0.6f))

    /**
     * A reference to the card content root view.
     */
    private var contentView: View? = null

    /**
     * A reference to the view added under the card.
     */
    private var underlayView: View? = null

    /**
     * A list of available card scroll listeners.
     */
    private val cardScrollListeners = LinkedList<OnCardScrollListener>()

    /**
     * Determines if status bar placeholder is enabled or not. The placeholder is added above the card.
     */
    private var statusBarPlaceholderEnabled = true

    /**
     * The LiveData that holds current card state.
     */
    override val cardState = ExclusiveLiveData(defaultState)

    /**
     * The card height.
     */
    override val cardHeight: Int get() = fragmentView?.cardLayout?.height ?: 0

    /**
     * The card header height.
     */
    override val cardHeaderHeight: Int get() =
        fragmentView?.cardLayout?.headerHeightValue ?: 0

    /**
     * Determines, if the map is moved with the card anchor while moving.
     */
    override var moveMapWithAnchor: Boolean = true

    /**
     * Determines, if card is shown as a panel.
     */
    override var isCardAsPanel = false

    /**
     * Returns current scroll state.
     */
    override val cardScrollState: CardLayout.CardScrollState? get() = cardLayout?.cardScrollState

    /***
     * Checks if the card anchors are enabled or not.
     */
    override fun isAnchorsEnabled() = cardLayout?.areAnchorsEnabled() ?: false

    /**
     * Sets the locked state of this card.
     */
    override fun isCardLocked() = cardLayout?.isLocked ?: false

    override fun setCardLocked(locked: Boolean) { cardLayout?.setLocked(locked) }

    /**
     * Determines if the default card state is applied when the card view is created. Otherwise the current state is kept.
     */
    private var initCardStateOnCreate = true
    var checkDefaultCardStateOnBack = true

    /**
     * Determines if this [ICardView] should be implicitly added/removed to the [CardManager] when the fragment is started/stopped.
     */
    open val addToCardManager: Boolean = true

    /**
     * Determines whether the underlying card should be dimmable. The default return value is false;
     */
    override var isDimmable: Boolean = false
        set(value) {
            field = value
            if (value) {
                fragmentView?.let {
                    it.touchableZone.setBackgroundColor(
                        ResourcesCompat.getColor(it.root.resources,
                            R.color.color_overlay, null)
                    )
                }
            }
        }

    // Without a card layout, a new LiveData holding 0 is returned.
    override val visibleHeight: LiveData<Int> get() = cardLayout?.visibleHeight ?: MutableLiveData(0)

    /**
     * The card setup configuration.
     */
    override var cardSetup: CardSetup = CardSetup(
        CardSetup.CardAlignment.Left,
        -1,
        0,
        0,
        0,
        false,
        false,
        true
    )

    /**
     * The fragment view binding.
     */
    private var fragmentView: FragmentMapCardlayoutBinding? = null

    /***
     * A reference to the [CardLayout]
     */
    val cardLayout: CardLayout? get() = fragmentView?.cardLayout

    /***
     * A reference to the cardMapFragment's root [ViewGroup].
     */
    val rootView: ViewGroup? get() = fragmentView?.root as? ViewGroup

    /**
     * The listener responsible for handling card events.
     */
    private var cardListener: InternalCardListener? = null

    private val isTrackerHidden = ExclusiveLiveData(false)

    private val visibleCardHeightObserver = Observer<Int> { visibleHeight ->
        if (!isCardAsPanel) {
            val headerHeight = cardLayout?.headerHeightValue ?: 0
            // The bottom window padding is the smaller of the visible height and the header
            // height. For example, with a header of 56, a visible height of 300 gives 56 and a
            // visible height of 20 gives 20, so the padding never grows past the header.
            windowPadding.bottomPadding = if (visibleHeight < headerHeight) visibleHeight else headerHeight
        } else {
            applyCardAsPanelViewArea()
        }

        fragmentView?.let { view ->
            if (isDimmable) {
                // The dim overlay fades with how far the card is pulled above its header. For
                // example, with a header of 100, a card of 1100 and a visible height of 600, alpha
                // is (600 - 100) / (1100 - 100) = 0.5. It is 0 at header height and 1 at full
                // height.
                view.touchableZone.alpha =
                    (visibleHeight - cardHeaderHeight).toFloat() / (view.card.height - cardHeaderHeight)
            }
            // The status bar placeholder is shown only when the visible height is at least the
            // layout height minus 2, so a card 1 or 2 px short of full height still counts as
            // fully open.
            view.statusBarPlaceholder.setInvisible(visibleHeight < view.cardLayout.height - 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateMapFragmentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = FragmentMapCardlayoutBinding.inflate(inflater, container, false)
        // The binding must be set before setupCardLayout, resolveCardState and the card state
        // methods run, since each returns early without it.
        fragmentView = rootView
        // The listener must exist before it is registered on the layout and before
        // enableOutsideCardTouch passes it as the click listener.
        cardListener = InternalCardListener()

        rootView.cardLayout.apply {
            setCornersAndElevationEnabled(true)
            setCardElevation(
                this@CardMapFragment.resources.getDimensionPixelSize(R.dimen.map_card_elevation).toFloat())
            setCornerRadius(this@CardMapFragment.resources.getDimensionPixelSize(R.dimen.map_card_radius).toFloat())
            setOutsideTouchable(true)
            setOutsideTouchableWhenClosed(true)
            setHeaderHeight(
                this@CardMapFragment.resources.getDimensionPixelSize(R.dimen.height_card_toolbar))
            addOnCardStateChangedListener(cardListener)

            // A change in the card's left edge, for example after a new alignment, recomputes the
            // window padding and the panel view area.
            addOnLayoutChangeListener { _, left, _, _, _, oldLeft, _, _, _ ->
                if ( left != oldLeft ) setupTabletLayoutDimensions()
            }

            setupCardLayout(createCardSetup(this@CardMapFragment.resources.configuration))
        }

        if (isDimmable) {
            rootView.touchableZone.setBackgroundColor(
                ResourcesCompat.getColor(
                    rootView.root.resources,
                    R.color.color_overlay, null
                )
            )
        }
        // Set which card state should the card have initially (may be returned from saved instance state).
        cardState.value = when {
            // The saved value is the enum ordinal written in onSaveInstanceState, so the order of
            // the CardState constants must stay the same for restored states to map back
            // correctly. A saved state takes priority over the default state, and
            // initCardStateOnCreate only decides between the default and the current value when
            // nothing was saved.
            savedInstanceState != null -> CardState.values()[savedInstanceState.getInt(STATE_CARD)]
            initCardStateOnCreate -> defaultState
            else -> cardState.value
        }

        // Resolve the card state for the current configuration.
        cardState.value = resolveCardState(resources.configuration, cardState.value)

        // Create the card content view.
        onCreateCardView(
            inflater = getThemedLayoutInflater(),
            container = rootView.card,
            savedInstanceState = savedInstanceState
        )?.let { view ->
            addCardView(view)
            contentView = view
        }

        applyCardState(cardState.value)

        // Hide the tracker while the card has focus.
        trackerVisibilityController.apply {
            // These lock sources are removed again in onDestroyView.
            trackerCardHideLock.addLockSource(isTrackerHidden)
            trackerButtonHideLock.addLockSource(isTrackerHidden)
        }

        // Keep the current card state when the view is created again.
        initCardStateOnCreate = false

        return rootView.root
    }

    private fun addCardView(view: View) {
        fragmentView?.card?.addView(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardLayout = cardLayout ?: return
        // observeForever is not tied to a lifecycle, so the observer is removed explicitly in
        // onDestroyView.
        cardLayout.visibleHeight.observeForever(visibleCardHeightObserver)

        setupCardTransitions()
    }

    override fun onStart() {
        super.onStart()

        // The card is registered while started and removed in onStop.
        if (addToCardManager) cardManager.addCard(this)
    }

    override fun onStop() {
        super.onStop()

        if (addToCardManager) cardManager.removeCard(this)
    }

    override fun onResume() {
        super.onResume()

        // Fullscreen callbacks are received only between onResume and onPause.
        fullScreenController.addListener(this)
    }

    override fun onPause() {
        super.onPause()

        fullScreenController.removeListener(this)
    }

    override fun addUnderlayView(view: View) {
        fragmentView?.cardMapFragmentRoot?.addView(
            view, 0
        )
        underlayView = view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCardView()
        // The card no longer covers the window, so both paddings are reset.
        windowPadding.apply {
            bottomPadding = 0
            rightPadding = 0
        }
        fragmentView?.apply {
            cardLayout.removeOnCardStateChangedListener(cardListener)
            cardLayout.visibleHeight.removeObserver(visibleCardHeightObserver)
            unbind()
        }

        trackerVisibilityController.trackerCardHideLock.removeLockSource(isTrackerHidden)
        trackerVisibilityController.trackerButtonHideLock.removeLockSource(isTrackerHidden)

        fragmentView = null
        contentView = null
        cardListener = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Content is rebuilt only when requested and when the lifecycle has reached at least
        // CREATED.
        if (recreateLayoutOnConfigurationChange && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            recreateCardView()
        }

        // The returned state is stored here. The call also enables or disables the anchors and
        // updates isPreviewEnabled for the new orientation.
        cardState.value = resolveCardState(newConfig, cardState.value)

        val setup = createCardSetup(newConfig)
        // CardSetup is a data class, so the layout is reapplied only when some field differs.
        if (setup != cardSetup) setupCardLayout(setup)
    }

    override fun recreateView() {
        recreateCardView()
    }

    /**
     * Destroys the content of the card and creates it again.
     */
    private fun recreateCardView() {
        // Without a view there is nothing to rebuild.
        val fragmentView = fragmentView ?: return
        val previousContentView = contentView
        val previousUnderlayView = underlayView
        // The old content state is saved into a fresh bundle before destruction so the new content
        // view can restore it. It stays null when there was no content view.
        val savedInstanceState = if(previousContentView != null) Bundle().also {
            saveCardContentViewState(it)
        } else null

        // Subclasses tear down their content before the old views are detached.
        onDestroyCardView()
        previousContentView?.also {
            contentView = null
            fragmentView.card.removeView(it)
        }
        // The underlay is removed as well, and it is not added back here.
        previousUnderlayView?.also {
            underlayView = null
            fragmentView.cardMapFragmentRoot.removeView(it)
        }

        // The card and the status bar strip stay: they take the background of the new content's
        // theme, else a night content shows its light texts on the day background.
        val background = getThemedLayoutInflater().context.getThemeColor(R.attr.primaryBackgroundColor)
        fragmentView.card.setBackgroundColor(background)
        fragmentView.statusBarPlaceholder.setBackgroundColor(background)
        onCreateCardView(
            inflater = getThemedLayoutInflater(),
            container = fragmentView.card,
            savedInstanceState = savedInstanceState
        )?.let { view ->
            addCardView(view)
            contentView = view
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only the ordinal is stored. A null state is saved as 0 and restores as the first
        // CardState constant.
        outState.putInt(STATE_CARD, cardState.value?.ordinal ?: 0)

        saveCardContentViewState(outState)
    }

    override fun onBack(isBack: Boolean): Boolean {
        // Back first returns the card to its default state. With a Closed default, any other state
        // closes the card. With a Previewed default, only Opened drops back to preview. Every
        // other combination goes to super.
        if (checkDefaultCardStateOnBack && isCardActive) {
            when {
                cardState.value != defaultState -> {
                    when {
                        defaultState == CardState.Closed -> {
                            closeCard()
                            return true
                        }
                        cardState.value == CardState.Opened && defaultState == CardState.Previewed -> {
                            openCardPreview(0)
                            return true
                        }
                    }
                }
            }
        }
        return super.onBack(isBack)
    }

    /**
     * Applies the card setup to the card layout.
     */
    private fun setupCardLayout(setup: CardSetup) {
        val fragmentView = fragmentView ?: return

        // cardSetup is updated first, so onConfigurationChanged compares new setups against the
        // one actually applied.
        cardSetup = setup

        (fragmentView.cardLayout.layoutParams as RelativeLayout.LayoutParams).also { cardLayoutParams ->
            cardLayoutParams.width = setup.width
            cardLayoutParams.leftMargin = setup.leftMargin
            cardLayoutParams.rightMargin = setup.rightMargin
            // This calls the fragment's setTopMargin, which sets the margin on both the card
            // layout and the touchable zone.
            setTopMargin(setup.topMargin)

            //This just sets gravity for the card
            when(setup.alignment) {
                CardSetup.CardAlignment.Left -> {
                    // The layout params are reused across setups, so each alignment branch clears
                    // the other two rules. Without this, an earlier alignment rule would remain in
                    // effect.
                    cardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1)
                    cardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                    cardLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
                }
                CardSetup.CardAlignment.Right -> {
                    cardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                    cardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1)
                    cardLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
                }
                CardSetup.CardAlignment.Center -> {
                    cardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                    cardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                    cardLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1)
                }
            }
        }

        setStatusBarPlaceholderEnabled(setup.isStatusBarPlaceholderEnabled)
        fragmentView.cardLayout.setFullscreenCornersAndElevation(setup.isAlwaysCard)
        // Outside touches pass through when the setup allows them or when the card is closed.
        enableOutsideCardTouch(setup.isOutsideTouchable || cardState.value == CardState.Closed)

        // The layout params were changed in place, so a new layout pass is needed.
        fragmentView.cardLayout.requestLayout()
    }

    /**
     * Updates window padding and view area according to the card layout.
     */
    private fun setupTabletLayoutDimensions() {
        val fragmentView = fragmentView ?: return

        if(isCardAsPanel) {
            windowPadding.bottomPadding = 0
            applyCardAsPanelViewArea()
            applyCardAsPanelRightPadding()
        } else {
            viewArea.clearPaths()
            // A non-panel card reserves its header height at the bottom and no right padding.
            windowPadding.bottomPadding = fragmentView.cardLayout.headerHeightValue
            windowPadding.rightPadding = 0
        }
    }

    /**
     * Resolves the card state given the current configuration and the actual state of the card.
     * @return The resolved [CardState] according to the current configuration & state.
     */
    private fun resolveCardState(configuration: Configuration, state: CardState?): CardState {
        // card layout is still not initialized, return the default state
        val fragmentView = fragmentView ?: return state ?: defaultState

        // Anchors, and therefore the preview, exist only outside landscape and only while preview
        // is enabled. Otherwise a Previewed state is turned into Opened, and any other state
        // passes through unchanged.
        if (configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && cardPreviewEnabled) {
            fragmentView.cardLayout.setAnchorsEnabled(true)
            fragmentView.cardLayout.setAnchors(anchors)
            isPreviewEnabled = true
        } else {
            fragmentView.cardLayout.setAnchorsEnabled(false)
            isPreviewEnabled = false
            if (state == CardState.Previewed) {
                return CardState.Opened
            }
        }
        return state ?: defaultState
    }

    /**
     * Applies the given state and change the card accordingly, even though it might not be formally the card state
     * @param state The card state to apply to the card
     */
    private fun applyCardState(state: CardState?) {
        when (state) {
            CardState.Closed -> closeCard()
            CardState.Previewed -> openCardPreview(0)
            CardState.Opened -> openCard()
            CardState.Hidden -> hideCard()
            null -> {}
        }
    }

    /**
     * Toggles between card preview and closed state.
     */
    private fun toggleCard() {
        val fragmentView = fragmentView ?: return

        // If the card is neither at an anchor nor open, it goes to preview. Otherwise it closes.
        if (!fragmentView.cardLayout.isAnchorActive && !fragmentView.cardLayout.isCardOpen) {
            openCardPreview(0)
        } else {
            closeCard()
        }
    }

    /**
     * Opens the card into the anchor of the provided index.
     * @param anchorIndex The index of the requested anchor.
     */
    override fun openCardPreview(anchorIndex: Int) {
        val fragmentView = fragmentView ?: return

        // Both flags are required. isPreviewEnabled follows the orientation, and
        // cardPreviewEnabled follows setCardPreviewEnabled.
        if (isPreviewEnabled && cardPreviewEnabled) {
            // Preview enabled - open card into preview mode.
            cardState.value = CardState.Previewed
            // The state is recorded even when the card is inactive. setCardActive applies it
            // later.
            if (isCardActive) {
                fragmentView.cardLayout.activeAnchor(anchorIndex)
                enableOutsideCardTouch(isCardAsPanel)
            }
        } else {
            // Preview disabled - open card.
            cardState.value = CardState.Opened
            if (isCardActive) {
                fragmentView.cardLayout.openCard()
                enableOutsideCardTouch(isCardAsPanel)
            }
        }
    }

    /**
     * Opens the card.
     */
    override fun openCard() {
        // The state is set before the activity check, so an inactive card remembers it for later
        // activation.
        cardState.value = CardState.Opened
        if (isCardActive) {
            val fragmentView = fragmentView ?: return
            fragmentView.cardLayout.openCard()
            enableOutsideCardTouch(isCardAsPanel)
        }
    }

    /**
     * Closes card.
     */
    override fun closeCard() {
        // A closed card always lets touches outside it pass through to the map.
        cardState.value = CardState.Closed
        if (isCardActive) {
            val fragmentView = fragmentView ?: return
            fragmentView.cardLayout.closeSelectedCard()
            enableOutsideCardTouch(true)
        }
    }

    /**
     * Hides the card.
     */
    private fun hideCard() {
        // Hiding leaves cardState unchanged, so showCard can restore the previous state through
        // applyCardState.
        if (isCardActive) {
            val fragmentView = fragmentView ?: return
            fragmentView.cardLayout.hideCard()
            enableOutsideCardTouch(true)
        }
    }

    /**
     * Shows the card.
     */
    private fun showCard() {
        if (isCardActive) {
            val fragmentView = fragmentView ?: return
            fragmentView.cardLayout.showCard()
            applyCardState(cardState.value)
        }
    }

    /**
     * Deactivates the card.
     */
    private fun setCardInactive() {
        val fragmentView = fragmentView ?: return

        // Deactivation hides the layout but keeps cardState, which setCardActive re-applies.
        fragmentView.cardLayout.hideCard()
        enableOutsideCardTouch(true)
    }

    /**
     * Activates the card.
     */
    private fun setCardActive() {
        val fragmentView = fragmentView ?: return

        // The state is applied before the card is shown again.
        applyCardState(cardState.value)
        fragmentView.cardLayout.showCard()
    }

    /**
     * Sets the size of the header.
     */
    override fun setHeaderHeight(headerHeight: Int) {
        cardLayout?.setHeaderHeight(headerHeight)
    }

    /**
     * Sets the header view resource id.
     */
    override fun setHeaderResId(headerResId: Int) {
        cardLayout?.setHeaderResId(headerResId)
    }

    /**
     * Sets the card anchors.
     */
    override fun setAnchors(anchors: Array<CardLayout.Anchor>) {
        // The anchors are kept so that resolveCardState can set them again after a configuration
        // change.
        this.anchors = anchors
        cardLayout?.setAnchors(anchors)
    }

    /**
     * Enables or disables status bar placeholder based on the value of [enable] parameter.
     */
    private fun setStatusBarPlaceholderEnabled(enable: Boolean) {
        statusBarPlaceholderEnabled = enable

        fragmentView?.statusBarPlaceholder?.layoutParams?.height = if (enable) {
            appUiConstants.statusBarHeight
        } else {
            0
        }
    }

    /**
     * Enables or disables touches outside the card based on the value of [enable] parameter.
     */
    private fun enableOutsideCardTouch(enable: Boolean) {
        val fragmentView = fragmentView ?: return

        // A non-clickable touchable zone lets touches reach the views beneath it. When clickable,
        // clicks go to InternalCardListener.onClick, which closes the card.
        if (enable) {
            // Let outside card touches pass through.
            fragmentView.touchableZone.setOnClickListener(null)
            fragmentView.touchableZone.isClickable = false
        } else {
            // Catch outside card touches.
            fragmentView.touchableZone.isClickable = true
            fragmentView.touchableZone.setOnClickListener(
                GuardedClickListener.create(this, cardListener)
            )
        }
    }

    /**
     * Sets whether card preview is enabled or not.
     */
    override fun setCardPreviewEnabled(enable: Boolean) {
        // Reassigning the resolved state re-applies anchors and turns Previewed into Opened when
        // the preview is now unavailable.
        cardPreviewEnabled = enable
        // Force update on the current card state value to update peeking.
        cardState.value = resolveCardState(resources.configuration, cardState.value)
    }

    /**
     * Moves map by the card anchor position.
     */
    fun moveMapByAnchor(oldAnchor: Int, newAnchor: Int) {
        // Return if map with card anchor moving is disabled.
        if(!moveMapWithAnchor) return

        // Get map space controller.
        val fragmentView = fragmentView ?: return
        val mapSpaceController = mapContext.value?.mapSpaceController ?: return

        // Move map by card anchor.
        val oldAnchorSize = fragmentView.cardLayout.getAnchorSize(oldAnchor)
        val newAnchorSize = fragmentView.cardLayout.getAnchorSize(newAnchor)
        mapSpaceController.moveByAnim(0.0, ((oldAnchorSize - newAnchorSize) / 2).toDouble())
    }

    /**
     * Triggered whenever the card position changes.
     * @param offset The current offset of the card in pixels.
     */
    open fun onCardScrolled(offset: Int, progress: Float, visibleHeight: Int, maxHeight: Int, isUserInitiated: Boolean) {
        // Notify the card scroll capable listeners.
        cardScrollListeners.forEach { l -> with (cardLayout) {
            //invoke the card scrolling callbacks
             l.onCardScrolled(offset, progress, visibleHeight, maxHeight, this?.headerHeightValue ?: 0, isUserInitiated)
        }}
    }

    /**
     * Add a new listener that listens to the card position changes.
     */
    override fun addOnCardScrollListener(l: OnCardScrollListener) {
        // Duplicate listeners are ignored.
        if (!cardScrollListeners.contains(l)) cardScrollListeners += l
    }

    /**
     * Add a new listener that listens to the card state changes.
     */
    override fun addOnCardStateChangedListener(l: CardLayout.OnCardStateChangedListener) {
        cardLayout?.addOnCardStateChangedListener(l)
    }

    /**
     * Removes the listener that listens card state changes
     */
    override fun removeOnCardStateChangedListener(l: CardLayout.OnCardStateChangedListener) {
        cardLayout?.removeOnCardStateChangedListener(l)
    }

    /**
     * Removes requested card scroll listener.
     */
    fun removeOnCardScrollListener(listener: OnCardScrollListener) {
        cardScrollListeners -= listener
    }

    /**
     * Clears all card scroll listeners.
     */
    fun clearOnCardScrollListeners() {
        cardScrollListeners.clear()
    }

    /**
     * Triggered when fragment is about to enter fullscreen.
     */
    override fun onEnterFullscreenStart() {
        if (isCardActive) hideCard()
    }

    /**
     * Triggered when fragment is about exit fullscreen.
     */
    override fun onExitFullscreenStart() {
        if (isCardActive) showCard()
    }

    /**
     * Sets up card enter and exit transitions.
     */
    open fun setupCardTransitions() {
        enterTransition = createCardTransition()
        returnTransition = createCardTransition()
        reenterTransition = createCardTransition()
        exitTransition = createCardTransition()
        // Without overlap, a card's enter transition waits for the previous card's exit to finish.
        allowEnterTransitionOverlap = false
        allowReturnTransitionOverlap = false
    }

    /**
     * Returns card enter & exit transition.
     */
    private fun createCardTransition(): Transition {
        // The padding object is captured once, so the same instance is added and later removed by
        // the animator listeners.
        val windowPadding = windowPadding
        return object : Visibility() {
            override fun onAppear(
                sceneRoot: ViewGroup, view: View,
                startValues: TransitionValues?, endValues: TransitionValues?
            ): Animator? {
                val layout = view.findViewById<CardLayout?>(R.id.cardLayout) ?: return null
                // An inactive card gets no enter animation and stays as it is.
                if (!isCardActive) return null

                startCardTransition(enter = true)

                // Prepare card layout for enter transition.
                layout.setCardHidden(true)
                // Bottom padding is dropped while the card enters, and the visible height observer
                // sets it again as the card moves.
                windowPadding.bottomPadding = 0

                // Animate alpha of the layout and show card when transition starts.
                return ObjectAnimator.ofFloat(layout, "alpha", 1f, 1f).apply {
                    duration = 250L
                    addPauseListener(object : Animator.AnimatorPauseListener {
                        override fun onAnimationPause(animation: Animator) {
                            Log.d("CardMapFragment", "Pausing enter transition: " + this@CardMapFragment::class.simpleName)
                        }

                        override fun onAnimationResume(animation: Animator) {

                        }

                    })
                    onStart {
                        Log.d("CardMapFragment", "Starting enter transition: " + this@CardMapFragment::class.simpleName)
                        layout.showCard()
                    }
                    onEnd {
                        Log.d("CardMapFragment", "Ending enter transition: " + this@CardMapFragment::class.simpleName)
                        endCardTransition(enter = true)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {

                        }

                        override fun onAnimationEnd(p0: Animator) {

                        }

                        override fun onAnimationCancel(p0: Animator) {
                            Log.d("CardMapFragment", "Canceling enter transition: " + this@CardMapFragment::class.simpleName)
                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }

                    })
                    interpolator = DecelerateInterpolator()
                }.let { customizeEnterTransition(it) }
            }

            override fun onDisappear(
                sceneRoot: ViewGroup, view: View, startValues: TransitionValues?,
                endValues: TransitionValues?
            ): Animator? {
                val layout = view.findViewById<CardLayout?>(R.id.cardLayout)
                Log.d("CardTransition", "Disappear: $view")
                if (layout == null) {
                    return null
                }

                // During the exit transition the header height is kept as bottom window padding (0
                // for a panel). The padding is registered with appWindowState until the exit
                // animation ends.
                windowPadding.bottomPadding = if(isCardAsPanel) 0 else layout.headerHeightValue

                startCardTransition(enter = false)

                // Add card window padding.
                appWindowState.addWindowPadding(windowPadding)

                // The card slides from its current translation down by its full height, which
                // takes it out of view.
                val anim = ObjectAnimator.ofInt(
                    layout,
                    "cardTranslation",
                    layout.cardTranslation,
                    layout.height
                ).apply {
                    duration = 200L
                    interpolator = AccelerateInterpolator()
                }.let { customizeExitTransition(it) }

                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        Log.d("CardMapFragment", "Starting exit transition: " + this@CardMapFragment::class.simpleName)
                    }

                    override fun onAnimationEnd(p0: Animator) {

                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }

                })

                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        Log.d("CardMapFragment", "Ending exit transition: " + this@CardMapFragment::class.simpleName)
                        // This clears the hidden flag that the enter transition sets on the
                        // layout.
                        layout.setCardHidden(false)
                        // Animation has ended, disable card window padding.
                        endCardTransition(enter = false)

                        // This removes the padding added when the exit began, using the same
                        // windowPadding object captured at the top of createCardTransition.
                        appWindowState.removeWindowPadding(windowPadding)
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }

                })
                return anim
            }

            override fun captureEndValues(transitionValues: TransitionValues) {
                // Values are captured only for the fragment root, so Visibility animates just the
                // root, and onAppear and onDisappear then look up the card layout beneath it.
                if (isFragmentRoot(transitionValues.view)) {
                    super.captureEndValues(transitionValues)
                }
            }

            override fun captureStartValues(transitionValues: TransitionValues) {
                if (isFragmentRoot(transitionValues.view)) {
                    super.captureStartValues(transitionValues)
                }
            }
        }
    }

    /**
     * Computes the part of the window covered by the app window paddings and the card.
     */
    override fun computeWindowOffset(): RectF {
        val layout = cardLayout ?: return RectF()
        val appWindowStateParams = appWindowState

        // The bottom offset depends on the state. A panel or an inactive card gives 0. Closed
        // gives the header height. Previewed, or Opened with anchors enabled, gives the size of
        // anchor 0. Opened without anchors gives the header height. Hidden or a null state gives
        // 0.
        val baseOffset = if (isCardAsPanel || !isCardActive) {
            0
        } else if (cardState.value == ICardView.CardState.Closed) {
            layout.headerHeightValue
        } else if (cardState.value == ICardView.CardState.Previewed) {
            layout.getAnchorSize(0)
        } else if (cardState.value == ICardView.CardState.Opened && isAnchorsEnabled()) {
            layout.getAnchorSize(0)
        } else if(cardState.value == ICardView.CardState.Opened) {
            layout.headerHeightValue
        } else if(cardState.value == CardState.Hidden) {
            0
        } else {
            0
        }

        // The RectF fields are used as insets from each edge, not as coordinates. Right is the
        // right padding and bottom is the card offset.
        return RectF(
            (appWindowStateParams.leftPadding).toFloat(),
            (appWindowStateParams.topPadding + appUiConstants.statusBarHeight).toFloat(),
            (appWindowStateParams.rightPadding).toFloat(),
            baseOffset.toFloat()
        )
    }

    /**
     * Applies card As Panel - View area changes.
     */
    private fun applyCardAsPanelViewArea() {
        // Paths are cleared first, so an inactive card applies an empty view area.
        viewArea.clearPaths()
        val fragmentView = fragmentView ?: return

        if (isCardActive) {
            val left = fragmentView.cardLayout.left.toLong()
            val right = fragmentView.root.width.toLong()

            val visibleSize = fragmentView.cardLayout.visibleSize

            // Resolve top of the panel (bottom for the map)
            var top = fragmentView.root.height.toLong() - visibleSize
            // If the panel would leave less than a quarter of the root height above it, its top
            // snaps to the status bar height. For example, with a root of 2000 and a visible size
            // of 1600, the top is 400, which is below 500, so it becomes statusBarHeight.
            if (top < fragmentView.root.height * 0.25) {
                top = appUiConstants.statusBarHeight.toLong()
            }
            // Bottom of the panel
            val bottom = fragmentView.root.height.toLong()

            viewArea.addPath(Path().apply {
                // The rectangle is closed by repeating the first point.
                add(LongPoint(left, top))
                add(LongPoint(right, top))
                add(LongPoint(right, bottom))
                add(LongPoint(left, bottom))
                add(LongPoint(left, top))
            })
        }

        viewArea.apply()
    }

    /**
     * Applies card As Panel - Right padding.
     */
    private fun applyCardAsPanelRightPadding() {
        val fragmentView = fragmentView ?: return
        if (cardState.value == CardState.Opened) {
            // When opened, the panel reserves its width plus its right margin. In any other state
            // it reserves nothing.
            windowPadding.rightPadding =
                fragmentView.cardLayout.width + fragmentView.cardLayout.getRightMargin()
        } else {
            windowPadding.rightPadding = 0
        }
    }

    override fun setScrollableView(view: CardLayout.IScrollableView?) {
        cardLayout?.setScrollableView(view)
    }

    override fun setCornersAndElevationEnabled(value: Boolean) {
        cardLayout?.setCornersAndElevationEnabled(value)
    }

    override fun setTopMargin(value: Int) {
        fragmentView?.cardLayout?.setTopMargin(value)
        fragmentView?.touchableZone?.setTopMargin(value)
    }

    override fun notifyHeaderHeightChanged() {
        cardLayout?.notifyHeaderHeightChanged()
    }

    override fun setHeaderHeightResolver(headerHeightResolver: CardLayout.IHeaderHeightResolver) {
        cardLayout?.setHeaderHeightResolver(headerHeightResolver)
    }

    open fun createCardSetup(config: Configuration) : CardSetup {
        val resources = resources

        // On tablet UI, portrait centers the card and landscape aligns it right. Landscape also
        // allows outside touches. Every tablet setup is an always card with no status bar
        // placeholder, and its top margin includes the status bar height.
        return if (resources.getBoolean(R.bool.tablet_ui)) {
            val isPortrait = config.orientation == Configuration.ORIENTATION_PORTRAIT

            val margin = resources.getDimensionPixelSize(
                R.dimen.standalone_card_margin
            )

            CardSetup(
                if(isPortrait) CardSetup.CardAlignment.Center else CardSetup.CardAlignment.Right,
                resources.getDimensionPixelSize(R.dimen.standalone_card_width),
                margin,
                resources.getDimensionPixelSize(R.dimen.search_bar_card_offset) + appUiConstants.statusBarHeight,
                margin,
                !isPortrait,
                true,
                false
            )
        } else {
            CardSetup(
                CardSetup.CardAlignment.Center,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                0,
                0,
                isOutsideTouchable = false,
                isAlwaysCard = false,
                isStatusBarPlaceholderEnabled = true
            )
        }
    }

    open fun onCreateCardView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View? {
        // No-op by default.
        return null
    }

    open fun saveCardContentViewState(viewState: Bundle) {
        // No-op by default.
    }

    open fun onDestroyCardView() {
        // No-op by default.
    }

    fun customizeEnterTransition(animator: Animator) = animator
    fun customizeExitTransition(animator: Animator) = animator

    /**
     * Triggered whenever card changes its focus state (e.g. from an interactive one to a non-interactive and vice versa).
     * @param hasFocus Whether a card is focused or not.
     */
    protected open fun onCardFocusChanged(hasFocus: Boolean) {
        // No-op by default.
    }

    /**
     * Listener responsible for handling card events and clicks outside the card.
     */
    private inner class InternalCardListener : CardLayout.OnCardStateChangedListener, View.OnClickListener {
        override fun onAnchorActivated(view: View, anchor: Int, previousAnchor: Int) {
            cardState.value = CardState.Previewed

            fragmentView?.let {
                //enable outside touch only if the card is shown as a panel
                enableOutsideCardTouch(isCardAsPanel)

                // The map is moved only when an anchor is first activated from the no-anchor state
                // (previousAnchor == -1). If the root has not been laid out yet (height 0), anchor
                // sizes are not measured, so the move waits until the next pre-draw.
                if (anchor != previousAnchor && anchor >= 0 && previousAnchor == -1) {
                    if (it.root.height > 0) {
                        moveMapByAnchor(previousAnchor, anchor)
                    } else {
                        OneShotPreDrawListener.add(it.root) { moveMapByAnchor(previousAnchor, anchor) }
                    }
                }

                onCardPreviewed(anchor)
            }

        }

        override fun onViewFocusChanged(view: View, hasFocus: Boolean) {
            // The tracker stays hidden while the card has focus.
            isTrackerHidden.value = hasFocus

            if (isCardActive) {
                //enable outside touch only if card doesn't have focus or if the card is shown as a panel
                enableOutsideCardTouch(!hasFocus || isCardAsPanel)
                onCardFocusChanged(hasFocus)
            }
        }

        override fun onCardOpened(view: View, isUserInitiated: Boolean) {
            cardState.value = CardState.Opened

            enableOutsideCardTouch(isCardAsPanel)

            if (isCardAsPanel) {
                applyCardAsPanelRightPadding()
            }
            onCardSelected()
        }

        override fun onCardClosed(view: View, anchor: Int, isUserInitiated: Boolean) {
            cardState.value = CardState.Closed
            enableOutsideCardTouch(true)
            // Closing from an anchor moves the map back by that anchor's size.
            if (anchor >= 0) moveMapByAnchor(anchor, -1)

            if (isCardAsPanel) applyCardAsPanelRightPadding()

            onCardDeselected()
        }

        override fun onCardScrolled(view: View, offset: Int, progress: Float, visibleHeight: Int, maxHeight: Int, isUserInitiated: Boolean) {
            this@CardMapFragment.onCardScrolled(offset, progress, visibleHeight, maxHeight, isUserInitiated)
        }

        override fun onCardHidden(view: View) {
            this@CardMapFragment.onCardHidden()
        }

        override fun onCardAnimationStart() {
            onCardMoveStart()
        }

        override fun onCardAnimationEnd() {
            Log.d("CardView", "On Card animation end: ${cardLayout?.cardTranslation}, ${cardLayout?.cardScrollState}, ${cardLayout?.activeAnchor}, ${cardState.value}")

            onCardMoveEnd()
        }

        override fun onClick(v: View) {
            // A click on the touchable zone outside the card closes it. Any other click toggles
            // between preview and closed.
            if (v.id == R.id.touchableZone) closeCard()
            else toggleCard()
        }
    }

    /**
     * Card layout setup.
     */
    data class CardSetup(
        var alignment: CardAlignment,
        var width: Int,
        var leftMargin: Int,
        var topMargin: Int,
        var rightMargin: Int,
        var isOutsideTouchable: Boolean,
        var isAlwaysCard: Boolean,
        var isStatusBarPlaceholderEnabled: Boolean) {

        /**
         * Card alignment used by the [CardLayout].
         */
        enum class CardAlignment {
            Left,
            Right,
            Center
        }
    }

    /**
     *  A listener that listens for the card position changes.
     */
    interface OnCardScrollListener {
        /**
         * Triggered when the card changes its position.
         * @param offset The current card offset.
         */
        fun onCardScrolled(
            offset: Int,
            progress: Float,
            visibleHeight: Int,
            maxHeight: Int,
            headerHeight: Int,
            isUserInitiated: Boolean
        )
    }

    /**
     * Called whenever a card is opened.
     */
    protected open fun onCardSelected() {
        // No-op by default.
    }

    /**
     * Called whenever a card is closed.
     */
    protected open fun onCardDeselected() {
        // No-op by default.
    }

    /**
     * Called when card recomputes its state.
     */
    protected open fun onCardRecomputed() {
        // No-op by default.
    }

    /**
     * Called when the card starts moving.
     */
    protected open fun onCardMoveStart() {
        // No-op by default.
    }

    /**
     * Called when the card moved to its new position.
     */
    protected open fun onCardMoveEnd() {
        // No-op by default.
    }

    /**
     * Called whenever card is moved to its preview anchor position.
     */
    protected open fun onCardPreviewed(anchor: Int) {
        // No-op by default.
    }

    /**
     * Called when card is hidden.
     */
    protected fun onCardHidden() {
        // No-op by default.
    }
}
