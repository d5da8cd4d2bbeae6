package cz.obrirel.mapy.kexts

import com.google.android.material.tabs.TabLayout

/**
 * Add a listener that is called when a tab becomes selected. */
fun TabLayout.onTabSelected(action: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting the current tab never calls the action.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                action(tab)
            }
        })
}
