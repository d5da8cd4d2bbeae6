/*
 * Turns a navigation voice command string into a sequence of prerecorded audio clips and plays
 * them one after another on the media player obtained from FocusableVoiceCommandPlayer. onCreate
 * builds a map from word tokens to raw resource ids for the chosen voice and registers a receiver
 * for Bluetooth A2DP playing-state broadcasts. onPlayCommand splits the command, rejects it
 * outright if any token lacks a clip, fills wordQueue and starts playback. Each completed clip
 * leads to playNextWord, which polls the next token until the queue is empty and then calls
 * releaseAudioFocus. When isBluetoothAudioConnected is true but the A2DP link is not playing, a
 * one-second silence clip goes first, and the receiver cuts it short once the link reports
 * playing.
 */
package cz.obrirel.mapy.navigation.voice

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import cz.obrirel.mapy.R
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.debug.logger.NavigationVoiceEvent
import cz.obrirel.mapy.kexts.getMapApplication
import java.util.LinkedList

/**
 * One instance speaks with a single fixed voice; the voice decides both the dictionary contents
 * and the values reported by voiceCommandGenerator and id, so the command strings passed in must
 * use the token set of that voice.
 */
class MediaVoiceCommandPlayer(private var context: Context, private val voice: Voice) : FocusableVoiceCommandPlayer(context) {

    /**
     * Each constant selects one branch of fillDictionary: JanekCz and JanekEn have their own
     * branches, and KokoCz falls through to the final else branch.
     */
    enum class Voice {
        JanekCz,
        KokoCz,
        JanekEn
    }

    /**
     * Maps the voice to an integer: JanekCz gives 0, JanekEn gives 1, and every other voice, which
     * here is only KokoCz, gives 2 through the else branch.
     */
    override val voiceCommandGenerator: Int
        get() {
            return when (voice) {
                Voice.JanekCz -> 0
                Voice.JanekEn -> 1
                else -> 2
            }
        }

    /**
     * Derived from the enum constant name in lower case, so JanekCz yields "janekcz", KokoCz
     * yields "kokocz" and JanekEn yields "janeken"; renaming an enum constant changes this id.
     */
    override val id: String
        get() {
            return voice.name.lowercase()
        }

    /**
     * FIFO of the tokens of the command currently being spoken; onPlayCommand appends a fully
     * validated command and playNextWord removes one token from the head per clip.
     */
    private val wordQueue = LinkedList<String>()
    /**
     * Token to raw resource id for the current voice; a missing key or a value of 0 both count as
     * "no clip" in onPlayCommand and getPlayableResource.
     */
    private val dictionary = HashMap<String, Int>()

    /**
     * Held so onDestroy can unregister exactly the instance registered in onCreate; null means
     * nothing is registered.
     */
    private var bluetoothAudioPlayingChangeReceiver: BluetoothAudioPlayingChangeReceiver? = null

    /**
     * Last A2DP playing state reported by the receiver; it starts as not playing, so the first
     * command while Bluetooth audio is connected is preceded by the silence clip until a playing
     * broadcast arrives.
     */
    @Suppress("deprecation")
    private var currentBluetoothPlayingState = BluetoothA2dp.STATE_NOT_PLAYING
    /**
     * True only for the exact STATE_PLAYING value; any other reported state, including the -1
     * default from the receiver, counts as not playing.
     */
    private val isPlayingOverBluetooth get() = (currentBluetoothPlayingState == BluetoothA2dp.STATE_PLAYING)
    /**
     * Set while the silence clip is the current clip, so the receiver knows it may cut that clip
     * short; it is cleared on every completion and whenever a real word starts.
     */
    private var isPlayingEmptySound = false

    /**
     * Prepares the player for use: the dictionary and the broadcast receiver are both set up here
     * and torn down or replaced only through onCreate and onDestroy.
     */
    override fun onCreate() {
        super.onCreate()
        // Clearing first means a repeated onCreate rebuilds the map from scratch for this voice
        // instead of adding to an earlier one.
        dictionary.clear()
        fillDictionary(dictionary)

        // A new receiver is created on each onCreate; the field keeps only the latest, so onCreate
        // and onDestroy are expected to alternate.
        bluetoothAudioPlayingChangeReceiver = BluetoothAudioPlayingChangeReceiver()

        // Subscribes only to A2DP playing-state changes; every such broadcast updates
        // currentBluetoothPlayingState through onBluetoothAudioPlayingChanged.
        @Suppress("deprecation")
        context.registerReceiver(
            bluetoothAudioPlayingChangeReceiver,
            IntentFilter(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED)
        )
    }

