/*
 * Parcelable immutable account record implementing IAccount with id, name and type.
 */
package cz.obrirel.mapy.account

import kotlinx.parcelize.Parcelize

@Parcelize
data class Account(

    override val userId: Int,
    override val accountName: String,
    override val accountType: Int

) : IAccount
