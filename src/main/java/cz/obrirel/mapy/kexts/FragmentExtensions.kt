package cz.obrirel.mapy.kexts

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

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
