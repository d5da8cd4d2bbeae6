/*
 * Settings given to the core on the first withClients call; requestNewSid defaults to true.
 */
package cz.obrirel.stats

data class SznStatsConfig(val advertisingIdEnabled: Boolean, val requestNewSid: Boolean = true)
