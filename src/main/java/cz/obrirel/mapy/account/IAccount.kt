/*
 * Defines a parcelable account contract and converts it to NAccount in name, id, type order, using
 * NAccount() for null.
 */
package cz.obrirel.mapy.account

import android.os.Parcelable
import cz.obrirel.mapapp.account.NAccount

interface IAccount : Parcelable {

    val userId: Int

    val accountName: String

    val accountType: Int
}

fun IAccount.toNative(): NAccount {

    return NAccount(accountName, userId, accountType)
}

fun IAccount?.toNativeOrEmpty() = this?.toNative() ?: NAccount()
