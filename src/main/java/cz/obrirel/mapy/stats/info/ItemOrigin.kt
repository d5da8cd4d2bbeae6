/*
 * Names where an item came from and lists the bundle keys each origin requires. Each value is
 * parcelled as its ordinal alone.
 */
package cz.obrirel.mapy.stats.info

import android.os.Parcel
import android.os.Parcelable

enum class ItemOrigin(val keys: Set<String>) : Parcelable {

    App(),
    AppSearchOnlineSuggestion("index"),
    AppSearchSuggestion("index"),
    AppSearchResult("index"),
    AppSearchMyMaps("index"),
    AppSearchHistory("index"),
    Favourite(),
    SharedUrl("url"),
    Unknown(),
    Test("key1", "key2", "key3");

    /**
     * Lets entries list their keys directly; entries with no arguments get an empty set.
     */
    constructor(vararg keys: String) : this(keys.toSet())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the ordinal is written, so reordering entries changes how existing parcels decode.
        // An out-of-range index makes values() throw.
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemOrigin> {

        override fun createFromParcel(parcel: Parcel) = ItemOrigin.values()[parcel.readInt()]

        override fun newArray(size: Int): Array<ItemOrigin?> {
            return arrayOfNulls(size)
        }

    }

}
