/*
 * Drives a collapsible card for a covid tracker. It switches the card between full height and
 * wrapped content, and it picks the header's status icon from whether tracking runs and whether
 * the user is infected. onViewCreated wires the card open and close listeners, the FAQ toggle and
 * a header-height observer; destroyView removes that observer again. onBind subscribes to the view
 * model's LiveData to fill the html texts, open the card on alerts and pulse the sharing icon
 * while the device moves. setupLayoutState makes the layout and icon choice, reading both state
 * values afresh on each call.
 */
package cz.obrirel.mapy.covid.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.getVisible
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel
import cz.obrirel.mapy.databinding.FragmentCovidTrackerBinding
import cz.obrirel.mapy.kexts.Dimensions
import cz.obrirel.mapy.kexts.getDimensionsLiveData
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.location.motion.MotionActivity
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.viewbinding.viewbindadapters.setHtmlText

/**
 * Card view of the covid tracker.
 * @property linkHandler handler for links in the html texts
 */
class CovidTrackerView(
        val linkHandler: ILinkHandler
) : DataBindingCardView<ICovidTrackerViewModel, FragmentCovidTrackerBinding, ICovidTrackerViewActions>(R.layout.fragment_covid_tracker), ICovidTrackerView {

    override fun onViewCreated(viewBinding: FragmentCovidTrackerBinding, viewLifecycleOwner: LifecycleOwner, savedInstanceState: Bundle?) {
        super.onViewCreated(viewBinding, viewLifecycleOwner, savedInstanceState)

        cardView?.apply {
            isDimmable = true
            setAnchors(emptyArray())
            addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
                override fun onCardOpened(view: View?, userAction: Boolean) {
                    // With no view model bound, the open event is ignored completely, including
                    // the expand icon change.
                    val vm = viewModel ?: return

                    // The header is hidden only when tracking is explicitly false and infection is
                    // not known to be true; a null tracker state keeps the header visible.
                    if (vm.isTrackerRunning.value == false && vm.infectionInfo.value?.isInfected != true) {
                        viewBinding.covidHeaderLayout.root.setInvisible(true)
                    }

                    viewBinding.covidHeaderLayout.expandButton.setImageResource(R.drawable.ic_expand_down)
                }

                override fun onCardClosed(view: View?, state: Int, userAction: Boolean) {
                    // Closing always shows the header again, undoing any hiding done in
                    // onCardOpened.
                    viewBinding.covidHeaderLayout.root.setInvisible(false)
                    viewBinding.covidHeaderLayout.expandButton.setImageResource(R.drawable.ic_expand_up)
                }
            })
        }

        // observeForever is not tied to any lifecycle, so destroyView must remove the same
        // observer instance; the observer is a field for that reason.
        viewBinding.covidHeaderLayout.root.getDimensionsLiveData().observeForever(headerHeightObserver)

        viewBinding.covidOnboardingLayout.apply {
            covidFaqButton.setOnClickListener {
                when {
                    // The FAQ's own visibility serves as the toggle state, so each click flips the
                    // visibility, the button shade and the arrow together.
                    viewBinding.covidOnboardingLayout.covidFaq.getVisible() -> {
                        covidFaq.setVisible(false)
                        covidFaqButton.setBackgroundColor(root.context.resources.getColor(R.color.color_content_background))
                        covidFaqExpandIcon.setImageResource(R.drawable.ic_expand_down)
                    }

                    else -> {
                        covidFaq.setVisible(true)
                        covidFaqButton.setBackgroundColor(root.context.resources.getColor(R.color.color_content_background_dark))
                        covidFaqExpandIcon.setImageResource(R.drawable.ic_expand_up)
                    }
                }
            }
        }
    }

    override fun destroyView() {
        super<DataBindingCardView>.destroyView()

        // This pairs with the observeForever call in onViewCreated, and it is skipped if the
        // binding or its header is already null.
        viewBinding?.covidHeaderLayout?.root?.getDimensionsLiveData()?.removeObserver(headerHeightObserver)
    }

    override fun onBind(viewModel: ICovidTrackerViewModel, actions: ICovidTrackerViewActions?, lifecycleOwner: LifecycleOwner) {
        super.onBind(viewModel, actions, lifecycleOwner)

        // Both the tracker state and the infection info feed the same layout decision, so a change
        // in either one re-runs setupLayoutState.
        viewModel.isTrackerRunning observeBy { setupLayoutState() }
        viewModel.infectionInfo observeNonNullBy {

            setupLayoutState()

            // These four texts are read from the config's current values only when infection info
            // arrives; orEmpty turns missing values into empty text, and later config changes
            // alone don't refresh them.
            viewBinding?.let { viewBinding ->

                with(viewBinding.covidInfectedLayout) {
                    infectionTitle.setHtmlText(viewModel.config.infectionTitle.value.orEmpty(), linkHandler)
                    nextMoveDesc.setHtmlText(viewModel.config.infectionNextMove.value.orEmpty(), linkHandler)
                    infectedFooterDesc.setHtmlText(viewModel.config.infectionFooter.value.orEmpty(), linkHandler)
                    infectedFooterSettingsHint.setHtmlText(viewModel.config.settingsHint.value.orEmpty(), linkHandler)
                }
            }
        }

        viewModel.config.infectionNextMove

        // Each text is set only when its config value is non-null, so a null emission leaves the
        // previous text in place.
        viewModel.config.howItWorks observeNonNullBy { viewBinding?.covidOnboardingLayout?.covidFaq?.setHtmlText(it, linkHandler) }
        viewModel.config.description observeNonNullBy { viewBinding?.covidOnboardingLayout?.covidDescription?.setHtmlText(it, linkHandler) }
        viewModel.config.agreement observeNonNullBy { viewBinding?.covidOnboardingLayout?.covidAgreement?.setHtmlText(it, linkHandler) }

        viewModel.config.noInfection observeNonNullBy { viewBinding?.covidRunningLayout?.covidInfectionStatus?.setHtmlText(it, linkHandler) }
        viewModel.config.safety observeNonNullBy { viewBinding?.covidRunningLayout?.covidSafetyRecommendation?.setHtmlText(it, linkHandler) }
        viewModel.config.settingsHint observeNonNullBy { viewBinding?.covidRunningLayout?.covidSettingsHint?.setHtmlText(it, linkHandler) }

        // Unlike the other texts, the self-reporting texts are set without linkHandler.
        viewModel.config.selfReportingTitle observeNonNullBy { viewBinding?.covidRunningLayout?.selfReportingTitle?.setHtmlText(it) }
        viewModel.config.selfReportingText observeNonNullBy { viewBinding?.covidRunningLayout?.selfReportingText?.setHtmlText(it) }

        // Every emission opens the card, whatever its value, and this observer follows
        // lifecycleOwner rather than the observeBy helpers.
        viewModel.infectionAlert.observe(lifecycleOwner) { cardView?.openCard() }

        viewModel.deviceMotionActivity observeNonNullBy {
            // Pulsing starts only while the device is Moving, tracking is true and the user is not
            // known infected. Each such emission builds a new drawable with its own callback.
            if (it == MotionActivity.Moving && viewModel.isTrackerRunning.value == true && viewModel.infectionInfo.value?.isInfected != true) {
                viewBinding?.let { viewBinding ->
                    val anim = AnimatedVectorDrawableCompat.create(viewBinding.root.context, R.drawable.ic_covid_sharing_pulsing)
                    if (anim != null) {
                        anim.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                // Keep pulsing while the device is moving, otherwise fall back to the static icon.
                                if (viewModel.deviceMotionActivity.value == MotionActivity.Moving && viewModel.isTrackerRunning.value == true) {
                                    anim.start()
                                } else {
                                    // Once motion stops, the static sharing icon is restored only
                                    // if tracking still runs and there is no infection. Otherwise
                                    // the icon is left as setupLayoutState set it.
                                    if (viewModel.isTrackerRunning.value == true && viewModel.infectionInfo.value?.isInfected != true) {
                                        viewBinding.covidHeaderLayout.covidSharingIcon.setImageResource(R.drawable.ic_covid_sharing)
                                    }
                                }
                            }
                        })
                        viewBinding.covidHeaderLayout.covidSharingIcon.setImageDrawable(anim)
                        anim.start()
                    }
                }
            }
        }
    }

    /**
     * Infection takes priority over tracker state, and a null tracker state counts as stopped. For
     * example, infected=true with running=true gives fullscreen and the infected icon,
     * running=null gives fullscreen and the not-sharing icon, and running=true with
     * infectionInfo=null gives a wrapped card and the sharing icon.
     */
    private fun setupLayoutState() {
        val vm = viewModel ?: return

        val isRunning = vm.isTrackerRunning.value ?: false
        val infectionInfo = vm.infectionInfo.value

        when {
            infectionInfo?.isInfected == true -> {
                setFullscreenCard()
                viewBinding?.covidHeaderLayout?.covidSharingIcon?.setImageResource(R.drawable.ic_covid_infected)
            }
            !isRunning -> {
                setFullscreenCard()
                viewBinding?.covidHeaderLayout?.covidSharingIcon?.setImageResource(R.drawable.ic_covid_not_sharing)
            }
            else -> {
                setWrappedCard()
                viewBinding?.covidHeaderLayout?.covidSharingIcon?.setImageResource(R.drawable.ic_covid_sharing)
            }
        }
    }

    /**
     * Each of the three views is stretched to its parent, and a view with null layoutParams is
     * skipped. A single requestLayout on the root then applies the new heights.
     */
    private fun setFullscreenCard() {
        viewBinding?.apply {
            root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            content.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            contentScroll.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            root.requestLayout()
        }
    }

    /**
     * This mirrors setFullscreenCard, so the card shrinks to its content while tracking runs
     * without infection.
     */
    private fun setWrappedCard() {
        viewBinding?.apply {
            root.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            content.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentScroll.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            root.requestLayout()
        }
    }

    /**
     * Each header size emission forwards the measured height to the card, keeping its header
     * height in sync with the actual header layout.
     */
    private val headerHeightObserver = Observer<Dimensions> {
        cardView?.setHeaderHeight(it.height)
    }
}