    /**
     * Stops any clip, empties the queue and unregisters the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearQueue()

        // The null check and the reset below keep unregisterReceiver from being called twice for
        // one registration, since Android throws for a receiver that is not registered.
        if (bluetoothAudioPlayingChangeReceiver != null) {
            context.unregisterReceiver(bluetoothAudioPlayingChangeReceiver)
            bluetoothAudioPlayingChangeReceiver = null
        }
    }

    /**
     * Synchronized with clearQueue, so a new command and a queue reset never interleave on the
     * same instance; the call to clearQueue re-enters the same monitor.
     */
    @Synchronized
    override fun onPlayCommand(command: String) {
        // Any clip still playing is stopped and old tokens dropped before validation, so even a
        // command that is then rejected silences the previous one.
        clearQueue()

        // Every command is logged to the debug event log before validation, whether or not it ends
        // up being played.
        context.getMapApplication().debugEventLogger.logEvent(NavigationVoiceEvent(command, command, false))

        // Commas are deleted rather than turned into spaces, then the text is split on single
        // spaces and empty pieces are dropped; for example "potom, vlevo" becomes ["potom",
        // "vlevo"], while "vlevo,potom" becomes the single token "vlevopotom", which has no entry
        // and rejects the command.
        val words = command
            .replace(",", "")
            .split(" ")
            .filter { it.isNotBlank() }

        // All tokens are checked before anything is queued, so a command is either spoken in full
        // or not at all.
        for (word in words) {
            // The first token with no clip ends the method: it is logged as a debug event and
            // reported to Crashlytics with both the token and the whole command, and wordQueue
            // stays empty.
            if (!dictionary.containsKey(word) || dictionary[word] == 0) {
                context.getMapApplication().debugEventLogger
                    .logEvent(NavigationVoiceEvent("missing \"$word\"", "command \"$command\"", true))
                Crashlytics.logException(Exception("missing \"$word\", command \"$command\""))
                return
            }
        }

        // Reached only when every token has a non-zero resource id; an empty or all-comma command
        // passes with zero tokens and queues nothing.
        wordQueue.addAll(words)

        // Nothing starts when the base class provides no player, but the tokens remain queued.
        getMediaPlayer()?.let {
            // With Bluetooth audio connected and the A2DP link idle, the silence clip goes first;
            // otherwise the first word starts at once. With zero queued tokens the else branch
            // goes straight to releaseAudioFocus.
            if (isBluetoothAudioConnected && !isPlayingOverBluetooth) {
                playEmptySound(it) // to refresh Bluetooth speaker state
            } else {
                playNextWord(it)
            }
        }
    }

    /**
     * The base class calls this with the player once a clip finishes, which drives the queue
     * forward one token per completed clip until it is empty.
     */
    override fun onMediaPlayerCompleted(mp: MediaPlayer) {
        super.onMediaPlayerCompleted(mp)

        // Whether the clip that just ended was the silence clip or a word, the next clip is a
        // word, so the flag is dropped here.
        isPlayingEmptySound = false
        playNextWord(mp)
    }

    /**
     * Shared by onPlayCommand, onDestroy and onPlaybackDisabled to stop output and forget any
     * pending tokens.
     */
    @Synchronized
    private fun clearQueue() {
        // stop is only called on a player that reports it is playing; an idle or absent player is
        // left as it is.
        getMediaPlayer()?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
        // Emptying the queue means a completion callback for the stopped clip finds nothing left
        // and goes to releaseAudioFocus.
        wordQueue.clear()
    }

    /**
     * Returns 0 for a token with no entry, the same value used in the map for "no clip", so
     * callers need only one check.
     */
    private fun getPlayableResource(word: String): Int {
        return dictionary[word] ?: 0
    }

    /**
     * Plays the next playable token, or releases audio focus when none is left; called for the
     * first word of a command and after each completed clip.
     */
    private fun playNextWord(player: MediaPlayer) {
        // A real word, or the end of the queue, follows from here, so the silence flag no longer
        // applies.
        isPlayingEmptySound = false
        // poll removes the head token, so each token is played at most once.
        if (wordQueue.isNotEmpty()) {
            val resourceId = getPlayableResource(wordQueue.poll())
            // A token with id 0 is skipped by calling this method again on the following token, so
            // the recursion depth grows with the number of consecutive unplayable tokens.
            if (resourceId != 0)
                playRawResource(player, resourceId)
            else
                playNextWord(player)
        } else {
            // Audio focus is given up only after the last token, so a multi-word command keeps
            // focus between its clips.
            releaseAudioFocus()
        }
    }

    /**
     * Plays one second of silence so the Bluetooth speaker can change to playing before the first
     * word; the words stay queued and start from the completion callback.
     */
    private fun playEmptySound(player: MediaPlayer) {
        isPlayingEmptySound = true
        // The flag is set before playback starts so that a playing broadcast arriving during the
        // silence can recognise it.
        playRawResource(player, R.raw.silence_1s)
    }

    /**
     * Stops the current clip and drops pending tokens, the same as the reset done before each new
     * command.
     */
    override fun onPlaybackDisabled() {
        clearQueue()
    }

    /**
     * Called by the receiver for every A2DP playing-state broadcast, whatever the current
     * playback.
     */
    private fun onBluetoothAudioPlayingChanged(state: Int) {
        currentBluetoothPlayingState = state
        // Only the change to playing while the silence clip is still running matters; other states
        // are just stored for the next onPlayCommand.
        if (state == BluetoothA2dp.STATE_PLAYING &&
            isPlayingEmptySound) {
            // Seeking to the player's duration moves the silence clip to its end so that it
            // finishes early and the following words are not delayed by the full second.
            getMediaPlayer()?.seekTo(getMediaPlayer()!!.duration) // end empty sound
        }
    }

