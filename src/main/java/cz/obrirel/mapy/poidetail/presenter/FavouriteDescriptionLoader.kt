/*
 * Wraps an IFavouritesEditor as a function type, so invoking the loader with a favourite returns
 * the editor's Single with that favourite's description.
 */
package cz.obrirel.mapy.poidetail.presenter

import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

import io.reactivex.Single

internal class FavouriteDescriptionLoader(private val editor: IFavouritesEditor) : (NFavourite) -> Single<FavouriteDescription>
{
	override fun invoke(favourite: NFavourite): Single<FavouriteDescription>
	{
		return editor.loadFavouriteDescription(favourite)
	}
}
