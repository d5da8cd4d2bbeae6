/*
 * Supplies the My Places list as LiveData. While it is observed, it follows the authorized
 * account, and for each non-null account it loads the favourites root and rebuilds the list. A
 * rebuild combines a home/work entry with the root's favourites, which are mapped to item view
 * models and split into a create-folder action, folders, an optional places title and places. Once
 * the root is known, favourite change, create and delete events that pass a filter trigger further
 * rebuilds. Everything started in onActive is cancelled, cleared or unregistered in onInactive.
 */
package cz.obrirel.mapy.mymaps.screen.myplaces.livedata

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.rx.plusAssign
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.FavouriteSummary
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.PlacesTitleViewModel
import cz.obrirel.mapy.utils.Log
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

class MyPlacesLiveData @Inject constructor(
        fragment: Fragment,
        private val accountNotifier: IAccountNotifier,
        private val favouritesProvider: IFavouritesProvider,
        private val listViewModelBuilder: MyMapsListViewModelBuilder
) : LiveData<MyPlacesLiveData.Data>() {

    /**
     * empty is true when the loaded favourites list is empty, even though items always holds at
     * least the home/work entry and the create-folder action.
     */
    class Data(val items: List<IBaseListViewModel>, val empty: Boolean)

    companion object {
        /**
         * Passed unchanged as the type argument to loadFavourites in every rebuild.
         */
        const val TYPE_MASK = 3807
    }

    private var loadJob: Job? = null
    private var parentLoadJob: Job? = null
    private val resources: Resources = fragment.resources
    private val notifierDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * A null account is ignored, so the last emitted Data stays in place; a non-null one starts
     * the notifier setup and a rebuild as two separate jobs.
     */
    private val accountObserver = Observer<IAccount?> {
        if (it != null) {
            loadParent(it)
            reloadFavourites()
        }
    }

    override fun onActive() {
        super.onActive()
        // observeForever is not tied to a lifecycle, so the removeObserver call in onInactive is
        // what stops these callbacks.
        accountNotifier.authorizedAccountObservable.observeForever(accountObserver)
    }

    private fun loadParent(account: IAccount) {
        parentLoadJob = GlobalScope.launchMain("MyPlacesLiveData", {
            val parent = favouritesProvider.getRoot(account).getOrThrow()
            // Subscription happens only after the root has loaded, so events arriving before that
            // do not trigger rebuilds.
            subscribeNotifier(parent)
        }, {
            parentLoadJob = null
        })
    }

    private fun subscribeNotifier(parent: Favourite) {
        // Dropping earlier subscriptions keeps each account change from stacking another set of
        // listeners.
        notifierDisposable.clear()

        val favouriteFilter = Predicate<Favourite> {
            logD("Favourite filter: ${it.parentId} - ${it.resolveTitle()}")
            // Passes favourites with no parent, the root itself, any folder and direct children of
            // the root; places nested deeper are filtered out.
            it.parentId.isEmpty() || it.isIdEqual(parent) || it.isFolder || parent.isIdEqual(it.parentId)
        }

        notifierDisposable += favouritesProvider.favouritesNotifier.favouriteChanged
            .filter(favouriteFilter)
            .safeSubscribe(onNext = {
                reloadFavourites()
            })

        notifierDisposable += favouritesProvider.favouritesNotifier.favouriteCreated
            .filter(favouriteFilter)
            .safeSubscribe(onNext = {
                reloadFavourites()
            })

        notifierDisposable += favouritesProvider.favouritesNotifier.favouriteDeleted
            .filter(favouriteFilter)
            .safeSubscribe(onNext = {
                reloadFavourites()
            })
    }

    override fun onInactive() {
        super.onInactive()
        parentLoadJob?.cancel()
        loadJob?.cancel()
        notifierDisposable.clear()
        accountNotifier.authorizedAccountObservable.removeObserver(accountObserver)
    }

    private fun reloadFavourites() {
        Log.d("MyPlaces", "Reloading favourites")
        // Cancelling the previous job means only the latest rebuild sets value when events arrive
        // in quick succession.
        loadJob?.cancel()

        // Without an authorized account nothing loads and value is left unchanged.
        val account = accountNotifier.authorizedAccount ?: return

        loadJob = GlobalScope.launchMain("MyPlacesLiveData", {
            val parent = favouritesProvider.getRoot(account).getOrThrow()

            //load favourites of the root folder
            val favourites = favouritesProvider.loadFavourites(account, parent, TYPE_MASK).getOrThrow()

            //prepare list for favourites
            val items = ArrayList<IBaseListViewModel>()

            //add home and work
            items += prepareHomeAndWork(account)
            // Home and work favourites are excluded from this mapping because the home/work entry
            // added above already shows them.
            items += mapFavouritesToViewModels(account, favourites)

            //add data to list
            value = Data(items, favourites.isEmpty())
        }, {
            loadJob = null
        })
    }

    private fun mapFavouritesToViewModels(account: IAccount, list: List<FavouriteSummary>): List<IBaseListViewModel> {
        //split to items and folders
        val folders = list
            .filter { !it.favourite.isHome && !it.favourite.isWork }
            .partition { it.favourite.isFolder }

        // folders.first holds the folders and folders.second the places. For example, a root with
        // home, folders A and B and place P gives [create-folder action, A, B, places title, P].
        return folders.first
            .map {
                listViewModelBuilder.createItemViewModel(
                    account,
                    it.favourite,
                    it.summary
                )
            }
            .toMutableList()
            .apply {
                add(
                    0,
                    ActionItemViewModel({
                        it.createFolder()
                    }, resources.getString(R.string.mymaps_create_folder), R.drawable.ic_new_folder)
                )
            }.apply {
                val places = folders.second
                    .map {
                        listViewModelBuilder.createItemViewModel(
                            account,
                            it.favourite,
                            it.summary
                        )
                    }

                // The title appears only above a non-empty places section.
                if (places.isNotEmpty()) {
                    add(PlacesTitleViewModel())
                }

                this.addAll(places)
            }
    }

    private suspend fun prepareHomeAndWork(account: IAccount): HomeWorkViewModel {
        // as? turns a null result or any other view model type into null, so the entry is still
        // built when home or work is missing.
        return HomeWorkViewModel(
            account, prepareFavouriteItemViewModel(account, "home") as? FavouriteItemViewModel,
            prepareFavouriteItemViewModel(account, "work") as? FavouriteItemViewModel
        )
    }

    private suspend fun prepareFavouriteItemViewModel(account: IAccount, type: String): IBaseListViewModel? {
        // Failures while loading home or work are logged rather than thrown, so they do not abort
        // the rebuild that called this.
        try {
            val favourite = favouritesProvider.loadFavourite(account, type).getOrThrow()
            Log.d("MyMaps", "id is: $favourite")
            if(favourite != null) {
                val summary = favouritesProvider.loadSummary(favourite).getOrThrow()

                // A favourite without a summary also yields null.
                if(summary != null) {
                    return listViewModelBuilder.createItemViewModel(
                        account,
                        favourite,
                        summary
                    )
                }
            }

        } catch (t: Exception) {
            Crashlytics.logException(t)
        }
        return null
    }
}
