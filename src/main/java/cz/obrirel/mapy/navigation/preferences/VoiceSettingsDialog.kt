/*
 * Shows a list of navigation voices and reports the one the user picks. On creation it inflates
 * the layout and starts a TextToSpeech engine. The engine's init callback builds the voice list,
 * hides the progress indicator and hands the list to showDialog. showDialog flags the entry whose
 * id equals selectedVoice and binds the list to a RecyclerView. Each entry's callback routes to
 * onVoiceSelected, which moves the selection flag, calls the listener and dismisses the dialog.
 */
package cz.obrirel.mapy.navigation.preferences

import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.kommons.recyclerview.SimpleRecyclerAdapter
import cz.obrirel.mapy.BaseDialog
import cz.obrirel.mapy.R
import cz.obrirel.mapy.databinding.DialogNavigationVoiceBinding
import cz.obrirel.mapy.navigation.view.NavigationViewTools
import cz.obrirel.mapy.settings.IAppSettings
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale

/**
 * Voice settings dialog.
 */
class VoiceSettingsDialog(context: Activity, appSettings: IAppSettings, private val selectedVoice: String, private val availableTTS: List<String>, private val listener: (VoiceViewModel) -> Unit) : BaseDialog(context, appSettings) {

    init {
        darkThemeSupported = true
    }

    /**
     * Null until onCreate inflates the layout; later uses go through safe calls, so progress and
     * list updates are skipped while it is null.
     */
    private var viewBinding: DialogNavigationVoiceBinding? = null
    /**
     * Remembers the flagged entry so that a new pick can clear its flag.
     */
    private var selectedViewModel: VoiceViewModel? = null
    private var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogNavigationVoiceBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { this.dismiss() }
        viewBinding = binding

        // Runs after viewBinding is assigned, so the progress indicator can be shown while the
        // engine starts.
        initTTS()
    }

    private fun showDialog(voicesList: MutableList<VoiceViewModel>) {
        val layoutInflater = this.layoutInflater

        voicesList.forEach {
            // Each lambda captures its own entry, so a row click reports exactly that view model.
            it.onSelectedCallback = { onVoiceSelected(it) }

            // Ids are compared as plain strings; if none matches, selectedViewModel stays null and
            // no row is flagged.
            if (it.id == selectedVoice) {
                selectedViewModel = it
                it.isSelected.set(true)
            } else {
                it.isSelected.set(false)
            }
        }

        val adapter = SimpleRecyclerAdapter<VoiceViewModel>(layoutInflater.context, R.layout.list_navigation_voice).apply {
            set(voicesList)
        }

        viewBinding?.let {
            it.voiceList.layoutManager = LinearLayoutManager(context)
            it.voiceList.adapter = adapter
        }
    }

    private fun initTTS() {
        viewBinding?.progress?.setVisible(true)
        // The list is built inside the init callback because language availability is queried only
        // after the engine reports its status.
        textToSpeech = TextToSpeech(context) { status ->
            val voicesList = LinkedList<VoiceViewModel>()
            // The three fixed entries here and the janeken entry below are added whatever the
            // status, so the list is never empty.
            voicesList.add(VoiceViewModel(context.getString(R.string.prefs_navigation_voice_auto_id), context.getString(R.string.prefs_navigation_voice_auto)))
            voicesList.add(VoiceViewModel(context.getString(R.string.prefs_navigation_voice_koko_id), NavigationViewTools.getVoiceLanguageName("koko")))
            voicesList.add(VoiceViewModel(context.getString(R.string.prefs_navigation_voice_janek_id), NavigationViewTools.getVoiceLanguageName("janek")))

            var tts = textToSpeech

            // czech voice
            if (status == TextToSpeech.SUCCESS && availableTTS.contains("cs")) {
                // check if available
                if (tts != null && tts.isLanguageAvailable(Locale("cs")) == TextToSpeech.LANG_AVAILABLE) {
                    // Added only when availableTTS contains "cs" and the engine returns exactly
                    // LANG_AVAILABLE; any other result leaves it out.
                    voicesList.add(VoiceViewModel("cs", NavigationViewTools.getVoiceLanguageName("cs")))
                }
            }

            voicesList.add(VoiceViewModel(context.getString(R.string.prefs_navigation_voice_janeken_id), NavigationViewTools.getVoiceLanguageName("janeken")))

            // english voice
            if (status == TextToSpeech.SUCCESS && availableTTS.contains("en")) {
                // check if available
                if (tts != null && tts.isLanguageAvailable(Locale("en")) == TextToSpeech.LANG_AVAILABLE) {
                    voicesList.add(VoiceViewModel("en", NavigationViewTools.getVoiceLanguageName("en")))
                }
            }

            // all other voices
            if (status == TextToSpeech.SUCCESS) {
                val otherVoices: MutableList<String> = ArrayList()

                availableTTS.forEach {
                    // "cs" and "en" are skipped because they already have their own slots; the
                    // rest keep availableTTS order, e.g. ["de","cs","sk"] adds de then sk.
                    if (tts != null && tts.isLanguageAvailable(Locale(it)) == TextToSpeech.LANG_AVAILABLE && it != "cs" && it != "en") {
                        otherVoices.add(it)
                    }
                }

                otherVoices.forEach {
                    voicesList.add(VoiceViewModel(it, NavigationViewTools.getVoiceLanguageName(it)))
                }

                // Here the engine is used only for the availability checks above.
                tts?.shutdown()
            }

            // show voices
            viewBinding?.progress?.setVisible(false)
            this.showDialog(voicesList)
        }
    }

    /**
     * Updates the flags bound to the rows, then passes the choice to the listener and closes the
     * dialog.
     */
    private fun onVoiceSelected(voiceSelected: VoiceViewModel) {
        voiceSelected.isSelected.set(true)
        selectedViewModel?.isSelected?.set(false)
        selectedViewModel = voiceSelected

        listener(voiceSelected)
        this.dismiss()
    }

    /**
     * Equality covers only id and name, so the callback and isSelected are ignored when entries
     * are compared.
     */
    data class VoiceViewModel(val id: String, val name: String) {
        var onSelectedCallback: (() -> Unit)? = null
        val isSelected = ObservableBoolean()
    }

}
