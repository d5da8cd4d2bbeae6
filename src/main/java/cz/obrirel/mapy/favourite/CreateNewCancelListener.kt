/*
 * Resumes a suspended Boolean continuation with a CancellationException when the dialog is
 * cancelled, so the waiting coroutine throws instead of getting a value.
 */
package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class CreateNewCancelListener(private val continuation: Continuation<Boolean>) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface?) {
        continuation.resumeWithException(CancellationException())
    }
}
