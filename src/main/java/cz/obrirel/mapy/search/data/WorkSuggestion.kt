/*
 * Carries one suggestion with a database row id, a point id, two texts, a location, an icon
 * resource and a fixed flag, and always reports the Favourite source. writeToParcel and
 * Creator.createFromParcel must use the same field order. Nested parcelables are restored with
 * this class's class loader. The flag travels as an int.
 */
package cz.obrirel.mapy.search.data

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.poi.IPoiId
import cz.obrirel.mapy.search.data.ISuggestion.SuggestionSource

/**
 * Implementace sugestu práce.
 *
 * @param databaseId id v databázi.
 * @param poiId id bodu.
 * @param title název.
 * @param subtitle popisek.
 * @param mark značka s polohou.
 * @param iconRes id resource ikony.
 */
class WorkSuggestion(override val databaseId: Long,
                     override val poiId: IPoiId,
                     override val title: String,
                     override val subtitle: String,
                     override val mark: AnuLocation,
                     override val iconRes: Int,
                     val isFixed: Boolean) : IMyMapsSuggestion {

    override val suggestionSource: SuggestionSource
        get() = SuggestionSource.Favourite

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(databaseId)
        // The caller's flags are passed on to the nested parcelables.
        out.writeParcelable(poiId, flags)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeParcelable(mark, flags)
        out.writeInt(iconRes)
        // 1 stands for true; createFromParcel treats any nonzero value as true.
        out.writeInt(if (isFixed) 1 else 0)
    }

    class Creator : Parcelable.Creator<WorkSuggestion> {
        override fun createFromParcel(source: Parcel): WorkSuggestion {
            // Reads in writeToParcel order; the point id, both texts and the location are forced
            // non-null, so a null in the stream throws NullPointerException.
            return WorkSuggestion(source.readLong(),
                    source.readParcelable<IPoiId>(WorkSuggestion::class.java.classLoader)!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<AnuLocation>(WorkSuggestion::class.java.classLoader)!!,
                    source.readInt(),
                    source.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<WorkSuggestion>(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

}
