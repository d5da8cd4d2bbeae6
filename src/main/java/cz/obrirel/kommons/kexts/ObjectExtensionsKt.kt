package cz.obrirel.kommons.kexts

import android.util.Log

// Verbose messages are not emitted.
fun Any.logV(message: String) {
}

// Debug messages are not emitted.
fun Any.logD(message: String) {
}

/**
 * The tag is the receiver's simple class name, which is empty for anonymous classes.
 */
fun Any.logW(message: String) {
    Log.w(javaClass.simpleName, message)
}

fun Any.logE(message: String) {
    Log.e(javaClass.simpleName, message)
}
