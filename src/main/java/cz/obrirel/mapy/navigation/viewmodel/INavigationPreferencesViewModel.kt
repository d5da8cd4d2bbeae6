/*
 * Contract for the navigation settings view model: toggles and choices the screen can write,
 * read-only voice language, Bluetooth settings and running state, and data-binding Observable
 * callbacks so bound views can follow property changes.
 */
package cz.obrirel.mapy.navigation.viewmodel

import androidx.databinding.Observable

import cz.obrirel.kommons.mvvm.IViewModel

interface INavigationPreferencesViewModel : IViewModel, Observable {

    val voiceLanguage: String?
    var useTrafficMap: Boolean
    var map3DEnabled: Boolean
    var mapAutoZoom: Boolean
    var mapAutoCenter: Boolean
    var mapNorthAlwaysUp: Boolean
    var uiTheme: Int
    val bluetoothSettings: String
    var bluetoothMode: String
    var voiceEnabled: Boolean
    var notificationSoundsEnabled: Boolean
    val navigationRunning: Boolean

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback)
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback)
}
