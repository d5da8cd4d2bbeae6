/*
 * Pairs a current connection type with a previous one and parcels both as enum names.
 */
package cz.obrirel.libmapy.connectivity

import android.os.Parcel
import android.os.Parcelable

data class ConnectivityInfo(
    val connectionType: ConnectionType,
    val lastActiveConnectionType: ConnectionType
) : Parcelable {
    /**
     * True for Metered or Unmetered and false only for None.
     */
    val isConnected: Boolean
        get() = connectionType != ConnectionType.None

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must match the read order in createFromParcel: the current type first, then the last
        // active one.
        out.writeString(connectionType.name)
        out.writeString(lastActiveConnectionType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConnectivityInfo> = object : Parcelable.Creator<ConnectivityInfo> {
            override fun createFromParcel(parcel: Parcel): ConnectivityInfo = ConnectivityInfo(
                ConnectionType.valueOf(parcel.readString()!!),
                ConnectionType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ConnectivityInfo?> = arrayOfNulls(size)
        }
    }
}
