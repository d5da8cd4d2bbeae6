/*
 * Lists the actions the navigation preferences view raises: voice selection, bluetooth settings
 * and back.
 */
package cz.obrirel.mapy.navigation.view

import cz.obrirel.kommons.mvvm.IViewActions

interface INavigationPreferencesViewActions : IViewActions {

    fun onOpenVoiceSelectionClicked()

    fun onOpenBluetoothSettingsClicked()

    fun back()
}
