/*
 * Holds the selected tab as Compose state, so readers of currentTab recompose whenever
 * onTabSelected replaces it.
 */
package cz.obrirel.mapy.mymaps.screen.myreviews

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TabState(initialTab: MyReviewsTab) {

    var currentTab by mutableStateOf(initialTab)
        private set

    fun onTabSelected(selectedTab: MyReviewsTab) {
        currentTab = selectedTab
    }
}
