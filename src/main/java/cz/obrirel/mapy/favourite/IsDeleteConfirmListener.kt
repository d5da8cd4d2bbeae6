/*
 * Resumes the suspended Boolean continuation with true when the button is clicked, so the waiting
 * coroutine proceeds.
 */
package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class IsDeleteConfirmListener(private val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        continuation.resume(true)
    }
}
