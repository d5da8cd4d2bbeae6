/*
 * Carries the details resolved for one place and makes them parcelable, so they can pass between
 * Android components. The creator reads the values back in exactly the order writeToParcel writes
 * them, so any new or reordered field must change both places together.
 */
package cz.obrirel.mapy.poidetail.data

import android.os.Parcel
import android.os.Parcelable

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.poi.IPoiId

data class ResolvedPoi(
        val id: IPoiId,
        val title: String,
        val description: String,
        val headerImageUrl: String,
        val mark: AnuLocation
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResolvedPoi> = object : Parcelable.Creator<ResolvedPoi> {
            override fun createFromParcel(source: Parcel): ResolvedPoi {
                // The class's own loader is passed so the nested parcelable id and location types
                // can be instantiated on read.
                val classLoader = ResolvedPoi::class.java.classLoader

                // Any field that reads back as null throws through !!, so a parcel missing a value
                // fails rather than producing a partial object.
                return ResolvedPoi(
                        source.readParcelable<IPoiId>(classLoader)!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readParcelable<AnuLocation>(classLoader)!!
                )
            }

            override fun newArray(length: Int): Array<ResolvedPoi?> {
                return arrayOfNulls(length)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nested parcelables receive the same flags this object was written with.
            writeParcelable(id, flags)
            writeString(title)
            writeString(description)
            writeString(headerImageUrl)
            writeParcelable(mark, flags)
        }
    }
}
