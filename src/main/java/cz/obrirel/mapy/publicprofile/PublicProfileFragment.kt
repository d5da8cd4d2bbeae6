/*
 * Shows a user's public profile as a card that starts opened, with Hilt injecting its view model,
 * view and actions behind Dagger Lazy, so each is built on first access and then reused. Callers
 * build it with createInstance, which stores Args in the fragment arguments under one key; the
 * view model later reads them back through getArgs from its SavedStateHandle. A show-list button
 * helper is created once in onCreate. It is attached to the card layout each time the card view is
 * built and cleared each time that view is destroyed, so one helper serves every view the fragment
 * creates.
 */
package cz.obrirel.mapy.publicprofile

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.SavedStateHandle

import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.mapy.appwindow.view.IAppWindowState
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.view.ShowListButtonHelper
import cz.obrirel.mapy.publicprofile.ui.PublicProfileView

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PublicProfileFragment: Hilt_PublicProfileFragment() {

	@Inject
	lateinit var appWindow: IAppWindowState

	@Inject
	lateinit var _bindableView: Lazy<PublicProfileView>

	@Inject
	lateinit var _viewActions: Lazy<IPublicProfileViewActions>

	@Inject
	lateinit var _viewModel: Lazy<IPublicProfileViewModel>

	override val defaultState : ICardView.CardState
		get() = ICardView.CardState.Opened

	override val viewModel: IPublicProfileViewModel
		get() = _viewModel.get()

	override val bindableView: PublicProfileView
		get() = _bindableView.get()

	override val viewActions: IPublicProfileViewActions
		get() = _viewActions.get()

	private var showListButtonHelper: ShowListButtonHelper? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		showListButtonHelper = ShowListButtonHelper(appWindow, fullScreenController)
	}

	override fun onCreateCardView(
			inflater: LayoutInflater,
			container: ViewGroup,
			savedInstanceState: Bundle?
	): View? {
		// Runs before the base class builds the card view; the safe call matters only if this runs
		// before onCreate has assigned the helper.
		showListButtonHelper?.setupShowListButtonUi(layoutInflater, viewLifecycleOwner, this, cardLayout)
		return super.onCreateCardView(inflater, container, savedInstanceState)
	}

	override fun onDestroyCardView() {
		super.onDestroyCardView()

		showListButtonHelper?.clear()
	}

	override fun createCardSetup(config: Configuration) : CardMapFragment.CardSetup {
		return super.createCardSetup(config).apply {
			isStatusBarPlaceholderEnabled = false
		}
	}

	companion object {

		private const val ARGS_KEY = "PublicProfileFragment_Args"

		fun createInstance(args: Args) = PublicProfileFragment().withArgs {
			putParcelable(ARGS_KEY, args)
		}

		fun getArgs(savedState: SavedStateHandle) : Args? = savedState.get(ARGS_KEY)
	}

	data class Args(
			val selectedTab: PublicProfileTab,
			val userPublicId: String,
			val userName: String?,
			val userAvatarUrl: String?
	) : Parcelable {

		override fun describeContents() = 0

		/**
		 * The write order here must match the read order in createFromParcel; the tab is stored by
		 * its enum constant name.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(selectedTab.name)
			out.writeString(userPublicId)
			out.writeString(userName)
			out.writeString(userAvatarUrl)
		}

		companion object CREATOR : Parcelable.Creator<Args> {
			override fun createFromParcel(`in`: Parcel) : Args {
				// valueOf throws if the stored name matches no PublicProfileTab constant, and !!
				// throws on a null name; userPublicId is likewise required, while userName and
				// userAvatarUrl may stay null.
				val selectedTab = PublicProfileTab.valueOf(`in`.readString()!!)
				val userPublicId = `in`.readString()
				val userName = `in`.readString()
				val userAvatarUrl = `in`.readString()

				return Args(
					selectedTab,
					userPublicId!!,
					userName,
					userAvatarUrl
				)
			}
			override fun newArray(size: Int) = arrayOfNulls<Args>(size)
		}
	}
}
