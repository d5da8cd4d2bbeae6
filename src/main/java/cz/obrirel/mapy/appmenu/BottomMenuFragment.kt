/*
 * Hosts the menu content that the injected IMenuDrawerView creates inside a CardLayout that slides
 * up from the bottom. onCreateView builds the content view, binds it to the view model, wraps it
 * in the card and opens the card before the first draw; onDestroyView unbinds both. Closing only
 * scrolls the card down, and once a scroll reports state 0 the fragment removes itself and invokes
 * appMenu.menuClosedCallback. The card's visible height sets the overlay alpha and whether the
 * status bar placeholder shows. The action callbacks close the card, toggle content, or hand off
 * to flowController.
 */
package cz.obrirel.mapy.appmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.px
import cz.obrirel.kommons.kexts.setInvisible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.appmenu.view.IMenuDrawerView
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel
import cz.obrirel.mapy.databinding.FragmentBottomAppMenuBinding
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.kexts.applyLanguage
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.windymigration.IMigrationStats
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Common main app menu - bottom sheet part
 */
@AndroidEntryPoint
class BottomMenuFragment : Hilt_BottomMenuFragment(), IMenuDrawerViewActions {
    @Inject
    lateinit var viewActions : IMenuDrawerViewActions
    @Inject
    lateinit var flowController : IUiFlowController
    @Inject
    lateinit var menuDrawerView : IMenuDrawerView
    @Inject
    lateinit var viewModel : IMenuViewModel
    @Inject
    lateinit var appMenu: IAppMenu
    @Inject
    lateinit var appSettings : IAppSettings
    @Inject
    lateinit var appUiConstants : AppUiConstants

    private var cardBinding : FragmentBottomAppMenuBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The language is applied before any view is created, so inflated strings come out in the
        // app language.
        context?.applyLanguage(appSettings.appLanguage)

        val menuContentView = menuDrawerView.createView(obtainInflater(inflater), viewLifecycleOwner, container, savedInstanceState)

        // init view
        menuDrawerView.bind(viewModel, viewActions, this)
        // Paired with onUnbind in onDestroyView.
        viewModel.onBind()

        // init binding
        cardBinding = FragmentBottomAppMenuBinding.inflate(layoutInflater).also {
            it.cardLayout.let { card ->
                // update card binding
                card.setCornersAndElevationEnabled(true)
                card.setCornerRadius(it.root.px(R.dimen.map_card_radius).toFloat())
                card.setCardElevation(it.root.px(R.dimen.map_card_elevation).toFloat())
                card.setAnchorsEnabled(false)
                card.setHeaderHeight(0)
                card.addOnCardStateChangedListener( object : CardLayout.OnCardStateChangedListener{
                    override fun onCardScrolled(cardView: View, anchorIndex: Int, anchorOffset: Float, offset: Int, scrollState: Int, snapped: Boolean) {
                        // the card has been scrolled fully closed
                        if (scrollState == 0)
                            activity?.supportFragmentManager?.let { fragmentManager ->
                                fragmentManager.beginTransaction()
                                    .remove(this@BottomMenuFragment)
                                    .commitNow()
                                appMenu.menuClosedCallback?.invoke()
                            }
                    }

                    override fun onCardOpened(cardView: View?, overScrolled: Boolean) { }
                })
                card.visibleHeight.observe(viewLifecycleOwner) {
                    // Each change of visible height recomputes the overlay alpha and the
                    // placeholder's visibility.
                    it?.let { visibleHeight -> setOverlayAlpha(visibleHeight) }
                }
                card.setOutsideTouchable(false)
                // Outside touches are not passed through; they close the card instead.
                card.setOnOutsideTouchListener(::close)
            }

            it.content.let { content ->
                content.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                content.addView(menuContentView)
            }
        }

        // This must run after cardBinding is assigned, because it writes to the placeholder in
        // that binding.
        applyTopOffset()

        // Opening waits for the pre-draw pass so the card is laid out before it animates up.
        cardBinding?.root?.doOnPreDraw { cardBinding?.cardLayout?.openCard() }

        return cardBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        menuDrawerView.unbind(this)
        menuDrawerView.destroyView()
        viewModel.onUnbind()
    }

    override fun onCloseButtonClicked() {
        close()
    }

    override fun onHeaderClicked() {
        viewModel.toggleContent()
    }

    override fun openGooglePlay() {
        flowController.openMapyApp()
    }

    override fun showMigration() {
        flowController.showMigration(IMigrationStats.MigrationStartType.Menu)
    }

    fun close() {
        // This only animates; removal happens in onCardScrolled when the card reaches the closed
        // state.
        cardBinding?.cardLayout?.closeSelectedCard()
    }

    private fun applyTopOffset() {
        val statusBarHeight = AppUi(this, appUiConstants).statusBarHeight
        // With a height of 0 the placeholder keeps its layout height.
        if (statusBarHeight > 0) {
            cardBinding?.statusBarPlaceholder?.layoutParams?.height = statusBarHeight
        }
    }

    private fun setOverlayAlpha(visibleHeight: Int) {
        cardBinding?.let {
            val contentViewHeight = it.content.height

            // Visible 400 of 800 gives 0.5, and anything at or above full height gives 1. A
            // content height of 0 also takes the first branch, so there is no division by zero.
            val newAlpha = when {
                visibleHeight >= contentViewHeight -> 1f
                else -> visibleHeight / contentViewHeight.toFloat()
            }

            it.touchableZone.alpha = newAlpha
            // The placeholder shows only when the visible height exactly equals the content
            // height.
            it.statusBarPlaceholder.setInvisible(contentViewHeight - visibleHeight != 0)
        }
    }

    private fun obtainInflater(inflater: LayoutInflater): LayoutInflater {
        // Returns the given inflater unchanged.
        return inflater
    }
}
