package cz.obrirel.mapy.kexts

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Safely runs the provided callback function with the parent fragment manager,
 * gracefully handling potential state exceptions that might be thrown by [Fragment.getParentFragmentManager].
 */
inline fun Fragment.onFragmentManager(crossinline callback: (FragmentManager) -> Unit) {
    try {
        // A detached fragment makes this throw; that, or an IllegalStateException from the
        // callback, is only logged.
        val manager = parentFragmentManager
        callback(manager)
    } catch (e: IllegalStateException) {
        Log.w("onFragmentManager", "$e")
    }
}

/**
 * The fragment's view model of type [VM], made by [create] on first use with a [SavedStateHandle] that starts from
 * [defaultArgs].
 */
inline fun <reified VM : ViewModel> Fragment.obtainViewModelWithState(
    defaultArgs: Bundle?,
    crossinline create: (SavedStateHandle) -> VM
): VM = ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, defaultArgs) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        create(handle) as T
})[VM::class.java]
