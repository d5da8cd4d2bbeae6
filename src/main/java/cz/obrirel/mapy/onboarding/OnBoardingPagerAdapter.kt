/*
 * Inflates one page view per IOnBoardingPage, fills in its image, title and description, and
 * attaches it to the pager container. The page views themselves serve as the pager's item keys.
 * isViewFromObject therefore compares a view with the key directly, and destroyItem removes that
 * same view.
 */
package cz.obrirel.mapy.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import cz.obrirel.mapy.R
import cz.obrirel.mapy.onboarding.view.IOnBoardingPage

/**
 * Zobrazi v dialogu obsah tutorialu (nadpis, popisek, obrazek) a pripojuje jednotlive strany.
 *
 * @param context Kontext.
 * @property pages Strany k zobrazeni.
 */
class OnBoardingPagerAdapter(
	context: Context,
	private val pages: Array<IOnBoardingPage>
) : PagerAdapter() {

	private val layoutInflater = LayoutInflater.from(context)

	// region @see PagerAdapter

	override fun getCount(): Int {
		return pages.size
	}

	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val page = pages[position]
		// The page is inflated without a parent and attached by container.addView below.
		val pageView = layoutInflater.inflate(R.layout.layout_greeting, null)
		val greetingImage = pageView.findViewById<ImageView>(R.id.greetingImage)
		val greetingTitle = pageView.findViewById<TextView>(R.id.greetingTitle)
		val greetingDescription = pageView.findViewById<TextView>(R.id.greetingDescription)

		page?.let {
			greetingImage.setImageResource(page.imageRes)
			greetingTitle.text = page.title
			greetingDescription.text = page.description
		}

		container.addView(pageView)
		// The returned view becomes the item key that destroyItem and isViewFromObject later
		// receive.
		return pageView
	}

	override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
		container.removeView(obj as View)
	}

	override fun getItemPosition(`object`: Any): Int {
		// POSITION_NONE makes the pager discard and rebuild every page whenever
		// notifyDataSetChanged runs.
		return POSITION_NONE
	}

	override fun isViewFromObject(view: View, obj: Any): Boolean {
		return view == obj
	}

	// endregion
}
