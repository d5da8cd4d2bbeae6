/*
 * Names Long values used as track identifiers.
 */
package cz.obrirel.mapy.tracker.debugger.data

typealias TrackId = Long
