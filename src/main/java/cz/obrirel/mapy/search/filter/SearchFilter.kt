/*
 * Converts search filters both ways between the native search-action type and a parcelable data
 * class, including nested sub filters. The secondary constructor reads a native filter and builds
 * its sub filters through the companion helper, which walks the native vector by index. toNative
 * converts the sub filters first, then builds the native object from them.
 */
package cz.obrirel.mapy.search.filter

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.core.NImmutableStdVector
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.toNative
import kotlinx.parcelize.Parcelize
import cz.obrirel.mapapp.search.action.SearchFilter as Native_SearchFilter

/**
 * Application side representation of search filter.
 */
@Parcelize
data class SearchFilter(
    val id: String,
    val type: Int,
    val frontendType: Int,
    val subFilters: List<SearchFilter>,
    val isActive: Boolean
) : Parcelable {

    /**
     * Recursion stops at a filter whose native sub filter vector has size zero.
     */
    constructor(native: Native_SearchFilter) : this(
        native.id,
        native.type,
        native.frontendType,
        nativeSubFilters(native.subFilters),
        native.isActive
    )

    fun toNative(): Native_SearchFilter {
        return Native_SearchFilter(
            id,
            type,
            frontendType,
            subFilters.map { it.toNative() }.toNative(),
            isActive
        )
    }

    companion object {
        private fun nativeSubFilters(subFilters: NImmutableStdVector<*>): List<SearchFilter> {
            val filters = mutableListOf<SearchFilter>()

            for (i in 0 until subFilters.size()) {
                // Elements come untyped, so each is cast; any other element type throws
                // ClassCastException.
                val currentNativeFilter = subFilters[i] as Native_SearchFilter
                filters += SearchFilter(currentNativeFilter)
            }

            return filters
        }
    }
}
