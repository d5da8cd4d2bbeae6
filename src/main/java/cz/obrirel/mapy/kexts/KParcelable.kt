package cz.obrirel.mapy.kexts

import android.os.Parcelable

/**
 * Parcelable with implemented describeContents
 */
internal interface KParcelable: Parcelable {
    /**
     * Returns 0 because the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
