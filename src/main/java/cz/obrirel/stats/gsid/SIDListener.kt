/*
 * Callback that hears of each new stats session id.
 */
package cz.obrirel.stats.gsid

interface SIDListener {
    fun onSidChanged(sid: SID)
}
