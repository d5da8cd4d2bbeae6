package cz.obrirel.mapy.navigation.voice

/**
 * Speaks navigation commands and plays the navigation alerts.
 */
interface IVoicePlayer {

    /**
     * Where the voice goes while a Bluetooth device is connected: the device's media channel (Default), the phone's
     * own speaker (Speaker) or the device's call channel (PhoneCall).
     */
    enum class BluetoothMode {
        Default,
        Speaker,
        PhoneCall
    }

    /** The voice preference value that selects this player. */
    val id: String

    /** The native command generator whose texts this player speaks; -1 for free text. */
    val voiceCommandGenerator: Int

    /** The audio stream the voice plays on, for the volume keys. */
    val audioStreamType: Int

    fun play(command: String)

    fun playRecomputeAlert()

    fun playOverSpeedLimitAlert()

    fun setBluetoothMode(mode: BluetoothMode)

    fun onDestroy()
}
