/*
 * Pairs an instance's active seconds with a millisecond timestamp, both zero when unknown.
 */
package cz.obrirel.mapy.covid.server.data

data class SharingTime(val activeSeconds: Long, val timestamp: Long)
