/*
 * Resumes a suspended Boolean continuation with true when the dialog button it is attached to is
 * clicked.
 */
package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CreateNewConfirmListener(private val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        continuation.resume(true)
    }
}
