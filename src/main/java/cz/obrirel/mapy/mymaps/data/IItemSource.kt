/*
 * Marker interface with no members, giving shared items and activity sources one common type.
 */
package cz.obrirel.mapy.mymaps.data

interface IItemSource
