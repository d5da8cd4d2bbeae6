package cz.obrirel.mapy.kexts

import cz.obrirel.mapy.crashlytics.Crashlytics

/**
 * Returns the success value of this [Result]. In case of failure the exception is logged
 * via [Crashlytics.logException] and the value produced by [onFailure] is returned.
 *
 * @param onFailure provides the value to return in case of failure
 * @return success value, otherwise the value returned by [onFailure]
 */
fun <T> Result<T>.getOrLogElse(onFailure: ((Throwable) -> T)): T {
    val exception = this.exceptionOrNull()
    if (exception != null) {
        Crashlytics.logException("ResultException", exception)
        return onFailure.invoke(exception)
    }
    // Only reached on success, so the cast never hides a failure; a stored null passes through for
    // nullable T.
    @Suppress("UNCHECKED_CAST")
    return this.getOrNull() as T
}

/**
 * Returns the success value of this [Result]. In case of failure the exception is logged
 * via [Crashlytics.logException] and null is returned.
 *
 * @return success value, otherwise null
 */
fun <T> Result<T>.getOrLogNull(): T? {
    val exception = this.exceptionOrNull()
    if (exception != null) {
        // A success holding null also yields null, so callers cannot tell it apart from a failure.
        Crashlytics.logException("ResultException", exception)
        return null
    }
    return this.getOrNull()
}

/**
 * Chains a [block] in case of success.
 *
 * @param block block to be executed if result was successful
 */
inline infix fun <T, R> Result<T>.andThen(block: (T) -> Result<R>): Result<R> {
    val exception = exceptionOrNull()

    return if (exception == null) {
        @Suppress("UNCHECKED_CAST")
        block.invoke(getOrNull() as T)
    } else {
        // The block never runs on failure; the same exception is carried into a Result of the new
        // type.
        Result.failure(exception)
    }
}
