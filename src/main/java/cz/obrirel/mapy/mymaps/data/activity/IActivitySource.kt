/*
 * Marker subtype of IItemSource that groups the sources standing for activities.
 */
package cz.obrirel.mapy.mymaps.data.activity

import cz.obrirel.mapy.mymaps.data.IItemSource

interface IActivitySource : IItemSource
