package cz.obrirel.mapy.navigation.voice

/**
 * Makes the voice player for a voice preference value.
 */
interface IVoicePlayerManager {

    fun getVoicePlayer(language: String): IVoicePlayer?
}
