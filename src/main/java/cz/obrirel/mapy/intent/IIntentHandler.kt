/*
 * Contract for components that accept a possibly null Intent and also observe lifecycle events.
 */
package cz.obrirel.mapy.intent

import android.content.Intent
import androidx.lifecycle.LifecycleEventObserver

interface IIntentHandler : LifecycleEventObserver {
    fun handleIntent(intent: Intent?)
}
