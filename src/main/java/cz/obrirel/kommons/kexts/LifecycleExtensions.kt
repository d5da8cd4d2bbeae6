package cz.obrirel.kommons.kexts

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * An action that runs only while its lifecycle is at least started, so nothing runs (for example,
 * a fragment transaction) once the owner has stopped or its state is saved.
 */
class GuardedAction(private val lifecycle: Lifecycle, private val action: () -> Unit) : () -> Unit, View.OnClickListener {
    override fun invoke() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) action()
    }

    override fun onClick(v: View?) = invoke()
}

fun Lifecycle.guardAction(action: () -> Unit): GuardedAction = GuardedAction(this, action)

fun <T> Lifecycle.guardAction(action: (T) -> Unit): (T) -> Unit = { value ->
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) action(value)
}

fun LifecycleOwner.guardAction(action: () -> Unit): GuardedAction = lifecycle.guardAction(action)

fun <T> LifecycleOwner.guardAction(action: (T) -> Unit): (T) -> Unit = lifecycle.guardAction(action)

@JvmName("guardActionOf")
fun guardAction(owner: LifecycleOwner, action: () -> Unit): GuardedAction = owner.lifecycle.guardAction(action)
