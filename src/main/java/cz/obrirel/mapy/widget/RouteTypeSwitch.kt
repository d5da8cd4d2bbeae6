/*
 * Builds one image tab per route type in the order of orderedTypes and tags each tab with its
 * RouteType. Selecting a tab notifies every registered listener, and a type is selected or hidden
 * by finding the tab that carries it.
 */
package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cz.obrirel.kommons.kexts.inflate
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.R
import cz.obrirel.mapy.route.data.RouteType

/**
 * Tabs for switching route types.
 */
class RouteTypeSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ImageTabWidget(context, attrs) {

    interface OnRouteTypeChangedListener {
        fun onRouteTypeChanged(routeType: RouteType)
    }

    companion object {
        /**
         * Tabs are created in this order, so it sets the tab order.
         */
        val orderedTypes: Array<RouteType> = arrayOf(RouteType.Car, RouteType.Walk, RouteType.Cyklo, RouteType.Ski, RouteType.Boat)
    }

    private val listeners = ArrayList<OnRouteTypeChangedListener>()

    init {
        isClickable = true

        for (type in orderedTypes) {
            (inflate(R.layout.layout_routetype_tab, true) as TintableStateImageView).apply {
                setImageResource(type.icoRes)
                // Selection, lookup and hiding all find a tab through this tag.
                tag = type
                contentDescription = context.getString(type.contentDescriptionRes)
            }
        }

        setOnTabSelectedListener({ _, tag ->
            if (tag is RouteType) {
                for (l in listeners)
                    l.onRouteTypeChanged(tag)
            }
        })
    }

    /**
     * Falls back to Car when the current tab's tag is not a RouteType.
     */
    fun getRouteType() = (getChildAt(currentTab).tag as? RouteType) ?: RouteType.Car

    fun setRouteType(type: RouteType?) {
        // A null type leaves the selection unchanged.
        type?.let { selectTabByTag(type) }
    }

    fun disableRouteType(routeType: RouteType) {
        // Only hides the tab; a type with no tab does nothing.
        findViewWithTag<View>(routeType)?.setVisible(false)
    }

    fun setDisabledRouteTypes(routeTypes: List<RouteType>?) {
        routeTypes?.let {
            for (type in it) {
                disableRouteType(type)
            }
        }
    }

    fun addOnRouteTypeChangedListener(listener: OnRouteTypeChangedListener) {
        listeners.add(listener)
    }

    fun removeOnRouteTypeChangedListener(listener: OnRouteTypeChangedListener) {
        listeners.remove(listener)
    }
}
