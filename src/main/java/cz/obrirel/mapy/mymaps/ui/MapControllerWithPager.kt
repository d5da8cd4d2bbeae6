package cz.obrirel.mapy.mymaps.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import cz.telsavan.cardlayout.view.CardLayout
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.ui.extensions.ItemMapController
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Map controller connected to the pager through list state
 *
 * @param controller map controller
 * @param reviews items placed within the [pagerListState]
 * @param pagerListState state of the page
 * @param cardView card view related to the [pagerListState]
 * @param itemsAreSame returns true if two items of [T] are the same item
 * @param itemClickAction what to do when an item is clicked
 */
@Composable
fun <T> MapControllerWithPager(
    controller: ItemMapContent<T>,
    reviews: List<T>,
    pagerListState: MyMapsPagerState,
    cardView: ICardView,
    itemsAreSame: (T, T) -> Boolean,
    itemClickAction: (T) -> Unit,
    /** Assume that on first card close, the controller should show all items. true/false = yes/no */
    showAllOnFirstCardClose: Boolean
) {
    val scope = rememberCoroutineScope()
    // Read from the parameter only once. Later changes to showAllOnFirstCardClose are ignored
    // until this leaves composition.
    var showAllOnCardClose by remember { mutableStateOf(showAllOnFirstCardClose) }
    val cardScope = rememberCoroutineScope()
    if (!showAllOnCardClose) {
        LaunchedEffect(pagerListState, reviews) {
            // snapshotFlow also emits the current value, so an idle pager selects its item at
            // once, not only after a scroll.
            snapshotFlow { pagerListState.listState.isScrollInProgress }
                .filter { !it }
                .collect {
                    // getOrNull skips selection when the index is past the end of reviews.
                    reviews.getOrNull(pagerListState.getFirstCompletelyVisibleItem())?.let {
                        controller.selectItem(it)
                        controller.showItemIfNotVisible(it, cardView.computeWindowOffset())
                    }
                }
        }
    } else {
        DisposableEffect(cardView) {

            val cardStateListener = object : CardLayout.OnCardStateChangedListener {
                override fun onCardClosed(view: View, x: Int, y: Boolean) {
                    // Clearing the flag recomposes into the pager branch, which disposes this
                    // listener, so showAll runs only on the first card close.
                    showAllOnCardClose = false
                    // Launched in cardScope, not an effect scope, so showAll keeps running after
                    // the listener is disposed.
                    cardScope.launch {
                        controller.showAll(cardView.computeWindowOffset())
                    }
                }
            }
            cardView.addOnCardStateChangedListener(cardStateListener)
            onDispose {
                cardView.removeOnCardStateChangedListener(cardStateListener)
            }
        }
    }
    ItemMapController(controller, reviews,
        onClick = { item ->
            reviews.indexOfFirst { itemsAreSame(it, item) }
                .takeIf { it >= 0 && it < pagerListState.listState.layoutInfo.totalItemsCount }
                ?.also {
                    // Scrolls only when the index exists in both reviews and the pager's laid-out
                    // items.
                    scope.launch {
                        pagerListState.listState.scrollToItem(it)
                    }
                }
            controller.selectItem(item)
            itemClickAction(item)
        },
        onPoiDeselected = {
            reviews.getOrNull(pagerListState.listState.firstVisibleItemIndex)?.let {
                controller.selectItem(it)
                cardScope.launch {
                    controller.showItemIfNotVisible(it, cardView.computeWindowOffset())
                }
            }
        }
    )
}
