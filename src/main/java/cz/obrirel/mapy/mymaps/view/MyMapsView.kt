/*
 * Hosts the My Maps card, which shows either a login screen or one of four tab screens chosen from
 * a bottom navigation bar. Each screen is wrapped in an MVVMContainer, and only one container at a
 * time has its view inside mymapsContent. createView stores the inflater and lifecycle owner that
 * switchView needs later. onBind sets up the bottom bar badges and click handling, then observes
 * the user to choose between login and tab content, and observes the sync state to drive the
 * snackbar. The last shown tab is saved in shared preferences by its id and restored on the next
 * switch to logged-in content.
 */
package cz.obrirel.mapy.mymaps.view

import cz.obrirel.mapapp.favourite.Favourite
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.navigation.NavigationBarView
import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.BaseFragment
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.apitools.getColorCompat
import cz.obrirel.mapy.databinding.FragmentMymapsBinding
import cz.obrirel.mapy.favourite.IFavouritesNotifier
import cz.obrirel.mapy.mvvm.DataBindingCardView
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mvvm.MVVMContainer
import cz.obrirel.mapy.mvvm.ScreenViewActions
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences
import cz.obrirel.mapy.mymaps.screen.login.IMyMapsLoginViewActions
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginView
import cz.obrirel.mapy.mymaps.screen.myactivities.view.MyActivitiesView
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel
import cz.obrirel.mapy.mymaps.screen.myphotos.MyPhotosView
import cz.obrirel.mapy.mymaps.screen.myplaces.view.MyPlacesView
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel
import cz.obrirel.mapy.mymaps.screen.myreviews.MyReviewsView
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.widget.NotificationSnackBarView
import cz.obrirel.mapy.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Callback shape for bookmark edits, taking the Favourite and the reopenAfterAction flag.
 */
typealias OnBookmarkEditListener = (favourite: Favourite, reopenAfterAction: Boolean) -> Unit

