/*
 * Binds the about view and its actions to their interfaces in the fragment component, so injecting
 * IAboutView or IAboutViewActions yields these implementations.
 */
package cz.obrirel.mapy.about

import cz.obrirel.mapy.about.view.AboutView
import cz.obrirel.mapy.about.view.AboutViewActions
import cz.obrirel.mapy.about.view.IAboutView
import cz.obrirel.mapy.about.view.IAboutViewActions

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object AboutModule {

    @Provides
    fun provideView(impl: AboutView): IAboutView = impl

    @Provides
    fun provideViewActions(impl: AboutViewActions): IAboutViewActions = impl
}
