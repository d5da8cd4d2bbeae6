package cz.obrirel.mapy.navigation.voice

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import androidx.annotation.RawRes

/**
 * Base of the voice players: each command is spoken under transient audio focus (other audio ducks meanwhile), on
 * the stream and with the attributes of the Bluetooth mode. Losing the focus disables playback, a ducking loss
 * lowers the volume. Subclasses speak in [onPlayCommand] and release the focus when they are done; recorded clips
 * go through the shared [MediaPlayer] ([playRawResource]), alerts are system tones.
 */
abstract class FocusableVoiceCommandPlayer(private val context: Context) : IVoicePlayer {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private var bluetoothMode = IVoicePlayer.BluetoothMode.Default
    private var mediaPlayer: MediaPlayer? = null
    private var toneGenerator: ToneGenerator? = null
    private var focusRequest: AudioFocusRequest? = null

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { change ->
        when (change) {
            AudioManager.AUDIOFOCUS_GAIN -> onPlaybackEnabled()
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> onDuckedPlaybackEnabled()
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> onPlaybackDisabled()
        }
    }

    override val audioStreamType: Int
        get() = if (bluetoothMode == IVoicePlayer.BluetoothMode.PhoneCall) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC

    /** True when a Bluetooth device takes the media audio. */
    protected val isBluetoothAudioConnected: Boolean
        get() = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { it.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }

    /** Speaks the command; called with the audio focus held. */
    protected abstract fun onPlayCommand(command: String)

    /** The focus was lost: stop speaking. */
    protected abstract fun onPlaybackDisabled()

    /** The focus is held: speak at full volume. */
    protected open fun onPlaybackEnabled() {
        mediaPlayer?.setVolume(1f, 1f)
    }

    /** Another app plays over the voice: speak lower. */
    protected open fun onDuckedPlaybackEnabled() {
        mediaPlayer?.setVolume(DUCKED_VOLUME, DUCKED_VOLUME)
    }

    /** A clip started by [playRawResource] has ended. */
    protected open fun onMediaPlayerCompleted(mp: MediaPlayer) {
    }

    open fun onCreate() {
        mediaPlayer = MediaPlayer().apply { setOnCompletionListener { onMediaPlayerCompleted(it) } }
        toneGenerator = try {
            ToneGenerator(audioStreamType, ToneGenerator.MAX_VOLUME)
        } catch (e: RuntimeException) {
            null
        }
    }

    override fun onDestroy() {
        releaseAudioFocus()
        mediaPlayer?.release()
        mediaPlayer = null
        toneGenerator?.release()
        toneGenerator = null
    }

    override fun play(command: String) {
        if (requestAudioFocus()) {
            onPlaybackEnabled()
            onPlayCommand(command)
        }
    }

    override fun playRecomputeAlert() {
        toneGenerator?.startTone(ToneGenerator.TONE_PROP_ACK, ALERT_DURATION_MS)
    }

    override fun playOverSpeedLimitAlert() {
        toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP2, ALERT_DURATION_MS)
    }

    override fun setBluetoothMode(mode: IVoicePlayer.BluetoothMode) {
        bluetoothMode = mode
    }

    protected fun getMediaPlayer(): MediaPlayer? = mediaPlayer

    protected fun getAudioAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setUsage(
            if (bluetoothMode == IVoicePlayer.BluetoothMode.PhoneCall) AudioAttributes.USAGE_VOICE_COMMUNICATION
            else AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE
        )
        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
        .build()

    /** Plays one raw audio resource on the player, replacing what it played before. */
    protected fun playRawResource(player: MediaPlayer, @RawRes resourceId: Int) {
        player.reset()
        player.setAudioAttributes(getAudioAttributes())
        context.resources.openRawResourceFd(resourceId).use { player.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
        if (bluetoothMode == IVoicePlayer.BluetoothMode.Speaker) {
            player.setPreferredDevice(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER })
        }
        player.prepare()
        player.start()
    }

    protected fun releaseAudioFocus() {
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
    }

    private fun requestAudioFocus(): Boolean {
        val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
            .setAudioAttributes(getAudioAttributes())
            .setOnAudioFocusChangeListener(focusChangeListener)
            .build()
        focusRequest = request
        return audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    private companion object {
        const val DUCKED_VOLUME = 0.3f
        const val ALERT_DURATION_MS = 200
    }
}
