package cz.obrirel.mapy.mymaps.viewmodel.screen

import androidx.lifecycle.LiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.poi.PoiDescription

/**
 * user and syncState are LiveData, so a new observer receives the latest value right away. Home
 * and work are passed as full PoiDescription values.
 */
interface IMyMapsViewModel : IViewModel {

	/**
	 * The current logged in user
	 */
	val user : LiveData<IAccount>

	/**
	 * The user logs into the MyMaps service
	 */
	fun login()

	/**
	 * Current state of synchronization
	 */
	val syncState : LiveData<IFavouritesNotifier.SyncState>

	/**
	 * Request new synchronization
	 */
	fun requestSync()

	/**
	 * Save the home place for user
	 * @param home the place to be saved
	 */
	fun saveHome(home : PoiDescription)

	/**
	 * Save the work place for user
	 * @param work the place to be saved
	 */
	fun saveWork(work : PoiDescription)
}
