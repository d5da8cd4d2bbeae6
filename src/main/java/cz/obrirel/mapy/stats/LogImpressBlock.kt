/*
 * Turns a fragment tag and key/value strings into an impression event and logs it through the
 * stats logger.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.stats.SznEvent

private class LogImpressBlock(
    private val fragmentTag: String,
    private val params: Array<out String>,
    private val stats: MapStats
) : () -> Unit {

    override fun invoke() {
        // A trailing numeric suffix is stripped, e.g. "detail_12" gives key "detail"; tags without
        // one are used whole.
        val key = if (Regex("(.+)_\\d+$").matches(fragmentTag)) {
            Regex("(.+)_\\d+$").find(fragmentTag)?.groupValues?.get(1)
        } else {
            fragmentTag
        }

        if (key.isNullOrEmpty()) {
            return
        }

        val impress = SznEvent.createImpress(key).apply {
            val params = this@LogImpressBlock.params
            // Params are read as name/value pairs; an odd count drops every param, but the event
            // is still logged.
            if (params.size % 2 == 0) {
                for (i in params.indices step 2) {
                    addParam(params[i], params[i + 1])
                }
            }
        }

        stats.logger.logEvent(impress)
    }
}
