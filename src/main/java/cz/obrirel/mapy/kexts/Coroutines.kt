/*
 * Mutable global defaults for the coroutine dispatcher and error handling. The default handler
 * only logs the error text.
 */
package cz.obrirel.mapy.kexts

import android.util.Log

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Coroutines {

    var defaultCoroutineContext: CoroutineDispatcher = Dispatchers.Default

    var defaultErrorHandler: ((error: Throwable) -> Unit) = { e ->
        Log.e("CoroutinesHandler", e.toString())
    }

}
