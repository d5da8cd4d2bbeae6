/*
 * Declares the one suspending step that each startup action implements.
 */
package cz.obrirel.mapy.startup

interface IStartupAction {
    /**
     * Implementations may suspend here until a settings change or loaded account arrives.
     */
    suspend fun launch()
}
