/*
 * Contract for reading, re-checking and setting the account's migration flag.
 */
package cz.obrirel.mapy.windymigration.provider

import cz.obrirel.mapy.account.IAccount

import kotlinx.coroutines.flow.StateFlow

interface IWindyMigrationProvider {
    val isWindyMigrated: StateFlow<Boolean>
    suspend fun checkMigration(account: IAccount?): Boolean
    fun setMigrationSuccess()
}
