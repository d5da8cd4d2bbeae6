/*
 * Resumes a suspended Boolean continuation with false on click, so the waiting coroutine can tell
 * a decline from a confirm.
 */
package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CreateNewDeclineListener(private val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        continuation.resume(false)
    }
}
