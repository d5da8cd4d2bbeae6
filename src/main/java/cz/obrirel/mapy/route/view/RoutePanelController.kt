/*
 * Keeps a route planner's bottom action panel in step with a scrolling card and with the planner's
 * state. The constructor observes the card's visible height. Each change moves the panel by the
 * card's scroll offset and re-resolves which bar configuration to show. bind adds observers on the
 * planning-progress and route-planned flags that re-resolve in the same way. A resolved
 * configuration is applied only when it differs from the stored one, except through refreshPanel.
 * Showing, hiding or resizing the panel tells the card to re-measure its header.
 */
package cz.obrirel.mapy.route.view

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.transition.Fade
import androidx.transition.TransitionSet
import cz.obrirel.mapy.databinding.LayoutPlannerActionpanelBinding
import cz.obrirel.mapy.kexts.beginDelayedTransitions
import cz.obrirel.mapy.kexts.getDimensionsLiveData
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.route.viewmodel.IBaseRoutePlannerViewModel

class RoutePanelController(
    private val lifeCycleOwner: LifecycleOwner,
    private val cardView: ICardView,
    private val panel: LayoutPlannerActionpanelBinding,
) {

    /**
     * Null until bind runs, so until then every resolution yields Gone.
     */
    private var routePlannerViewModel: IBaseRoutePlannerViewModel? = null
    /**
     * Last applied configuration. Because it starts at Gone, the first visible configuration is
     * applied without a transition.
     */
    private var bottomBarConfig: BottomBarConfig = BottomBarConfig.Gone

    /**
     * The emitted height is ignored, and cardScrollState is read again instead.
     */
    private val visibleHeightObserver = Observer<Int> { recreateCardActions() }

    init {
        cardView.visibleHeight.observe(lifeCycleOwner, visibleHeightObserver)
        // The panel's size feeds into the card's header height, so every dimension update asks the
        // card to re-measure.
        panel.root.getDimensionsLiveData().observe(lifeCycleOwner) {
            cardView.notifyHeaderHeightChanged()
        }
    }

    private fun recreateCardActions() {
        val state = cardView.cardScrollState ?: return
        // Negated so the panel moves opposite to the offset: a realOffset of 120 sets translationY
        // to -120.
        val offset = -state.realOffset.toFloat()
        panel.root.translationY = offset
        // Runs on every height change, but only applies a configuration when the resolved one
        // differs.
        checkBottomBarConfig()
    }

    /* ACTION BUTTONS ANIMATION */

    private fun resolveBottomBarConfig(): BottomBarConfig {
        val vm = routePlannerViewModel ?: return BottomBarConfig.Gone
        val state = cardView.cardScrollState ?: return BottomBarConfig.Gone
        val isNavigable = vm.isNavigable
        // The card counts as closed when at most three quarters of it shows. With cardHeight 800,
        // a visibleHeight of 600 is closed and 601 is open.
        val fullyClosed = state.visibleHeight <= cardView.cardHeight * 0.75
        val isProgressInProgress = vm.isRoutePlanInProgress.value == true
        val isRoutePlanned = vm.isRoutePlanned.value == true

        // Order decides the result: the in-progress indicator wins only on a closed card, so an
        // open card whose route is not yet planned resolves to Gone.
        return when {
            fullyClosed && isProgressInProgress -> BottomBarConfig.InProgress
            !isRoutePlanned -> BottomBarConfig.Gone
            !isNavigable && !fullyClosed -> BottomBarConfig.NoNavigationOpened
            !isNavigable && fullyClosed -> BottomBarConfig.NoNavigationClosed
            fullyClosed -> BottomBarConfig.ClosedCard
            else -> BottomBarConfig.OpenedCard
        }
    }

    private fun setBottomBarConfig(config: BottomBarConfig) {
        // Captured before the field is overwritten, so the posted blocks know whether the bar was
        // hidden before.
        val lastConfig = bottomBarConfig
        bottomBarConfig = config
        when (config) {
            BottomBarConfig.Gone -> hideBottomBar()
            BottomBarConfig.InProgress -> {
                showBottomBar()
                with(panel) {
                    routePlanIndicator.isVisible = true
                    summaryContainer.isVisible = false
                    navigationButton.isVisible = false
                    shareButton.isVisible = false
                    saveButton.isVisible = false
                }
            }

            BottomBarConfig.OpenedCard, BottomBarConfig.NoNavigationOpened -> {
                showBottomBar()

                // Deferred with post, and the block reads the captured config and lastConfig
                // rather than the field.
                panel.panel.post {
                    // Animates only when the bar was already showing. Coming from Gone, the views
                    // switch without a transition.
                    if (lastConfig != BottomBarConfig.Gone) {
                        panel.panel.beginDelayedTransitions(150L) {
                            ordering = TransitionSet.ORDERING_TOGETHER
                        }
                    }

                    with(panel) {
                        routePlanIndicator.isVisible = false
                        // Unlike Gone, an invisible button still keeps its layout space.
                        shareButton.isInvisible = true
                        saveButton.isVisible = true
                        summaryContainer.isVisible = false
                        navigationButton.isVisible = config != BottomBarConfig.NoNavigationOpened
                    }

                    val constraints = ConstraintSet()
                    constraints.clone(panel.panel)
                    // Pins the navigation button's left edge to the parent's left edge.
                    constraints.connect(panel.navigationButton.id, LEFT, PARENT_ID, LEFT)
                    constraints.applyTo(panel.panel)
                }
            }

            BottomBarConfig.ClosedCard, BottomBarConfig.NoNavigationClosed -> {
                showBottomBar()
                panel.panel.post {
                    if (lastConfig != BottomBarConfig.Gone) {
                        panel.panel.beginDelayedTransitions(150L) {
                            ordering = TransitionSet.ORDERING_TOGETHER
                            addTransition(Fade(Fade.OUT))
                        }
                    }

                    with(panel) {
                        routePlanIndicator.isVisible = false
                        shareButton.isVisible = false
                        saveButton.isVisible = false
                        summaryContainer.isVisible = true
                        navigationButton.isVisible = config != BottomBarConfig.NoNavigationClosed
                    }
                    val constraints = ConstraintSet()
                    constraints.clone(panel.panel)
                    // Removes the left connection that the opened states add.
                    constraints.clear(panel.navigationButton.id, LEFT)
                    constraints.applyTo(panel.panel)
                }
            }
        }
    }

    private fun hideBottomBar() {
        // Guarded so the card is notified only on a real visibility change.
        if (panel.root.isVisible) {
            panel.root.isGone = true
            // Waits for the next pre-draw, so the card re-measures after the gone panel has been
            // laid out.
            OneShotPreDrawListener.add(panel.root) {
                cardView.notifyHeaderHeightChanged()
            }
        }
    }

    private fun showBottomBar() {
        if (!panel.root.isVisible) {
            panel.root.isVisible = true
            OneShotPreDrawListener.add(panel.root) {
                cardView.notifyHeaderHeightChanged()
            }
        }
    }

    private fun checkBottomBarConfig() {
        val newConfig = resolveBottomBarConfig()
        if (newConfig != bottomBarConfig) {
            setBottomBarConfig(newConfig)
        }
    }

    /**
     * Unlike checkBottomBarConfig, this reapplies the configuration even when it is unchanged.
     */
    fun refreshPanel() {
        val newConfig = resolveBottomBarConfig()
        setBottomBarConfig(newConfig)
    }

    fun bind(viewModel: IBaseRoutePlannerViewModel) {
        this.routePlannerViewModel = viewModel

        // LiveData sends its current value to a new observer once the owner is active, so the bar
        // resolves soon after binding.
        viewModel.isRoutePlanInProgress.observe(lifeCycleOwner) {
            checkBottomBarConfig()
        }
        viewModel.isRoutePlanned.observe(lifeCycleOwner) {
            checkBottomBarConfig()
        }
    }

    /**
     * Each value other than Gone and InProgress pairs an open or closed card with whether the
     * navigation button is shown.
     */
    private enum class BottomBarConfig {
        Gone,
        ClosedCard,
        OpenedCard,
        NoNavigationOpened,
        NoNavigationClosed,
        InProgress,
    }
}
