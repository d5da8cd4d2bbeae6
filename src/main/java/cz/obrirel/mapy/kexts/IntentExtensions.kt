package cz.obrirel.mapy.kexts

import android.content.Intent

/**
 * Sets the [Intent]'s action. Useful in chained calls.
 */
fun Intent.withAction(action: String): Intent {
    this.action = action
    // Returns the same Intent after changing it, so calls can be chained.
    return this
}
