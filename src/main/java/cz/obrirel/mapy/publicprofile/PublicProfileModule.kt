/*
 * Binds the public-profile view model, stats and view actions into each fragment's Hilt component.
 */
package cz.obrirel.mapy.publicprofile

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object PublicProfileModule {

	/**
	 * Resolves the view model from the fragment's own ViewModelStore, so repeated injections into
	 * that fragment share one PublicProfileViewModel instance.
	 */
	@Provides
	fun providePublicProfileViewModel(fragment: Fragment): IPublicProfileViewModel = fragment
			.createViewModelLazy(PublicProfileViewModel::class, { fragment.viewModelStore })
			.value

	@Provides
	fun providePublicProfileStats(impl: PublicProfileStats) : IPublicProfileStats = impl

	@Provides
	fun providePublicProfileViewActions(impl: PublicProfileViewActions): IPublicProfileViewActions {
		return impl
	}
}
