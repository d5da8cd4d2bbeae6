/*
 * Helpers for Parcelable code: a creator built from a single read lambda, and booleans stored as
 * one byte.
 */
package cz.obrirel.mapy.kexts

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T> parcelableCreator(
        crossinline create: (source: Parcel) -> T
): Parcelable.Creator<T> {
    return object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create(source)
        override fun newArray(size: Int): Array<out T?> = arrayOfNulls(size)
    }
}

fun Parcel.readBoolean(): Boolean {
    // Any byte other than 1, including 0, reads as false.
    return readByte() == 1.toByte()
}

fun Parcel.writeBoolean(value: Boolean) {
    writeByte(if (value) 1.toByte() else 0.toByte())
}
