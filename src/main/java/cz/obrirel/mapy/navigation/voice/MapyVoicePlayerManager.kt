package cz.obrirel.mapy.navigation.voice

import android.content.Context
import cz.obrirel.mapy.R
import java.util.Locale

/**
 * The recorded voices ("janek", "koko", "janeken") play their clips; any other value is a language that the
 * system's text to speech speaks, the automatic choice being the app's language with English as its fallback.
 */
class MapyVoicePlayerManager(private val context: Context) : IVoicePlayerManager {

    override fun getVoicePlayer(language: String): IVoicePlayer = when (language) {
        "janek" -> MediaVoiceCommandPlayer(context, MediaVoiceCommandPlayer.Voice.JanekCz)
        "koko" -> MediaVoiceCommandPlayer(context, MediaVoiceCommandPlayer.Voice.KokoCz)
        "janeken" -> MediaVoiceCommandPlayer(context, MediaVoiceCommandPlayer.Voice.JanekEn)
        context.getString(R.string.prefs_navigation_voice_auto_id) ->
            TTSVoiceCommandPlayer(context, Locale.getDefault().language, fallbackLanguage = "en")
        else -> TTSVoiceCommandPlayer(context, language)
    }
}
