package cz.obrirel.mapy.stats

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Runs [block] only if [info] is valid, otherwise reports the missing keys.
 */
private class IfValidBlock(private val info: DataInfo, private val block: (DataInfo) -> Unit) : () -> Unit {
    override fun invoke() {
        if (info.valid) {
            block(info)
        } else {
            Crashlytics.logException(IllegalStateException("Stats info with origin: ${info.origin} is missing keys: ${info.missingKeys}"))
        }
    }
}
