/*
 * Turns a native suggestion result into an ordered list of app suggestion objects for the search
 * UI. convert walks the native list by index and branches on each item's numeric type. It wraps
 * the item in the matching native view class and builds an ISuggestion from it, with favourites
 * going through convertMyMapsItem and categories through convertCategory. The search query only
 * matters through whether it is empty, which is passed on as a flag. The current location comes
 * from the optional LocationController.
 */
package cz.obrirel.mapy.search.suggestion

import android.content.Context
import cz.obrirel.libmapy.poi.PoiIcon
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapapp.search.suggestion.NSuggestion
import cz.obrirel.mapapp.search.suggestion.NSuggestionCategory
import cz.obrirel.mapapp.search.suggestion.NSuggestionFavourite
import cz.obrirel.mapapp.search.suggestion.NSuggestionLabel
import cz.obrirel.mapapp.search.suggestion.NSuggestionOnline
import cz.obrirel.mapapp.search.suggestion.NSuggestionResult
import cz.obrirel.mapy.R
import cz.obrirel.mapy.favourite.getPoiId
import cz.obrirel.mapy.favourite.isHome
import cz.obrirel.mapy.favourite.isWork
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.HomeSuggestion
import cz.obrirel.mapy.search.data.ISuggestion
import cz.obrirel.mapy.search.data.LabelSuggestion
import cz.obrirel.mapy.search.data.LoginSuggestion
import cz.obrirel.mapy.search.data.MapLocationPickSuggestion
import cz.obrirel.mapy.search.data.MyMapsSuggestion
import cz.obrirel.mapy.search.data.OnlineSuggestion
import cz.obrirel.mapy.search.data.WorkSuggestion

/**
 * Object class for conversion between NativeObject of [NSuggestionResult] to [ArrayList] of [ISuggestion].
 */
object NativeSuggestionConverter {

    /**
     * Does conversion of [result] to suggestions for [searchQuery]. Current location is taken from [controller], if any.
     */
    fun convert(
            context: Context,
            controller: LocationController?,
            result: NSuggestionResult, searchQuery: String): ArrayList<ISuggestion> {

        // Output keeps the native order, and items whose type has no branch below add nothing, so
        // the list can be shorter than the native one.
        val suggestions = arrayListOf<ISuggestion>()
        val nativeSuggestions = result.result

        (0 until nativeSuggestions.size()).forEach { i ->

            val nativeSuggestion = nativeSuggestions.at(i) as NSuggestion
            // The type is a plain Int with no else branch, so an unknown value is skipped silently
            // rather than failing.
            when (nativeSuggestion.suggestionType) {

                // Category suggestion
                1 -> {
                    val nativeCategorySuggestion = NSuggestionCategory(nativeSuggestion)
                    suggestions.add(convertCategory(nativeCategorySuggestion, searchQuery))
                }

                // Work or Home or Favorite
                5 -> {
                    val nativeFavourite = NSuggestionFavourite(nativeSuggestion)
                    val iSuggestion = convertMyMapsItem(context, nativeFavourite.favourite, searchQuery)
                    suggestions.add(iSuggestion)
                }
                // Online suggestion
                11 -> {
                    val nativeOnline = NSuggestionOnline(nativeSuggestion)
                    val iconType = nativeOnline.iconType
                    suggestions.add(OnlineSuggestion(nativeOnline, iconType))
                }

                // Login suggestion
                3 -> {
                    suggestions.add(LoginSuggestion())
                }

                // My location
                2 -> {
                    // Adds nothing when there is no controller or it has no current location, so
                    // the location entry can drop out of the list.
                    controller?.currentLocationPoi?.let {
                        suggestions.add(it)
                    }
                }

                // Map location pick
                16 -> {
                    suggestions.add(MapLocationPickSuggestion())
                }

                // Label
                18 -> {
                    val suggestionLabel = NSuggestionLabel(nativeSuggestion)
                    suggestions.add(LabelSuggestion(suggestionLabel.title))
                }
            }
        }
        return suggestions
    }

    /**
     * For "home" and "work" the title becomes the localized label and the favourite's own resolved
     * title moves to the subtitle, so a home favourite named after a street shows the home label
     * over that street name. Other favourites keep their own title and subtitle.
     */
    private fun convertMyMapsItem(context: Context, nativeFavourite: NFavourite, query: String): ISuggestion {
        val isEmptyQuery = query.isEmpty()
        val title = when (nativeFavourite.localId) {
            "home" -> context.getString(R.string.favourite_home)
            "work" -> context.getString(R.string.favourite_work)
            else -> nativeFavourite.resolveTitle()
        }
        val subtitle = when (nativeFavourite.localId) {
            "work" -> nativeFavourite.resolveTitle()
            "home" -> nativeFavourite.resolveTitle()
            else -> nativeFavourite.subtitle
        }

        // The class is chosen by isHome()/isWork(), separately from the localId check above. Only
        // home and work receive the empty-query flag, and every branch builds its icon from the
        // favourite the same way.
        return when {
            nativeFavourite.isHome() -> HomeSuggestion(nativeFavourite.databaseId,nativeFavourite.getPoiId(), title, subtitle,
                nativeFavourite.location.anuLocation(), MyMapsIconSourceCreator.createImageSource(nativeFavourite).source, isEmptyQuery)
            nativeFavourite.isWork() -> WorkSuggestion(nativeFavourite.databaseId,nativeFavourite.getPoiId(), title, subtitle,
                nativeFavourite.location.anuLocation(), MyMapsIconSourceCreator.createImageSource(nativeFavourite).source, isEmptyQuery)
            else -> MyMapsSuggestion(nativeFavourite.databaseId,nativeFavourite.getPoiId(), title, subtitle,
                nativeFavourite.location.anuLocation(), MyMapsIconSourceCreator.createImageSource(nativeFavourite).source)
        }
    }

    /**
     * Creates suggestion from native [category].
     */
    private fun convertCategory(category: NSuggestionCategory, query: String): CategorySuggestion {
        // The category title fills both the first and second fields, and the category's own
        // searchQuery is kept. The user's query only contributes whether it was empty.
        return CategorySuggestion(category.title, category.title, category.searchQuery,
                PoiIcon.fromNativeImageSource(category.iconSource), query.isEmpty())
    }
}
