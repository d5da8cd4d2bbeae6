/*
 * Turns power-save-mode change broadcasts into an RxJava Flowable of booleans, where true means
 * power save mode is on. Each call to the provider builds one receiver object, which registers
 * itself with the given context when subscribed, emits the current state at once, and then
 * re-reads PowerManager on every broadcast. Cancelling the subscription unregisters the receiver.
 * With LATEST backpressure, a slow consumer keeps only the newest value.
 */
package cz.obrirel.mapy.tracker.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Cancellable

class PowerSaveModeStateProvider {

    /**
     * Provides stream of boolean values, extracted from [PowerManager.ACTION_POWER_SAVE_MODE_CHANGED] broadcast via context.
     * True value means that power save mode is enabled.
     * False value means that power save mode is disabled.
     */
    fun obtainPowerSaveModeStateFlowable(context: Context): Flowable<Boolean> {
        return Flowable.create(PowerSaveModeStateFlowable(context), BackpressureStrategy.LATEST)
    }

    private class PowerSaveModeStateFlowable(private val mContext: Context) :
        BroadcastReceiver(), FlowableOnSubscribe<Boolean>, Cancellable {

        private var mEmitter: FlowableEmitter<Boolean>? = null

        override fun subscribe(emitter: FlowableEmitter<Boolean>) {
            mEmitter = emitter
            // The cancellable is set before the receiver is registered, so disposing the
            // subscription always leads to unregisterReceiver.
            emitter.setCancellable(this)

            registerReceiver()
            // Emits the current state right away, so subscribers do not have to wait for the first
            // change broadcast.
            refreshPowerSaveModeState()
        }

        private fun registerReceiver() {
            mContext.registerReceiver(
                this,
                IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            )
        }

        private fun unregisterReceiver() {
            mContext.unregisterReceiver(this)
        }

        override fun cancel() {
            unregisterReceiver()
        }

        override fun onReceive(context: Context, intent: Intent) {
            refreshPowerSaveModeState()
        }

        private fun refreshPowerSaveModeState() {
            val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val isPowerSaveModeActive = powerManager?.isPowerSaveMode ?: false
            onValueChanged(isPowerSaveModeActive)
        }

        private fun onValueChanged(newValue: Boolean) {
            mEmitter.let {
                // Emits nothing before subscribe has stored an emitter or after the subscription
                // is cancelled.
                if (it != null && !it.isCancelled) {
                    it.onNext(newValue)
                }
            }
        }
    }
}
