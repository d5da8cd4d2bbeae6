package cz.obrirel.mapy.poidetail.builder

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.TextView

import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.FragmentPoidetailBinding
import cz.obrirel.mapy.poidetail.di.PoiDetailComponent

/**
 * Base class for creation extensions in POI Detail.
 *
 * POI Detail is showed as inflated view, every extension has own view and linear layout.
 * The extension just build themself into parent view.
 *
 */
abstract class DetailSectionBuilder {

    /**
     * Whether this extension is dividing sections.
     */
    open val isDividingSections = false

    /**
     * Override this method for handling configuration changes.
     * @param newConfig new configuration
     */
    open fun onConfigurationChanged(newConfig: Configuration) {}

    /**
     * This method is called when section should update it's state when bounded object has been changed.
     *
     */
    open fun onUpdateSection() {}

    /**
     * This method will create section for you.
     *
     * @param poiDetailComponent sharing POI Detail references (presenter, callbacks, fragment...)
     * @param detailView sharing the parent view
     * @param inflater for inflating view hierarchy
     * @param withBackground whenever should i create drop shadow and background
     * @return return true for success creating of the view
     */
    abstract fun build(poiDetailComponent: PoiDetailComponent, detailView: FragmentPoidetailBinding, inflater: LayoutInflater, withBackground: Boolean): Boolean

    /**
     * This method will create section view title.
     *
     * @param layoutInflater the fragment inflater
     * @param detailView the parent view in which you want to create section
     * @param titleResId title resource
     * @param withBackground whenever should i create drop shadow and background
     */
    protected fun createSectionTitle(layoutInflater: LayoutInflater, detailView: FragmentPoidetailBinding, titleResId: Int, withBackground: Boolean) {
        // The resource is resolved through the content view's context, then the String overload
        // does the work, so both overloads behave the same.
        val context = detailView.detailContent.context
        createSectionTitle(layoutInflater, detailView, context.getText(titleResId).toString(), withBackground)
    }

    /**
     * This method will create section view with custom title.
     *
     * @param layoutInflater layout inflater
     * @param detailView the parent view in which you want to create section
     * @param title title value
     * @param withBackground whenever should i create drop shadow and background
     */
    protected fun createSectionTitle(layoutInflater: LayoutInflater, detailView: FragmentPoidetailBinding, title: String, withBackground: Boolean) {
        // Inflated without a parent, so layout_ attributes on the XML root are not applied;
        // addView below gives it the container's default layout params.
        @SuppressLint("InflateParams")
        val titleView = layoutInflater.inflate(R.layout.detail_section_title, null)
        titleView.findViewById<TextView>(R.id.detailSectionTitle).text = title

        // Without a background, the layout's own background is overridden with transparency rather
        // than removed.
        if (!withBackground) {
            titleView.setBackgroundColor(Color.TRANSPARENT)
        }

        // The title is appended to the end of detailContent. It must be created before the section
        // body it heads, or it lands below it.
        detailView.detailContent.addView(titleView)
    }
}
