/*
 * Publishes the list rows for the current account's places as LiveData. While active, it observes
 * the account. For each non-null account it loads the root folder, then subscribes to change,
 * create and delete notifications filtered to that root, and reloads the favourites. A reload maps
 * favourites into rows on the computation scheduler: a home/work header, then either an empty
 * message or a create-folder action, then folders, then a labelled group of other places. The rows
 * are set on the UI thread and `empty` is updated. Going inactive disposes the loads, clears the
 * notifications and stops observing the account.
 */
package cz.obrirel.mapy.mymaps.livedata

import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.kommons.rx.subsOnComputation
import cz.obrirel.kommons.rx.subsOnIO
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountManager
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isHome
import cz.obrirel.mapy.favourite.isWork
import cz.obrirel.mapy.mymaps.viewmodel.FavouriteItemViewModelBuilder
import cz.obrirel.mapy.mymaps.viewmodel.list.ActionItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.FolderItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.IBaseListViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.LabelItemViewModel
import cz.obrirel.mapy.mymaps.viewmodel.list.MessageItemViewModel
import cz.obrirel.mapy.utils.TintUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate

class MyPlacesLiveData(
	private val context: Context,
 	private val accountManager: IAccountManager,
 	private val favouritesProvider: IFavouritesProvider,
 	private val itemViewModelBuilder: FavouriteItemViewModelBuilder
) : LiveData<List<IBaseListViewModel>>(), Observer<IAccount> {
	/**
	 * Pending list load, disposed at the start of every reload so an older, slower result cannot
	 * overwrite a newer one.
	 */
	private var loadDisposable: Disposable? = null
	private var parentLoadDisposable: Disposable? = null
	
	/**
	 * Set after each load: true when no row is a folder or place item, even though header, action
	 * or message rows are present.
	 */
	val empty = ObservableBoolean()
	/**
	 * Holds the three notifier subscriptions; it is cleared before resubscribing so a new root
	 * does not leave the old root's subscriptions running.
	 */
	private val notifierDisposable = CompositeDisposable()
	
	override fun onActive() {
		super.onActive()
		
		// Registered with observeForever, so it must be removed in onInactive or this object keeps
		// receiving account changes while nothing observes it.
		accountManager.userObservable.observeForever(this)
	}

	private fun loadParent(account: IAccount) {
		parentLoadDisposable = favouritesProvider.getRoot(account)
			.subsOnIO()
			.obsOnUI()
			.safeSubscribe {
				// The root's database id decides which notifications trigger a reload.
				subscribeNotifier(it.databaseId)
			}
	}

	private fun subscribeNotifier(parentId: Long) {
		notifierDisposable.clear()
		// Passes the root itself, any folder, or a direct child of the root; a non-folder place
		// whose parentId is another folder is filtered out and causes no reload.
		val folderFilter = Predicate<NFavourite> { f ->
			this@MyPlacesLiveData.logD("Favourite filter: ${f.parentId} - ${f.resolveTitle()}")
			(f.databaseId == parentId || f.isFolder() || f.parentId == parentId)

		}
		// Each of the three streams triggers a full reload, not an incremental update.
		notifierDisposable += favouritesProvider.favouritesNotifier.favouriteChanged
			.filter(folderFilter)
			.safeSubscribe { reloadFavourites() }
		notifierDisposable += favouritesProvider.favouritesNotifier.favouriteCreated
			.filter(folderFilter)
			.safeSubscribe { reloadFavourites() }
		notifierDisposable += favouritesProvider.favouritesNotifier.favouriteDeleted
			.filter(folderFilter)
			.safeSubscribe { reloadFavourites() }
	}
	
	override fun onInactive() {
		super.onInactive()
		
		parentLoadDisposable?.dispose()
		loadDisposable?.dispose()
		notifierDisposable.clear()
		
		accountManager.userObservable.removeObserver(this)
	}
	
	/**
	 * A null account changes nothing, so the last published list stays.
	 */
	override fun onChanged(account: IAccount?) {
		account?.also {
			loadParent(it)
			// Runs alongside loadParent without waiting for it, and reads accountManager.user
			// rather than the account passed here.
			reloadFavourites()
		}
	}
	
	private fun reloadFavourites() {
		loadDisposable?.dispose()
		
		// With no current user nothing is loaded and the previous value remains.
		accountManager.user?.also {
			loadDisposable = favouritesProvider.loadRoot(it, TYPE_MASK)
				.map { fav -> mapFavouritesToViewModels(fav) }
				.subsOnComputation()
				.obsOnUI()
				.safeSubscribe ({ items ->
					value = items
					
					// For example, rows [HomeWork, Action, Label] give true, while any single
					// FolderItemViewModel or ItemViewModel gives false.
					empty.set(items.firstOrNull {
						it is FolderItemViewModel || it is ItemViewModel
					} == null)
				}, { e ->
					logE(e.toString())
				})
		}
	}
	
	private fun mapFavouritesToViewModels(list: List<NFavourite>) : List<IBaseListViewModel> {
		val result = mutableListOf<IBaseListViewModel>()
		
		// Home and work entries are excluded from the grouped rows and shown only through the
		// header.
		val items = list.filter { !it.isHome() && !it.isWork() }
		val map = mutableMapOf<String, MutableList<IBaseListViewModel>>()
		
		items.forEach { f ->
			val catKey = when {
				f.isFolder() -> "folders"
				f.isHome() -> "home"
				f.isWork() -> "work"
				else -> "others"
			}
			
			// Groups rows by category while keeping the input order within each group.
			val list = map.getOrPut(catKey) {
				mutableListOf()
			}
			
			list.add(itemViewModelBuilder.createItemViewModel(f))
		}
		
		val folders = map["folders"]
		val others = map["others"]
		// Taken from the unfiltered list; if several entries match, the first one wins.
		val home = list.firstOrNull { it.isHome() }
		val work = list.firstOrNull { it.isWork() }
		
		// The header row is always first, even when both home and work are null.
		result.add(HomeWorkViewModel(home, work))
		
		// A list with only home and work entries ends up here: the header plus a message whose
		// button creates a folder.
		if (others == null && folders == null) {
			val emptyText = context.getString(R.string.mymaps_empty_places)
			val buttonText = context.getString(R.string.mymaps_create_folder)
			
			result.add(MessageItemViewModel(emptyText, R.id.mymaps_create_folder, buttonText, R.drawable.ic_add))
		} else {
			val createFolder = context.getString(R.string.mymaps_create_folder)
			val icon = TintUtils.getTintedDrawable(context, R.drawable.ic_add, R.color.color_mapy_accent, true)
			result.add(ActionItemViewModel(R.id.mymaps_create_folder, createFolder, icon))
			
			folders?.also {
				result.addAll(it)
			}
			
			others?.also {
				// The label is added only when there is at least one non-folder place.
				result.add(LabelItemViewModel(context.getString(R.string.mymaps_placesandroutes)))
				result.addAll(it)
			}
		}
		
		return result
	}
	
	companion object {
		/**
		 * Type mask passed unchanged to loadRoot.
		 */
		const val TYPE_MASK = 223
	}
}
