package cz.obrirel.mapy.kexts

import androidx.viewpager.widget.ViewPager

/**
 * Adds callback for event from view pager when new page is selected.
 */
fun ViewPager.addOnPageSelectedListener(callback: (position: Int) -> Unit) {
	addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) { }
			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

			// Only the selected position is forwarded, and scroll progress and state changes are
			// ignored.
			override fun onPageSelected(position: Int) {
				callback(position)
			}
		})
}