class MyMapsView @Inject constructor(
    fragment: Fragment,
    private val onBoardingPreferences: IOnBoardingPreferences,
    photosViewModel: IUserPhotosViewModel,
    screenViewActions: ScreenViewActions,
    myMapsActions : IMyMapsActions,
    loginView: MyMapsLoginView,
    loginViewActions: IMyMapsLoginViewActions,
    placesView: cz.obrirel.mapy.mymaps.screen.myplaces.view.MyPlacesView,
    placesViewModel: IMyPlacesViewModel,
    activitiesView: MyActivitiesView,
    activitiesViewModel: IMyActivitiesViewModel,
    reviewsView: MyReviewsView,
    reviewsViewModel: IUserReviewsViewModel,
    photosView: MyPhotosView,

    ) :
    DataBindingCardView<IMyMapsViewModel, FragmentMymapsBinding, IViewActions>(
        R.layout.fragment_mymaps
    ), IMyMapsView {

    companion object {
        /**
         * Shared preferences key that holds the MyMapsTab.id of the last shown tab.
         */
        private const val KEY_LAST_TAB = "myMapsLastShownTab"
    }

    /**
     * When set, takes precedence over the stored last tab each time the content switches from
     * login or nothing to the tabs, because it is never cleared here.
     */
    override var startupTab: MyMapsTab? = null

    // The login screen has no state of its own, so it gets an empty view model.
    private val login = MVVMContainer(
        loginView,
        object : IViewModel {},
        loginViewActions,
        fragment as ICardView
    )
    private val places = MVVMContainer<IMyPlacesViewModel, IViewActions>(
        placesView,
        placesViewModel,
        screenViewActions
    )
    private val activities =
        MVVMContainer<IMyActivitiesViewModel, IMyMapsActions>(activitiesView, activitiesViewModel, myMapsActions)
    private val reviews =
        MVVMContainer<IUserReviewsViewModel, IMyMapsActions>(reviewsView, reviewsViewModel, myMapsActions, fragment as ICardView)
    private val photos =
        MVVMContainer<IUserPhotosViewModel, IMyMapsActions>(photosView, photosViewModel, myMapsActions, fragment as ICardView)

    /**
     * Target of the card transition callbacks; onTransitionStart and onTransitionEnd do nothing
     * while it is null.
     */
    private var activeFragment: BaseFragment? = null

    /**
     * Container whose view is currently inside mymapsContent: the login container or one of the
     * four tab containers. It is null until the first switch and is kept across destroyView, so
     * createView can rebuild its view.
     */
    private var activeContainer: MVVMContainer<out IViewModel, out IViewActions>? = null
    /**
     * Captured in createView so switchView can inflate and bind later; switchView returns without
     * doing anything while either field is null.
     */
    private var layoutInflater: LayoutInflater? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    /**
     * Stores tab.id rather than the enum ordinal. The write is skipped when no binding, and
     * therefore no context, is available.
     */
    private fun saveLastShownTab(tab: MyMapsTab) {
        getPreferences()?.edit {
            putInt(KEY_LAST_TAB, tab.id)
        }
    }

    private fun getContext() = viewBinding?.root?.context

    /**
     * Returns null without a context. In that case saving is skipped and loadLastShownTab falls
     * back to PlacesAndRoutes.
     */
    private fun getPreferences(): SharedPreferences? {
        val context = getContext()
        return if (context == null) {
            null
        } else {
            MapApplication.getPreferences(context)
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        viewLifecycleOwner: LifecycleOwner,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutInflater = inflater
        this.viewLifecycleOwner = viewLifecycleOwner

        val view = super.createView(inflater, viewLifecycleOwner, container, savedInstanceState)
        // After a view recreation, the container kept from before is re-inflated into the fresh
        // layout. Binding it happens later, in onBind.
        activeContainer?.let { activeContainer ->
            viewBinding?.let { binding ->
                binding.mymapsContent.addView(
                    activeContainer.createView(
                        inflater,
                        binding.mymapsContent
                    )
                )
            }
        }
        return view
    }

    override fun destroyView() {
        // The child view is destroyed before the parent binding is released. activeContainer
        // itself is kept for the next createView.
        activeContainer?.destroyView()
        // The qualified super explicitly selects the DataBindingCardView implementation of
        // destroyView.
        super<DataBindingCardView>.destroyView()
    }

    override fun onBind(
        viewModel: IMyMapsViewModel,
        actions: IViewActions?,
        lifecycleOwner: LifecycleOwner
    ) {
        viewBinding?.let { binding ->
            with(binding.bottomBar) {
                // Bottom bar labels are always shown, whether or not an item is selected.
                labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            }
            binding.snackbar.setNotificationEventsEnabled(false)
            // The badges and the selection listener are set up before the user observer below can
            // select a bar item.
            setupBottomBar(binding, viewModel, lifecycleOwner.lifecycleScope)
        }

        // Every emission is routed here, but the guards in the two show methods mean content only
        // changes when the login state actually changes.
        viewModel.user.observe(lifecycleOwner) {
            if (it == null) {
                showNoLoginContent()
            } else {
                showLoggedContent()
            }
        }
        viewModel.syncState.observe(lifecycleOwner, ::showSyncState)
        // Rebinds a container that survived a view recreation. On the very first bind this is
        // null, and the user observer's switchView does the binding.
        activeContainer?.bind(lifecycleOwner)

        // Triggers the unread review request check whose count feeds the Reviews badge flow.
        viewModel.checkUnreadReviewRequests()
    }

    override fun onUnbind(lifecycleOwner: LifecycleOwner) {
        activeContainer?.unbind(lifecycleOwner)
    }

    /**
     * Order matters here: the old container is unbound and its view destroyed before the new view
     * is created, added and bound. This requires createView to have run; otherwise the method
     * silently does nothing.
     */
    private fun switchView(newContainer: MVVMContainer<out IViewModel, out IViewActions>) {
        val binding = viewBinding ?: return
        val layoutInflater = layoutInflater ?: return
        val owner = viewLifecycleOwner ?: return

        activeContainer?.let {
            it.unbind(owner)
            it.destroyView()
        }

        activeContainer = newContainer
        // Clears any leftover child views so that only the new container's view remains.
        binding.mymapsContent.removeAllViews()
        binding.mymapsContent.addView(newContainer.createView(layoutInflater, binding.mymapsContent))
        newContainer.bind(owner)
    }

    override fun onTransitionStart(show: Boolean) {
        activeFragment?.startCardTransition(show)
    }

    override fun onTransitionEnd(show: Boolean) {
        activeFragment?.endCardTransition(show)
    }

    override fun showNotification(notification: NotificationSnackBarView.Notification) {
        viewBinding?.snackbar?.showNotification(notification)
    }

    private fun showNoLoginContent() {
        // The tabs are unreachable while logged out. The guard below keeps repeated null emissions
        // from recreating the login screen.
        viewBinding?.bottomBar?.isVisible = false
        if (activeContainer != login) {
            switchView(login)
        }
    }

    private fun showLoggedContent() {
        val bottomBar = viewBinding?.bottomBar ?: return
        bottomBar.isVisible = true
        // A tab is picked only when coming from login or from no content. Later user emissions
        // keep the current tab. For example, with startupTab null and a stored id of 2, the
        // Reviews tab is shown.
        if (activeContainer == login || activeContainer == null) {
            val showTab = startupTab ?: loadLastShownTab()
            showTab(showTab)
            // Keeps the bar highlight in sync with the shown tab. If this also fires the selection
            // listener, showTab is a no-op there because the container is already active.
            bottomBar.selectedItemId = showTab.bottomNavId
        }
    }

    private fun showTab(tab: MyMapsTab) {
        // The when is exhaustive over MyMapsTab, so adding a tab forces a container mapping here.
        val container = when (tab) {
            MyMapsTab.PlacesAndRoutes -> places
            MyMapsTab.Activities -> activities
            MyMapsTab.Reviews -> reviews
            MyMapsTab.Photos -> photos
        }

        // Reselecting the current tab neither saves nor rebuilds the view.
        if (activeContainer != container) {
            saveLastShownTab(tab)
            switchView(container)
        }
    }

    private fun showSyncState(state: IFavouritesNotifier.SyncState?) {
        val binding = viewBinding ?: return
        // The view model is captured for the Retry and Login snackbar actions.
        val viewModel = viewModel ?: return
        val context = binding.root.context

        when (state) {
            // Idle and Waiting both hide any sync notification.
            IFavouritesNotifier.SyncState.Idle,
            IFavouritesNotifier.SyncState.Waiting -> {
                binding.snackbar.dismiss()
            }
            IFavouritesNotifier.SyncState.InProgress -> {
                // An in-progress sync shows a plain message with no action.
                binding.snackbar.showNotification(
                    NotificationSnackBarView.Notification()
                        .setMessage(context.getString(R.string.backpack_synchronization))
                )
            }
            IFavouritesNotifier.SyncState.SyncError -> {
                binding.snackbar.showNotification(
                    NotificationSnackBarView.Notification()
                        .setMessage(context.getString(R.string.favourite_sync_failed))
                        .setButtonLabel(context.getString(R.string.txt_retry))
                        .setAction {
                            // Retry goes through MyMapsViewModel.requestSync, which only starts a
                            // sync while a user is logged in.
                            viewModel.requestSync()
                        }
                )
            }
            // An authorization failure offers a login button that calls viewModel.login.
            IFavouritesNotifier.SyncState.AuthorizationError -> {
                binding.snackbar.showNotification(
                    NotificationSnackBarView.Notification()
                        .setMessage(context.getString(R.string.sync_authorization_failed))
                        .setButtonLabel(context.getString(R.string.menu_login))
                        .setAction { viewModel.login() }
                )
            }
            else -> Unit
        }
    }

    private fun loadLastShownTab(): MyMapsTab {
        // A missing key yields -1, which matches no tab id from 0 to 3. A null preferences object
        // or an unknown stored id, such as 7, also falls through to PlacesAndRoutes.
        val lastTabId = getPreferences()?.getInt(KEY_LAST_TAB, -1)
        return MyMapsTab.values().firstOrNull {
            lastTabId != null && it.id == lastTabId
        } ?: MyMapsTab.PlacesAndRoutes
    }

    private fun setupBottomBar(
        binding: FragmentMymapsBinding,
        viewModel: IMyMapsViewModel,
        lifecycleScope: LifecycleCoroutineScope
    ) {
        setPhotosBadge(binding)
        setReviewsBadge(binding, viewModel, lifecycleScope)
        setNavigationItemOnClick(binding, viewModel, lifecycleScope)
    }


    /**
     * Shows a plain onboarding badge, without a number, on the Photos item while that onboarding
     * is pending.
     */
    private fun setPhotosBadge(binding: FragmentMymapsBinding) {
        if (onBoardingPreferences.shouldShowPhotosOnBoarding()) {
            val badge = binding.bottomBar.getOrCreateBadge(R.id.menuPhotos)
            badge.backgroundColor =
                binding.bottomBar.resources.getColorCompat(R.color.bottom_nav_onboarding_badge)
        }
    }

    private fun setReviewsBadge(
        binding: FragmentMymapsBinding,
        viewModel: IMyMapsViewModel,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        if (onBoardingPreferences.shouldShowRatingsOnBoarding()) {
            // The same badge may be created here for onboarding and then reused by the flow below
            // to show a number.
            val badge = binding.bottomBar.getOrCreateBadge(R.id.menuReviews)
            badge.backgroundColor =
                binding.bottomBar.resources.getColorCompat(R.color.bottom_nav_onboarding_badge)
        }
        // Collected in the bind owner's lifecycleScope. A count of zero is skipped, so it never
        // removes an existing badge; only the click listener removes badges.
        viewModel.unreadReviewRequestCount.onEach { unreadCount ->
            if (unreadCount == 0L) {
                return@onEach
            }

            val badge = binding.bottomBar.getOrCreateBadge(R.id.menuReviews)
            badge.backgroundColor =
                binding.bottomBar.resources.getColorCompat(R.color.bottom_nav_onboarding_badge)

            // With a limit of four characters, counts above 999 are shown as 999+. For example,
            // 1500 is displayed as 999+.
            badge.maxCharacterCount = 4
            badge.number = unreadCount.toInt()
            badge.verticalOffset =
                binding.root.resources.getDimension(R.dimen.my_maps_vertical_offset).toInt()
            badge.horizontalOffset =
                binding.root.resources.getDimension(R.dimen.my_maps_horizontal_offset).toInt()
        }.launchIn(lifecycleScope)
    }


    private fun setNavigationItemOnClick(
        binding: FragmentMymapsBinding,
        viewModel: IMyMapsViewModel,
        lifecycleScope: LifecycleCoroutineScope,
    ) {
        binding.bottomBar.setOnNavigationItemSelectedListener {
            // Maps the clicked menu item to its tab. A menu id with no matching tab throws
            // IllegalStateException.
            showTab(MyMapsTab.values().firstOrNull { tab -> tab.bottomNavId == it.itemId }
                ?: error("Bottom navigation id not mappable to MyMapsTab"))
            // When Reviews is opened with unread requests, the badge stays for 3000 ms before it
            // is removed and the requests are confirmed as viewed. If the lifecycle is destroyed
            // before then, the coroutine is cancelled and no confirmation is sent.
            if (it.itemId == R.id.menuReviews && viewModel.unreadReviewRequestCount.value > 0) {
                // Keep the unread badge visible for a moment before marking the requests as viewed.
                lifecycleScope.launch {
                    delay(3000)
                    binding.bottomBar.removeBadge(it.itemId)
                    viewModel.confirmReviewRequestsViewed()
                }
            } else
                binding.bottomBar.removeBadge(it.itemId)
            // Returning true tells the bar to mark the clicked item as selected.
            true
        }
    }
}
