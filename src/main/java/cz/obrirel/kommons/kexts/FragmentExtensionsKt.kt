/*
 * Builds a fresh Bundle as the fragment's arguments and returns the fragment.
 */
package cz.obrirel.kommons.kexts

import android.os.Bundle

import androidx.fragment.app.Fragment

inline fun <T : Fragment> T.withArgs(applyArgs: Bundle.() -> Unit): T {
    val args = Bundle().apply(applyArgs)
    arguments = args
    return this
}