    /**
     * Fills the given map with the token set of the current voice; the three voices use different
     * token spellings, so a command built for one voice is rejected by another.
     */
    private fun fillDictionary(dictionary: MutableMap<String, Int>) {
        // JanekCz tokens are lower-case words joined by underscores, with prefixes for letters
        // (abeceda_), numbers (cislovky_) and number forms (cislovky_za_, cislovky_v_).
        if (voice == Voice.JanekCz) {
            // The key is the token as it appears in a command; it does not always match the
            // resource name, as the vyjedte_vyjezdem_ keys below show.
            dictionary["potom"] = R.raw.janek_cz_potom
            dictionary["znovu"] = R.raw.janek_cz_znovu
            dictionary["na_kruhovem_objezdu"] = R.raw.janek_cz_na_kruhovem_objezdu
            dictionary["sjedte"] = R.raw.janek_cz_sjedte
            dictionary["na_vyjezd"] = R.raw.janek_cz_na_vyjezd
            dictionary["na_vyjezdu"] = R.raw.janek_cz_na_vyjezdu
            dictionary["se_drzte"] = R.raw.janek_cz_se_drzte
            dictionary["vlevo"] = R.raw.janek_cz_vlevo
            dictionary["uprostred"] = R.raw.janek_cz_uprostred
            dictionary["vpravo"] = R.raw.janek_cz_vpravo
            dictionary["kilometr"] = R.raw.janek_cz_kilometr
            dictionary["kilometru"] = R.raw.janek_cz_kilometru
            dictionary["kilometry"] = R.raw.janek_cz_kilometry
            dictionary["a_pul_kilometru"] = R.raw.janek_cz_a_pul_kilometru
            dictionary["metr"] = R.raw.janek_cz_metr
            dictionary["metry"] = R.raw.janek_cz_metry
            dictionary["metru"] = R.raw.janek_cz_metru
            dictionary["abeceda_a"] = R.raw.janek_cz_abeceda_a
            dictionary["abeceda_b"] = R.raw.janek_cz_abeceda_b
            dictionary["abeceda_c"] = R.raw.janek_cz_abeceda_c
            dictionary["abeceda_d"] = R.raw.janek_cz_abeceda_d
            dictionary["abeceda_e"] = R.raw.janek_cz_abeceda_e
            dictionary["abeceda_f"] = R.raw.janek_cz_abeceda_f
            dictionary["abeceda_g"] = R.raw.janek_cz_abeceda_g
            dictionary["abeceda_h"] = R.raw.janek_cz_abeceda_h
            dictionary["abeceda_i"] = R.raw.janek_cz_abeceda_i
            dictionary["abeceda_j"] = R.raw.janek_cz_abeceda_j
            dictionary["abeceda_k"] = R.raw.janek_cz_abeceda_k
            dictionary["abeceda_l"] = R.raw.janek_cz_abeceda_l
            dictionary["abeceda_m"] = R.raw.janek_cz_abeceda_m
            dictionary["abeceda_n"] = R.raw.janek_cz_abeceda_n
            dictionary["abeceda_o"] = R.raw.janek_cz_abeceda_o
            dictionary["abeceda_p"] = R.raw.janek_cz_abeceda_p
            dictionary["abeceda_q"] = R.raw.janek_cz_abeceda_q
            dictionary["abeceda_r"] = R.raw.janek_cz_abeceda_r
            dictionary["abeceda_s"] = R.raw.janek_cz_abeceda_s
            dictionary["abeceda_t"] = R.raw.janek_cz_abeceda_t
            dictionary["abeceda_u"] = R.raw.janek_cz_abeceda_u
            dictionary["abeceda_v"] = R.raw.janek_cz_abeceda_v
            dictionary["abeceda_w"] = R.raw.janek_cz_abeceda_w
            dictionary["abeceda_x"] = R.raw.janek_cz_abeceda_x
            dictionary["abeceda_y"] = R.raw.janek_cz_abeceda_y
            dictionary["abeceda_z"] = R.raw.janek_cz_abeceda_z
            // Numbers have single clips only for 0 to 20, the tens up to 90 and the hundreds up to
            // 1000, so a value such as 250 can only be spoken if the command contains separate
            // tokens, for example cislovky_200 cislovky_50.
            dictionary["cislovky_0"] = R.raw.janek_cz_cislovky_0000
            // Both cislovky_jeden and cislovky_1 exist, with different clips, so the command
            // decides which recording of one is played.
            dictionary["cislovky_jeden"] = R.raw.janek_cz_cislovky_jeden
            dictionary["cislovky_1"] = R.raw.janek_cz_cislovky_0001
            dictionary["cislovky_2"] = R.raw.janek_cz_cislovky_0002
            dictionary["cislovky_3"] = R.raw.janek_cz_cislovky_0003
            dictionary["cislovky_4"] = R.raw.janek_cz_cislovky_0004
            dictionary["cislovky_5"] = R.raw.janek_cz_cislovky_0005
            dictionary["cislovky_6"] = R.raw.janek_cz_cislovky_0006
            dictionary["cislovky_7"] = R.raw.janek_cz_cislovky_0007
            dictionary["cislovky_8"] = R.raw.janek_cz_cislovky_0008
            dictionary["cislovky_9"] = R.raw.janek_cz_cislovky_0009
            dictionary["cislovky_10"] = R.raw.janek_cz_cislovky_0010
            dictionary["cislovky_11"] = R.raw.janek_cz_cislovky_0011
            dictionary["cislovky_12"] = R.raw.janek_cz_cislovky_0012
            dictionary["cislovky_13"] = R.raw.janek_cz_cislovky_0013
            dictionary["cislovky_14"] = R.raw.janek_cz_cislovky_0014
            dictionary["cislovky_15"] = R.raw.janek_cz_cislovky_0015
            dictionary["cislovky_16"] = R.raw.janek_cz_cislovky_0016
            dictionary["cislovky_17"] = R.raw.janek_cz_cislovky_0017
            dictionary["cislovky_18"] = R.raw.janek_cz_cislovky_0018
            dictionary["cislovky_19"] = R.raw.janek_cz_cislovky_0019
            dictionary["cislovky_20"] = R.raw.janek_cz_cislovky_0020
            dictionary["cislovky_30"] = R.raw.janek_cz_cislovky_0030
            dictionary["cislovky_40"] = R.raw.janek_cz_cislovky_0040
            dictionary["cislovky_50"] = R.raw.janek_cz_cislovky_0050
            dictionary["cislovky_60"] = R.raw.janek_cz_cislovky_0060
            dictionary["cislovky_70"] = R.raw.janek_cz_cislovky_0070
            dictionary["cislovky_80"] = R.raw.janek_cz_cislovky_0080
            dictionary["cislovky_90"] = R.raw.janek_cz_cislovky_0090
            dictionary["cislovky_100"] = R.raw.janek_cz_cislovky_0100
            dictionary["cislovky_200"] = R.raw.janek_cz_cislovky_0200
            dictionary["cislovky_300"] = R.raw.janek_cz_cislovky_0300
            dictionary["cislovky_400"] = R.raw.janek_cz_cislovky_0400
            dictionary["cislovky_500"] = R.raw.janek_cz_cislovky_0500
            dictionary["cislovky_600"] = R.raw.janek_cz_cislovky_0600
            dictionary["cislovky_700"] = R.raw.janek_cz_cislovky_0700
            dictionary["cislovky_800"] = R.raw.janek_cz_cislovky_0800
            dictionary["cislovky_900"] = R.raw.janek_cz_cislovky_0900
            dictionary["cislovky_1000"] = R.raw.janek_cz_cislovky_1000
            // The cislovky_za_ series uses the same number steps but has only a cislovky_za_jeden
            // key for one, with no cislovky_za_1.
            dictionary["cislovky_za_jeden"] = R.raw.janek_cz_cislovky_za_jeden
            dictionary["cislovky_za_2"] = R.raw.janek_cz_cislovky_za_0002
            dictionary["cislovky_za_3"] = R.raw.janek_cz_cislovky_za_0003
            dictionary["cislovky_za_4"] = R.raw.janek_cz_cislovky_za_0004
            dictionary["cislovky_za_5"] = R.raw.janek_cz_cislovky_za_0005
            dictionary["cislovky_za_6"] = R.raw.janek_cz_cislovky_za_0006
            dictionary["cislovky_za_7"] = R.raw.janek_cz_cislovky_za_0007
            dictionary["cislovky_za_8"] = R.raw.janek_cz_cislovky_za_0008
            dictionary["cislovky_za_9"] = R.raw.janek_cz_cislovky_za_0009
            dictionary["cislovky_za_10"] = R.raw.janek_cz_cislovky_za_0010
            dictionary["cislovky_za_11"] = R.raw.janek_cz_cislovky_za_0011
            dictionary["cislovky_za_12"] = R.raw.janek_cz_cislovky_za_0012
            dictionary["cislovky_za_13"] = R.raw.janek_cz_cislovky_za_0013
            dictionary["cislovky_za_14"] = R.raw.janek_cz_cislovky_za_0014
            dictionary["cislovky_za_15"] = R.raw.janek_cz_cislovky_za_0015
            dictionary["cislovky_za_16"] = R.raw.janek_cz_cislovky_za_0016
            dictionary["cislovky_za_17"] = R.raw.janek_cz_cislovky_za_0017
            dictionary["cislovky_za_18"] = R.raw.janek_cz_cislovky_za_0018
            dictionary["cislovky_za_19"] = R.raw.janek_cz_cislovky_za_0019
            dictionary["cislovky_za_20"] = R.raw.janek_cz_cislovky_za_0020
            dictionary["cislovky_za_30"] = R.raw.janek_cz_cislovky_za_0030
            dictionary["cislovky_za_40"] = R.raw.janek_cz_cislovky_za_0040
            dictionary["cislovky_za_50"] = R.raw.janek_cz_cislovky_za_0050
            dictionary["cislovky_za_60"] = R.raw.janek_cz_cislovky_za_0060
            dictionary["cislovky_za_70"] = R.raw.janek_cz_cislovky_za_0070
            dictionary["cislovky_za_80"] = R.raw.janek_cz_cislovky_za_0080
            dictionary["cislovky_za_90"] = R.raw.janek_cz_cislovky_za_0090
            dictionary["cislovky_za_100"] = R.raw.janek_cz_cislovky_za_0100
            dictionary["cislovky_za_200"] = R.raw.janek_cz_cislovky_za_0200
            dictionary["cislovky_za_300"] = R.raw.janek_cz_cislovky_za_0300
            dictionary["cislovky_za_400"] = R.raw.janek_cz_cislovky_za_0400
            dictionary["cislovky_za_500"] = R.raw.janek_cz_cislovky_za_0500
            dictionary["cislovky_za_600"] = R.raw.janek_cz_cislovky_za_0600
            dictionary["cislovky_za_700"] = R.raw.janek_cz_cislovky_za_0700
            dictionary["cislovky_za_800"] = R.raw.janek_cz_cislovky_za_0800
            dictionary["cislovky_za_900"] = R.raw.janek_cz_cislovky_za_0900
            dictionary["cislovky_za_1000"] = R.raw.janek_cz_cislovky_za_1000
            // The cislovky_v_ series covers only 2 to 10; tokens for other values in this form
            // have no entry and reject the command.
            dictionary["cislovky_v_2"] = R.raw.janek_cz_cislovky_v_02
            dictionary["cislovky_v_3"] = R.raw.janek_cz_cislovky_v_03
            dictionary["cislovky_v_4"] = R.raw.janek_cz_cislovky_v_04
            dictionary["cislovky_v_5"] = R.raw.janek_cz_cislovky_v_05
            dictionary["cislovky_v_6"] = R.raw.janek_cz_cislovky_v_06
            dictionary["cislovky_v_7"] = R.raw.janek_cz_cislovky_v_07
            dictionary["cislovky_v_8"] = R.raw.janek_cz_cislovky_v_08
            dictionary["cislovky_v_9"] = R.raw.janek_cz_cislovky_v_09
            dictionary["cislovky_v_10"] = R.raw.janek_cz_cislovky_v_10
            // Short function words get their own clips so they can be joined freely with the
            // longer phrases around them.
            dictionary["v"] = R.raw.janek_cz_v
            dictionary["dorazili_jste_do_cile_v1"] = R.raw.janek_cz_dorazili_jste_do_cile_v1
            dictionary["dorazili_jste_do_cile_v2"] = R.raw.janek_cz_dorazili_jste_do_cile_v2
            dictionary["dorazili_jste_do_cile_v3"] = R.raw.janek_cz_dorazili_jste_do_cile_v3
            dictionary["dorazili_jste_do_cile_v4"] = R.raw.janek_cz_dorazili_jste_do_cile_v4
            dictionary["dorazili_jste_do_cile_v5"] = R.raw.janek_cz_dorazili_jste_do_cile_v5
            dictionary["dorazili_jste_do_vybraneho_mista"] = R.raw.janek_cz_dorazili_jste_do_vybraneho_mista
            dictionary["budete_na_vybranem_miste"] = R.raw.janek_cz_budete_na_vybranem_miste
            dictionary["budete_v_cili"] = R.raw.janek_cz_budete_v_cili
            dictionary["pokracujte_rovne"] = R.raw.janek_cz_pokracujte_rovne
            // Exit numbers 1 to 8 are keyed vyjedte_vyjezdem_N but point to resources named
            // janek_cz_vyjezdem_N.
            dictionary["vyjedte_vyjezdem_1"] = R.raw.janek_cz_vyjezdem_1
            dictionary["vyjedte_vyjezdem_2"] = R.raw.janek_cz_vyjezdem_2
            dictionary["vyjedte_vyjezdem_3"] = R.raw.janek_cz_vyjezdem_3
            dictionary["vyjedte_vyjezdem_4"] = R.raw.janek_cz_vyjezdem_4
            dictionary["vyjedte_vyjezdem_5"] = R.raw.janek_cz_vyjezdem_5
            dictionary["vyjedte_vyjezdem_6"] = R.raw.janek_cz_vyjezdem_6
            dictionary["vyjedte_vyjezdem_7"] = R.raw.janek_cz_vyjezdem_7
            dictionary["vyjedte_vyjezdem_8"] = R.raw.janek_cz_vyjezdem_8
            dictionary["se_otocte"] = R.raw.janek_cz_se_otocte
            dictionary["v_levem"] = R.raw.janek_cz_v_levem
            dictionary["v_levych"] = R.raw.janek_cz_v_levych
            dictionary["v_pravem"] = R.raw.janek_cz_v_pravem
            dictionary["v_pravych"] = R.raw.janek_cz_v_pravych
            dictionary["v_prostrednich"] = R.raw.janek_cz_v_prostrednich
            dictionary["v_prostrednim"] = R.raw.janek_cz_v_prostrednim
            dictionary["levem"] = R.raw.janek_cz_levem
            dictionary["levych"] = R.raw.janek_cz_levych
            dictionary["pravem"] = R.raw.janek_cz_pravem
            dictionary["pravych"] = R.raw.janek_cz_pravych
            dictionary["prostrednich"] = R.raw.janek_cz_prostrednich
            dictionary["prostrednim"] = R.raw.janek_cz_prostrednim
            dictionary["pruhu"] = R.raw.janek_cz_pruhu
            dictionary["pruzich"] = R.raw.janek_cz_pruzich
            dictionary["na_rozcesti"] = R.raw.janek_cz_na_rozcesti
            dictionary["odbocte"] = R.raw.janek_cz_odbocte
            dictionary["pokracujte"] = R.raw.janek_cz_pokracujte
            dictionary["po"] = R.raw.janek_cz_po
            dictionary["ostre"] = R.raw.janek_cz_ostre
            dictionary["mirne"] = R.raw.janek_cz_mirne
            dictionary["bile"] = R.raw.janek_cz_bile
            dictionary["cerne"] = R.raw.janek_cz_cerne
            dictionary["cervene"] = R.raw.janek_cz_cervene
            dictionary["cyklotrase"] = R.raw.janek_cz_cyklotrase
            dictionary["fialove"] = R.raw.janek_cz_fialove
            dictionary["hnede"] = R.raw.janek_cz_hnede
            dictionary["modre"] = R.raw.janek_cz_modre
            dictionary["naucne_stezce"] = R.raw.janek_cz_naucne_stezce
            dictionary["oranzove"] = R.raw.janek_cz_oranzove
            dictionary["zelene"] = R.raw.janek_cz_zelene
            dictionary["zlute"] = R.raw.janek_cz_zlute
            dictionary["smer"] = R.raw.janek_cz_smer
            dictionary["silnice"] = R.raw.janek_cz_silnice
            dictionary["vratte_se_na_trasu"] = R.raw.janek_cz_vratte_se_na_trasu
            dictionary["vyjedte"] = R.raw.janek_cz_vyjedte
            dictionary["a"] = R.raw.janek_cz_a
            dictionary["ted"] = R.raw.janek_cz_ted
        } else if (voice == Voice.JanekEn) {
            dictionary["then"] = R.raw.janek_en_then
            dictionary["again"] = R.raw.janek_en_again
            dictionary["on_the_roundabout"] = R.raw.janek_en_on_the_roundabout
            dictionary["exit"] = R.raw.janek_en_exit
            dictionary["take_the_exit"] = R.raw.janek_en_take_the_exit
            dictionary["keep"] = R.raw.janek_en_keep
            dictionary["left"] = R.raw.janek_en_left
            dictionary["middle"] = R.raw.janek_en_middle
            dictionary["right"] = R.raw.janek_en_right
            dictionary["kilometer"] = R.raw.janek_en_kilometer
            dictionary["kilometers"] = R.raw.janek_en_kilometers
            dictionary["and_half_kilometer"] = R.raw.janek_en_and_half_kilometer
            dictionary["and_half_kilometers"] = R.raw.janek_en_and_half_kilometers
            dictionary["meter"] = R.raw.janek_en_meter
            dictionary["meters"] = R.raw.janek_en_meters
            dictionary["alphabet_a"] = R.raw.janek_en_alphabet_a
            dictionary["alphabet_b"] = R.raw.janek_en_alphabet_b
            dictionary["alphabet_c"] = R.raw.janek_en_alphabet_c
            dictionary["alphabet_d"] = R.raw.janek_en_alphabet_d
            dictionary["alphabet_e"] = R.raw.janek_en_alphabet_e
            dictionary["alphabet_f"] = R.raw.janek_en_alphabet_f
            dictionary["alphabet_g"] = R.raw.janek_en_alphabet_g
            dictionary["alphabet_h"] = R.raw.janek_en_alphabet_h
            dictionary["alphabet_i"] = R.raw.janek_en_alphabet_i
            dictionary["alphabet_j"] = R.raw.janek_en_alphabet_j
            dictionary["alphabet_k"] = R.raw.janek_en_alphabet_k
            dictionary["alphabet_l"] = R.raw.janek_en_alphabet_l
            dictionary["alphabet_m"] = R.raw.janek_en_alphabet_m
            dictionary["alphabet_n"] = R.raw.janek_en_alphabet_n
            dictionary["alphabet_o"] = R.raw.janek_en_alphabet_o
            dictionary["alphabet_p"] = R.raw.janek_en_alphabet_p
            dictionary["alphabet_q"] = R.raw.janek_en_alphabet_q
            dictionary["alphabet_r"] = R.raw.janek_en_alphabet_r
            dictionary["alphabet_s"] = R.raw.janek_en_alphabet_s
            dictionary["alphabet_t"] = R.raw.janek_en_alphabet_t
            dictionary["alphabet_u"] = R.raw.janek_en_alphabet_u
            dictionary["alphabet_v"] = R.raw.janek_en_alphabet_v
            dictionary["alphabet_w"] = R.raw.janek_en_alphabet_w
            dictionary["alphabet_x"] = R.raw.janek_en_alphabet_x
            dictionary["alphabet_y"] = R.raw.janek_en_alphabet_y
            dictionary["alphabet_z"] = R.raw.janek_en_alphabet_z
            // Like the Czech voice, single clips exist only for 0 to 20, the tens up to 90 and the
            // hundreds up to 1000.
            dictionary["numbers_0"] = R.raw.janek_en_numbers_0000
            dictionary["numbers_1"] = R.raw.janek_en_numbers_0001
            dictionary["numbers_2"] = R.raw.janek_en_numbers_0002
            dictionary["numbers_3"] = R.raw.janek_en_numbers_0003
            dictionary["numbers_4"] = R.raw.janek_en_numbers_0004
            dictionary["numbers_5"] = R.raw.janek_en_numbers_0005
            dictionary["numbers_6"] = R.raw.janek_en_numbers_0006
            dictionary["numbers_7"] = R.raw.janek_en_numbers_0007
            dictionary["numbers_8"] = R.raw.janek_en_numbers_0008
            dictionary["numbers_9"] = R.raw.janek_en_numbers_0009
            dictionary["numbers_10"] = R.raw.janek_en_numbers_0010
            dictionary["numbers_11"] = R.raw.janek_en_numbers_0011
            dictionary["numbers_12"] = R.raw.janek_en_numbers_0012
            dictionary["numbers_13"] = R.raw.janek_en_numbers_0013
            dictionary["numbers_14"] = R.raw.janek_en_numbers_0014
            dictionary["numbers_15"] = R.raw.janek_en_numbers_0015
            dictionary["numbers_16"] = R.raw.janek_en_numbers_0016
            dictionary["numbers_17"] = R.raw.janek_en_numbers_0017
            dictionary["numbers_18"] = R.raw.janek_en_numbers_0018
            dictionary["numbers_19"] = R.raw.janek_en_numbers_0019
            dictionary["numbers_20"] = R.raw.janek_en_numbers_0020
            dictionary["numbers_30"] = R.raw.janek_en_numbers_0030
            dictionary["numbers_40"] = R.raw.janek_en_numbers_0040
            dictionary["numbers_50"] = R.raw.janek_en_numbers_0050
            dictionary["numbers_60"] = R.raw.janek_en_numbers_0060
            dictionary["numbers_70"] = R.raw.janek_en_numbers_0070
            dictionary["numbers_80"] = R.raw.janek_en_numbers_0080
            dictionary["numbers_90"] = R.raw.janek_en_numbers_0090
            dictionary["numbers_100"] = R.raw.janek_en_numbers_0100
            dictionary["numbers_200"] = R.raw.janek_en_numbers_0200
            dictionary["numbers_300"] = R.raw.janek_en_numbers_0300
            dictionary["numbers_400"] = R.raw.janek_en_numbers_0400
            dictionary["numbers_500"] = R.raw.janek_en_numbers_0500
            dictionary["numbers_600"] = R.raw.janek_en_numbers_0600
            dictionary["numbers_700"] = R.raw.janek_en_numbers_0700
            dictionary["numbers_800"] = R.raw.janek_en_numbers_0800
            dictionary["numbers_900"] = R.raw.janek_en_numbers_0900
            dictionary["numbers_1000"] = R.raw.janek_en_numbers_1000
            // The numbers_in_ series starts at 1; there is no numbers_in_0 key.
            dictionary["numbers_in_1"] = R.raw.janek_en_numbers_in_0001
            dictionary["numbers_in_2"] = R.raw.janek_en_numbers_in_0002
            dictionary["numbers_in_3"] = R.raw.janek_en_numbers_in_0003
            dictionary["numbers_in_4"] = R.raw.janek_en_numbers_in_0004
            dictionary["numbers_in_5"] = R.raw.janek_en_numbers_in_0005
            dictionary["numbers_in_6"] = R.raw.janek_en_numbers_in_0006
            dictionary["numbers_in_7"] = R.raw.janek_en_numbers_in_0007
            dictionary["numbers_in_8"] = R.raw.janek_en_numbers_in_0008
            dictionary["numbers_in_9"] = R.raw.janek_en_numbers_in_0009
            dictionary["numbers_in_10"] = R.raw.janek_en_numbers_in_0010
            dictionary["numbers_in_11"] = R.raw.janek_en_numbers_in_0011
            dictionary["numbers_in_12"] = R.raw.janek_en_numbers_in_0012
            dictionary["numbers_in_13"] = R.raw.janek_en_numbers_in_0013
            dictionary["numbers_in_14"] = R.raw.janek_en_numbers_in_0014
            dictionary["numbers_in_15"] = R.raw.janek_en_numbers_in_0015
            dictionary["numbers_in_16"] = R.raw.janek_en_numbers_in_0016
            dictionary["numbers_in_17"] = R.raw.janek_en_numbers_in_0017
            dictionary["numbers_in_18"] = R.raw.janek_en_numbers_in_0018
            dictionary["numbers_in_19"] = R.raw.janek_en_numbers_in_0019
            dictionary["numbers_in_20"] = R.raw.janek_en_numbers_in_0020
            dictionary["numbers_in_30"] = R.raw.janek_en_numbers_in_0030
            dictionary["numbers_in_40"] = R.raw.janek_en_numbers_in_0040
            dictionary["numbers_in_50"] = R.raw.janek_en_numbers_in_0050
            dictionary["numbers_in_60"] = R.raw.janek_en_numbers_in_0060
            dictionary["numbers_in_70"] = R.raw.janek_en_numbers_in_0070
            dictionary["numbers_in_80"] = R.raw.janek_en_numbers_in_0080
            dictionary["numbers_in_90"] = R.raw.janek_en_numbers_in_0090
            dictionary["numbers_in_100"] = R.raw.janek_en_numbers_in_0100
            dictionary["numbers_in_200"] = R.raw.janek_en_numbers_in_0200
            dictionary["numbers_in_300"] = R.raw.janek_en_numbers_in_0300
            dictionary["numbers_in_400"] = R.raw.janek_en_numbers_in_0400
            dictionary["numbers_in_500"] = R.raw.janek_en_numbers_in_0500
            dictionary["numbers_in_600"] = R.raw.janek_en_numbers_in_0600
            dictionary["numbers_in_700"] = R.raw.janek_en_numbers_in_0700
            dictionary["numbers_in_800"] = R.raw.janek_en_numbers_in_0800
            dictionary["numbers_in_900"] = R.raw.janek_en_numbers_in_0900
            dictionary["numbers_in_1000"] = R.raw.janek_en_numbers_in_1000
            // Exit numbers 1 to 8 each have one phrase clip, separate from the exit and
            // take_the_exit word clips.
            dictionary["take_exit_1"] = R.raw.janek_en_take_exit_1
            dictionary["take_exit_2"] = R.raw.janek_en_take_exit_2
            dictionary["take_exit_3"] = R.raw.janek_en_take_exit_3
            dictionary["take_exit_4"] = R.raw.janek_en_take_exit_4
            dictionary["take_exit_5"] = R.raw.janek_en_take_exit_5
            dictionary["take_exit_6"] = R.raw.janek_en_take_exit_6
            dictionary["take_exit_7"] = R.raw.janek_en_take_exit_7
            dictionary["take_exit_8"] = R.raw.janek_en_take_exit_8
            dictionary["you_have_reached_the_pass_point"] = R.raw.janek_en_you_have_reached_the_pass_point
            dictionary["you_will_reach_the_pass_point"] = R.raw.janek_en_you_will_reach_the_pass_point
            dictionary["you_will_reach_your_destination"] = R.raw.janek_en_you_will_reach_your_destination
            dictionary["you_have_reached_your_destination"] = R.raw.janek_en_you_have_reached_your_destination
            dictionary["continue_straight"] = R.raw.janek_en_continue_straight
            dictionary["turn"] = R.raw.janek_en_turn
            dictionary["sharp"] = R.raw.janek_en_sharp
            dictionary["slightly"] = R.raw.janek_en_slightly
            dictionary["turn_back"] = R.raw.janek_en_turn_back
            dictionary["lane"] = R.raw.janek_en_lane
            dictionary["lanes"] = R.raw.janek_en_lanes
            dictionary["at_sign_post"] = R.raw.janek_en_at_sign_post
            dictionary["continue"] = R.raw.janek_en_continue
            dictionary["and_follow"] = R.raw.janek_en_and_follow
            dictionary["white"] = R.raw.janek_en_white
            dictionary["black"] = R.raw.janek_en_black
            dictionary["red"] = R.raw.janek_en_red
            dictionary["trail"] = R.raw.janek_en_trail
            dictionary["bike_trail"] = R.raw.janek_en_bike_trail
            dictionary["purple"] = R.raw.janek_en_purple
            dictionary["brown"] = R.raw.janek_en_brown
            dictionary["blue"] = R.raw.janek_en_blue
            dictionary["educational_trail"] = R.raw.janek_en_educational_trail
            dictionary["orange"] = R.raw.janek_en_orange
            dictionary["green"] = R.raw.janek_en_green
            dictionary["yellow"] = R.raw.janek_en_yellow
            dictionary["to"] = R.raw.janek_en_to
            dictionary["road"] = R.raw.janek_en_road
            dictionary["return_to_the_route"] = R.raw.janek_en_return_to_the_route
            dictionary["in"] = R.raw.janek_en_in
            dictionary["and"] = R.raw.janek_en_and
            dictionary["now"] = R.raw.janek_en_now
        } else {
            // KokoCz tokens are whole phrases written without separators, such as odboctevlevo,
            // plus bare digit strings for numbers.
            dictionary["za"] = R.raw.koko_za
            dictionary["metru"] = R.raw.koko_metru
            dictionary["kilometry"] = R.raw.koko_kilometry
            dictionary["kilometru"] = R.raw.koko_kilometru
            // Turn phrases combine the direction and its strength in one token, so each left or
            // right variant needs its own key.
            dictionary["odboctevlevo"] = R.raw.koko_turn_left
            dictionary["odboctevpravo"] = R.raw.koko_turn_right
            dictionary["odboctemirnevlevo"] = R.raw.koko_turn_left_slight
            dictionary["odboctemirnevpravo"] = R.raw.koko_turn_right_slight
            dictionary["odbocteostrevlevo"] = R.raw.koko_turn_left_hard
            dictionary["odbocteostrevpravo"] = R.raw.koko_turn_right_hard
            dictionary["otoctese"] = R.raw.koko_turnaround
            dictionary["pokracujterovne"] = R.raw.koko_straight
            dictionary["sjedtenadalnicnimexitu"] = R.raw.koko_cross_highway_exit
            dictionary["nakruhovemobjezdu"] = R.raw.koko_cross_circle
            dictionary["sjedtenavyjezd"] = R.raw.koko_cross_exit
            dictionary["vyjedtevyjezdem1"] = R.raw.koko_turn_circle_1
            dictionary["vyjedtevyjezdem2"] = R.raw.koko_turn_circle_2
            dictionary["vyjedtevyjezdem3"] = R.raw.koko_turn_circle_3
            dictionary["vyjedtevyjezdem4"] = R.raw.koko_turn_circle_4
            dictionary["vyjedtevyjezdem5"] = R.raw.koko_turn_circle_5
            dictionary["vyjedtevyjezdem6"] = R.raw.koko_turn_circle_6
            dictionary["vyjedtevyjezdem7"] = R.raw.koko_turn_circle_7
            dictionary["vyjedtevyjezdem8"] = R.raw.koko_turn_circle_8
            // Number keys are plain digit strings; unlike the Janek voices they carry no prefix,
            // so a command token like "250" has no entry.
            dictionary["0"] = R.raw.koko_num_000
            dictionary["1"] = R.raw.koko_num_001
            dictionary["2"] = R.raw.koko_num_002
            dictionary["3"] = R.raw.koko_num_003
            dictionary["4"] = R.raw.koko_num_004
            dictionary["5"] = R.raw.koko_num_005
            dictionary["6"] = R.raw.koko_num_006
            dictionary["7"] = R.raw.koko_num_007
            dictionary["8"] = R.raw.koko_num_008
            dictionary["9"] = R.raw.koko_num_009
            dictionary["10"] = R.raw.koko_num_010
            dictionary["11"] = R.raw.koko_num_011
            dictionary["12"] = R.raw.koko_num_012
            dictionary["13"] = R.raw.koko_num_013
            dictionary["14"] = R.raw.koko_num_014
            dictionary["15"] = R.raw.koko_num_015
            dictionary["16"] = R.raw.koko_num_016
            dictionary["17"] = R.raw.koko_num_017
            dictionary["18"] = R.raw.koko_num_018
            dictionary["19"] = R.raw.koko_num_019
            dictionary["20"] = R.raw.koko_num_020
            dictionary["30"] = R.raw.koko_num_030
            dictionary["40"] = R.raw.koko_num_040
            dictionary["50"] = R.raw.koko_num_050
            dictionary["60"] = R.raw.koko_num_060
            dictionary["70"] = R.raw.koko_num_070
            dictionary["80"] = R.raw.koko_num_080
            dictionary["90"] = R.raw.koko_num_090
            dictionary["100"] = R.raw.koko_num_100
            dictionary["200"] = R.raw.koko_num_200
            dictionary["300"] = R.raw.koko_num_300
            dictionary["400"] = R.raw.koko_num_400
            dictionary["500"] = R.raw.koko_num_500
            dictionary["600"] = R.raw.koko_num_600
            dictionary["700"] = R.raw.koko_num_700
            dictionary["800"] = R.raw.koko_num_800
            dictionary["900"] = R.raw.koko_num_900
            dictionary["1000"] = R.raw.koko_num_1000
            // Destination and waypoint phrases each have their own single-token entry.
            dictionary["prujezdnibod"] = R.raw.koko_semidestination
            dictionary["cil"] = R.raw.koko_destination
            dictionary["dorazilijstedocile"] = R.raw.koko_reached_destination
            dictionary["dorazilijstedoprujezdnehobudu"] = R.raw.koko_reached_semidestination
            dictionary["drztesevlevo"] = R.raw.koko_keep_left
            dictionary["drztesevpravo"] = R.raw.koko_keep_right
            dictionary["drzteseuprostred"] = R.raw.koko_keep_middle
            dictionary["apotom"] = R.raw.koko_and_then
            // Letters for this voice run only from abeceda_a to abeceda_m, so a command containing
            // abeceda_n or any later letter is rejected by onPlayCommand.
            dictionary["abeceda_a"] = R.raw.koko_letter_a
            dictionary["abeceda_b"] = R.raw.koko_letter_b
            dictionary["abeceda_c"] = R.raw.koko_letter_c
            dictionary["abeceda_d"] = R.raw.koko_letter_d
            dictionary["abeceda_e"] = R.raw.koko_letter_e
            dictionary["abeceda_f"] = R.raw.koko_letter_f
            dictionary["abeceda_g"] = R.raw.koko_letter_g
            dictionary["abeceda_h"] = R.raw.koko_letter_h
            dictionary["abeceda_i"] = R.raw.koko_letter_i
            dictionary["abeceda_j"] = R.raw.koko_letter_j
            dictionary["abeceda_k"] = R.raw.koko_letter_k
            dictionary["abeceda_l"] = R.raw.koko_letter_l
            dictionary["abeceda_m"] = R.raw.koko_letter_m
        }
    }

    /**
     * Inner class so the broadcast can update the player's Bluetooth state directly through
     * onBluetoothAudioPlayingChanged.
     */
    private inner class BluetoothAudioPlayingChangeReceiver : BroadcastReceiver() {
        @Suppress("DEPRECATION")
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra yields -1, which is never STATE_PLAYING, so it is
            // stored and treated as not playing.
            val state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
            onBluetoothAudioPlayingChanged(state)
        }

    }
}
