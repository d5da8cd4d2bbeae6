/*
 * Item source for a shared item, holding its data URL, integer type and user title.
 */
package cz.obrirel.mapy.mymaps.data

class SharedItemSource(val dataUrl: String, val itemType: Int, val userTitle: String) : IItemSource
