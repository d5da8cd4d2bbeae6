/*
 * Checks whether text-to-speech supports a Czech default locale and reports the answer as an
 * analytics event. The check is skipped when IDateFormatter.isToday accepts the stored last-check
 * time. onCreate records the check time and then starts an engine. onInit always shuts the engine
 * down after its single query, and onDestroy shuts down any engine that has not finished
 * initialising.
 */
package cz.obrirel.mapy.navigation.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.utils.date.IDateFormatter
import java.util.Locale

class TTSChecker : TextToSpeech.OnInitListener {

    var tts: TextToSpeech? = null

    fun onCreate(context: Context) {

        val preferences = MapApplication.getPreferences(context)
        val lastChecked = preferences.getLong(LAST_CHECKED, 0)
        if (!IDateFormatter.isToday(lastChecked)) {
            // The time is saved before the engine reports back, so a failed or unfinished init
            // still counts as that day's check.
            preferences.edit().putLong(LAST_CHECKED, System.currentTimeMillis()).apply()

            tts = TextToSpeech(context, this)
        }
    }

    fun onDestroy() {
        destroyTTS()
    }

    private fun destroyTTS() {
        tts?.shutdown()
        tts = null
    }

    override fun onInit(status: Int) {

        if (status == TextToSpeech.SUCCESS) {

            // If the engine was already shut down and cleared, nothing is logged.
            val tts = this.tts ?: return
            val locale = Locale.getDefault()
            // Only a Czech default locale is reported, and only a non-negative availability result
            // counts as yes.
            if (locale.language == "cs") {
                val available = tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE
                Answers.getInstance().logCustom(CustomEvent("czechTTS").apply {
                    putCustomAttribute("available", if (available) "yes" else "no")
                })
            }
        }

        destroyTTS()
    }

    companion object {

        private const val LAST_CHECKED = "czechTTSLastChecked"
    }
}
