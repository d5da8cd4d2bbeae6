package cz.obrirel.stats.gsid

/**
 * Session id the stats server hands out in its gsid cookie; empty until the first answer.
 */
data class SID(val id: String)
