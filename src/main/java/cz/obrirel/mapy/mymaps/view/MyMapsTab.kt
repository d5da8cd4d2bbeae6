/*
 * Lists the four My Maps tabs, each paired with a persisted numeric id and its bottom navigation
 * item.
 */
package cz.obrirel.mapy.mymaps.view

import androidx.annotation.IdRes
import cz.obrirel.mapy.R

enum class MyMapsTab(val id: Int, @IdRes val bottomNavId: Int){
    PlacesAndRoutes(0, R.id.menuPlacesAndRoutes),
    Activities(1, R.id.menuActivities),
    Reviews(2, R.id.menuReviews),
    Photos(3, R.id.menuPhotos)
}
