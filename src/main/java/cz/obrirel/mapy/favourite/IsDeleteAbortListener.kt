/*
 * Resumes the suspended Boolean continuation with a CancellationException on click, so the waiting
 * coroutine is cancelled rather than handed a result.
 */
package cz.obrirel.mapy.favourite

import android.content.DialogInterface
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class IsDeleteAbortListener(private val continuation: Continuation<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        continuation.resumeWithException(CancellationException())
    }
}
