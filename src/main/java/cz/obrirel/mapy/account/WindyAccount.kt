/*
 * A Parcelable account holding a user id and account name, with its account type fixed at 1.
 */
package cz.obrirel.mapy.account

import android.os.Parcel
import android.os.Parcelable

data class WindyAccount(override val userId: Int, override val accountName: String) : IAccount, Parcelable {

	// Windy account type
	override val accountType: Int
		get() = 1

	/**
	 * The int must be written before the string, because createFromParcel reads them back in that
	 * same order.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(userId)
		out.writeString(accountName)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<WindyAccount> {
		override fun createFromParcel(parcel: Parcel): WindyAccount {
			// The !! throws if the stored name comes back null.
			return WindyAccount(parcel.readInt(), parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<WindyAccount?> {
			return arrayOfNulls(size)
		}
	}

}
