/*
 * Exposes to the view which profile tab should be selected first.
 */
package cz.obrirel.mapy.publicprofile

import cz.obrirel.kommons.mvvm.IViewModel

interface IPublicProfileViewModel : IViewModel {

	val initiallySelectedTab : PublicProfileTab
}
