/*
 * Hilt module in the singleton component that binds the activity result handler and the two
 * account interfaces.
 */
package cz.obrirel.mapy

import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.WindyAccountProvider
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WindyApplicationModule {
	@Provides
	@Reusable
	fun provideActivityResultHandler(): IActivityResultHandler {
		return ActivityResultHandler()
	}

	@Provides
	@Reusable
	fun provideAccountProvider(accountProvider: WindyAccountProvider): IAccountProvider {
		return accountProvider
	}

	@Provides
	@Reusable
	fun provideUserInfoProvider(accountProvider: WindyAccountProvider): IUserInfoProvider {
		return accountProvider
	}
}
