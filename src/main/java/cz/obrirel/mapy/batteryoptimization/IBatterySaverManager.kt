/*
 * Contract for checking battery optimization and prompting the user.
 */
package cz.obrirel.mapy.batteryoptimization

interface IBatterySaverManager {
    fun isBatterySaverEnabled(): Boolean
    fun notifyBatterySaverEnabled(messageResId: Int)
}
