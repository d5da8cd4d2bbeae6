/*
 * Speaks navigation voice commands through Android TextToSpeech as a FocusableVoiceCommandPlayer.
 * onCreate starts the engine, which initialises asynchronously. Until the inner init listener
 * reports success and a language has been set, onPlayCommand only stores the latest command, which
 * is replayed once the engine is ready. Every speak call reads one shared Bundle for its stream
 * and volume, and the playback hooks change the volume in it. Utterance progress callbacks log
 * debug events and call releaseAudioFocus when an utterance finishes or fails.
 */
package cz.obrirel.mapy.navigation.voice

import android.content.Context
import android.media.AudioManager.STREAM_MUSIC
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.debug.logger.NavigationVoiceEvent
import cz.obrirel.mapy.kexts.getMapApplication
import cz.obrirel.mapy.utils.Log
import java.util.Locale

/**
 * Voice command player using Android [TextToSpeech]
 */
class TTSVoiceCommandPlayer(val context: Context,
                            private val language: String,
                            private val fallbackLanguage: String? = null) : FocusableVoiceCommandPlayer(context) {

    override val voiceCommandGenerator: Int
        get() = -1

    override val id: String
        get() = language

    /**
     * Only one pending command is kept, so commands issued before init overwrite each other and
     * only the last one is spoken after init.
     */
    private var lastCommand: String? = null
    private var listener: InternalTextToSpeechListener? = null
    var onLanguageNotAvailable : ((String) -> Unit)? = null
    var onFallbackLanguageSelected: ((String) -> Unit)? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Becomes true only after a successful init with a language set, and onDestroy clears it so
     * later commands are stored instead of spoken on the shut-down engine.
     */
    private var textToSpeechReady: Boolean = false
    /**
     * Shared by onInit, onPlay and the volume hooks; their keys are overwritten in place and take
     * effect at the next speak call.
     */
    private var textToSpeechParams: Bundle = Bundle()

    /**
     * Holds the primary language, or the fallback Locale's language code when the fallback was
     * chosen.
     */
    var selectedLanguage: String = language

    override fun onCreate() {
        super.onCreate()

        // Initialize TextToSpeech
        listener = InternalTextToSpeechListener()
        textToSpeech = TextToSpeech(context, listener)
    }

    override fun onDestroy() {
        super.onDestroy()

        textToSpeechReady = false
        textToSpeech?.shutdown()
    }

    /**
     * Returns true once a language is set. The primary language is tried first, and the fallback
     * only when it is non-blank. Only an exact LANG_AVAILABLE counts, so country-level results are
     * treated as unavailable. Every failure path reports the primary language to
     * onLanguageNotAvailable, even when it was the fallback that failed.
     */
    private fun prepareTextToSpeech(textToSpeech: TextToSpeech): Boolean {
        val primaryLanguage = Locale(language)
        val fallback = if (!fallbackLanguage.isNullOrBlank()) Locale(fallbackLanguage) else null

        if (textToSpeech.isLanguageAvailable(primaryLanguage) == TextToSpeech.LANG_AVAILABLE) {
            try {
                textToSpeech.language = primaryLanguage
                selectedLanguage = language
            } catch (e: IllegalArgumentException) {
                onLanguageNotAvailable?.invoke(language)
                return false
            }
        } else if (fallback != null && textToSpeech.isLanguageAvailable(fallback) == TextToSpeech.LANG_AVAILABLE) {
            try {
                textToSpeech.language = fallback
                selectedLanguage = fallback.language
                onFallbackLanguageSelected?.invoke(selectedLanguage)
            } catch (e: IllegalArgumentException) {
                onLanguageNotAvailable?.invoke(language)
                return false
            }
        } else {
            onLanguageNotAvailable?.invoke(language)
            return false
        }
        return true
    }

    override fun onPlayCommand(command: String) {
        if (textToSpeechReady) {
            onPlay(command, textToSpeech)
        } else {
            lastCommand = command
        }
    }

    private fun onPlay(command: String, textToSpeech: TextToSpeech?) {
        textToSpeech?.setAudioAttributes(getAudioAttributes())
        // The superclass's audioStreamType replaces the STREAM_MUSIC default stored in onInit on
        // every play.
        textToSpeechParams.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, audioStreamType.toString())
        // Queue mode 0 is QUEUE_FLUSH, so a new command cuts off one still being spoken. The
        // command text doubles as the utterance id seen by the progress listener.
        textToSpeech?.speak(command, 0, textToSpeechParams, command)
    }

    override fun onPlaybackDisabled() {
        textToSpeech?.stop()
    }

    override fun onPlaybackEnabled() {
        super.onPlaybackEnabled()
        textToSpeechParams.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f)
    }

    override fun onDuckedPlaybackEnabled() {
        super.onDuckedPlaybackEnabled()
        // Ducked playback speaks at 0.3 volume instead of 1.0, from the next command on.
        textToSpeechParams.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 0.3f)
    }

    inner class InternalTextToSpeechListener: TextToSpeech.OnInitListener {
        override fun onInit(status: Int) {
            // With no engine there is nothing to configure, readiness stays false and commands
            // keep being stored.
            val textToSpeech = textToSpeech ?: return

            if (status == TextToSpeech.SUCCESS && prepareTextToSpeech(textToSpeech)) {
                textToSpeechParams.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, STREAM_MUSIC.toString())
                textToSpeechParams.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f)

                textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String) {
                        NavigationVoiceEvent(
                                summary = utteranceId,
                                data = utteranceId,
                                isCritical = false,
                        ).also {
                            context.getMapApplication().debugEventLogger.logEvent(it)
                        }
                    }

                    override fun onDone(utteranceId: String) {
                        releaseAudioFocus()
                    }

                    override fun onError(utteranceId: String) {
                        releaseAudioFocus()
                        Crashlytics.logException(Exception("TTS commmand failed: $utteranceId"))

                        NavigationVoiceEvent(
                                summary = "TTS commmand failed",
                                data = utteranceId,
                                isCritical = true,
                        ).also {
                            context.getMapApplication().debugEventLogger.logEvent(it)
                        }
                    }
                })

                // Readiness is set before the stored command is replayed, so if play reaches
                // onPlayCommand the command is spoken rather than stored again.
                textToSpeechReady = true
                lastCommand?.let {
                    play(it)
                    lastCommand = null
                }
            } else {
                // Readiness stays false here, so later commands only overwrite lastCommand and
                // nothing is spoken.
                Crashlytics.logException(RuntimeException("Can't create TextToSpeech: $status"))
                Log.showDebugToast(context, "Error init text to speech: ${status}")
            }
        }
    }
}
