/*
 * Reads the fragment's Args from its SavedStateHandle when constructed and exposes the tab chosen
 * there.
 */
package cz.obrirel.mapy.publicprofile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class PublicProfileViewModel
@Inject
constructor(
	savedState: SavedStateHandle
) : ViewModel(), IPublicProfileViewModel {

	// Fails fast at construction if no Args were stored under the fragment's key.
	private val args : PublicProfileFragment.Args = PublicProfileFragment
			.getArgs(savedState) ?: throw IllegalStateException("Saved state does not contain PublicProfileFragment arguments.")

	override val initiallySelectedTab = args.selectedTab
}
