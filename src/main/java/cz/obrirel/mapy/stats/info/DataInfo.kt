/*
 * Pairs an ItemOrigin with a Bundle of extra values and checks the bundle against the keys that
 * origin requires. Builder fills the bundle fluently. The object is Parcelable: writeToParcel and
 * CREATOR write and read the origin first and the bundle second.
 */
package cz.obrirel.mapy.stats.info

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class DataInfo(val origin: ItemOrigin, val bundle: Bundle = Bundle()) : Parcelable {

    val valid: Boolean
        get() {
            // This is recomputed through missingKeys on every access.
            return missingKeys.isEmpty()
        }

    val missingKeys: List<String>
        get() {
            // Only presence is checked, not type or value. For example, Test with just key1 yields
            // [key2, key3], and App requires nothing, so it is always valid.
            val list = ArrayList<String>()
            origin.keys.forEach {
                if (!bundle.containsKey(it))
                    list.add(it)
            }
            return list
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(origin, flags)
        out.writeBundle(bundle)
    }

    /**
     * Puts go straight into the given bundle, and build() hands over that same instance, so later
     * puts also change the built DataInfo.
     */
    class Builder(private val origin: ItemOrigin, val bundle: Bundle = Bundle()) {

        fun putString(key: String, value: String): Builder {
            bundle.putString(key, value)
            return this
        }

        fun putInt(key: String, value: Int): Builder {
            bundle.putInt(key, value)
            return this
        }

        fun build(): DataInfo {
            return DataInfo(origin, bundle)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DataInfo> = object : Parcelable.Creator<DataInfo> {
            override fun createFromParcel(parcel: Parcel): DataInfo {
                return DataInfo(
                    origin = parcel.readParcelable(DataInfo::class.java.classLoader)!!,
                    bundle = parcel.readBundle()!!
                )
            }

            override fun newArray(size: Int): Array<DataInfo?> {
                return arrayOfNulls(size)
            }

        }

    }

}
