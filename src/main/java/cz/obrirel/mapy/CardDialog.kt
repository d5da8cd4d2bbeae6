/*
 * Shows dialog content inside a swipeable CardLayout card. onCreate builds the card from the
 * values stored earlier (scrollable view, height limits, content), so those must be set before
 * creation. onStart opens the card. dismiss only closes the card; the real dismissal happens once
 * the card reports zero visible height.
 */
package cz.obrirel.mapy

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.kommons.kexts.px
import cz.obrirel.mapy.databinding.DialogCardBinding
import cz.obrirel.mapy.settings.IAppSettings

open class CardDialog(
    activity: AppCompatActivity,
    appSettings: IAppSettings,
) : BaseDialog(activity, appSettings, R.style.MapCardDialog) {

    private var scrollableView: CardLayout.IScrollableView? = null
    /**
     * Applied in onCreate only when non-null; changes made after onCreate do not reach the card.
     */
    var minPercentHeight: Float? = null
    var maxPercentHeight: Float? = null
    /**
     * Assigned at the end of onCreate. While it is null, onStart, dismiss and setIsLocked do
     * nothing.
     */
    var viewBindingCardDialog: DialogCardBinding? = null
        private set

    private var contentView: View? = null
    /**
     * Fades in the touchable zone with the visible height. For example, with content 400 high, a
     * visible height of 100 gives alpha 0.25, and 400 or more gives 1.
     */
    private val onVisibleHeightChanged = Observer<Int> {
        viewBindingCardDialog?.let { viewBinding ->
            // fade-in touchable zone
            viewBinding.touchableZone.alpha =
                if (it >= viewBinding.cardContent.height) {
                    1f
                } else {
                    it / viewBinding.cardContent.height.toFloat()
                }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = DialogCardBinding.inflate(layoutInflater).apply {
            cardLayout.setCornersAndElevationEnabled(true)
            cardLayout.setCornerRadius(root.px(R.dimen.map_card_radius).toFloat())
            cardLayout.setCardElevation(root.px(R.dimen.map_card_elevation).toFloat())
            cardLayout.setHeaderHeight(0)
            cardLayout.addOnCardStateChangedListener(object : CardLayout.OnCardStateChangedListener {
                override fun onCardOpened(card: View, fromUser: Boolean) {
                    cardLayout.setAnchorsEnabled(false)
                }

                override fun onCardScrolled(
                    scrolledCard: View,
                    stateIndex: Int,
                    scrollFraction: Float,
                    scrollY: Int,
                    visibleHeight: Int,
                    fromUser: Boolean,
                ) {
                    // A fully hidden card counts as dismissal. The base-class path is used here
                    // because dismiss would only close the card again.
                    if (visibleHeight == 0) {
                        parentDismiss()
                    }
                }
            })
            // observeForever is not tied to a lifecycle, so parentDismiss has to remove this
            // observer.
            cardLayout.visibleHeight.observeForever(onVisibleHeightChanged)
            cardLayout.setOutsideTouchable(false)
            cardLayout.setOnOutsideTouchListener {
                onOutsideClick()
                cardLayout.closeSelectedCard()
            }
            minPercentHeight?.let { cardLayout.setMinPercentHeight(it) }
            maxPercentHeight?.let { cardLayout.setMaxPercentHeight(it) }
            cardLayout.setScrollableView(scrollableView)

            val view = contentView ?: createContentView()
            view?.let { cardContent.addView(it) }
            createFooterView()?.let { footer.addView(it) }
        }
        super.setContentView(viewBinding.root)
        viewBindingCardDialog = viewBinding
    }

    override fun onStart() {
        super.onStart()
        viewBindingCardDialog?.let { viewBinding ->
            viewBinding.root.doOnPreDraw { viewBindingCardDialog?.cardLayout?.openCard() }
        }
    }

    fun setScrollableView(scrollableView: CardLayout.IScrollableView?) {
        this.scrollableView = scrollableView
    }

    open fun createContentView(): View? = null

    open fun createFooterView(): View? = null

    /**
     * Only stores the view, which onCreate places in the card content; a call after onCreate has
     * no visible effect.
     */
    override fun setContentView(view: View) {
        contentView = view
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        contentView = view
    }

    open fun onOutsideClick() = Unit

    internal fun parentDismiss() {
        super.dismiss()
        viewBindingCardDialog?.cardLayout?.visibleHeight?.removeObserver(onVisibleHeightChanged)
    }

    /**
     * Starts a closing scroll instead of dismissing at once; the dialog goes away when that scroll
     * reaches zero visible height.
     */
    override fun dismiss() {
        viewBindingCardDialog?.cardLayout?.closeSelectedCard()
    }

    fun setIsLocked(isLocked: Boolean) {
        (viewBindingCardDialog?.cardLayout)?.setLocked(isLocked)
    }
}
