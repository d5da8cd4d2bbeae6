/*
 * Turns a native GenericResult into either its data or a NativeResultException. javaException
 * builds the exception from the result's type and status, and the require, throw and toKotlin
 * helpers check isOk() first, so that exception is built only on failure.
 */
package cz.obrirel.mapapp.kexts

import cz.obrirel.mapapp.common.GenericResult
import cz.obrirel.mapapp.common.NativeResultException
import cz.obrirel.mapapp.common.exceptions.FrpcException
import cz.obrirel.mapapp.common.exceptions.HttpException
import cz.obrirel.mapapp.common.exceptions.StatusException

val GenericResult<*>.javaException: NativeResultException
    get() = when (val type = exceptionType) {
        GenericResult.EXCEPTION_TYPE_STATUSEXCEPTION -> NativeResultException(type, StatusException(exception).status, exception?.what() ?: "")
        GenericResult.EXCEPTION_TYPE_FRPCEXCEPTION -> NativeResultException(type, FrpcException(exception).status, exception?.what() ?: "")
        GenericResult.EXCEPTION_TYPE_HTTPEXCEPTION -> NativeResultException(type, HttpException(exception).status, exception?.what() ?: "")
        else -> NativeResultException(type, -1, exception?.what() ?: "")
    }

fun <T : Any> GenericResult<T>.requireData() = if (isOk()) data else throw javaException

fun <T> GenericResult<T>.requireNullableData() = if (isOk()) data else throw javaException

fun GenericResult<*>.throwIfNotOk() {
    if (!isOk()) throw javaException
}

fun <T : Any> GenericResult<T>.toKotlinResult() = if (isOk()) Result.success(data) else Result.failure(javaException)

/**
 * Success carries only Unit, so any data in the result is dropped and callers learn just ok or
 * failure.
 */
fun GenericResult<*>.toKotlinUnitResult() = if (isOk()) Result.success(Unit) else Result.failure(javaException)

/**
 * Zjistuje, zda [NativeResultException] predstavuje chyby: 401, 402, 403
 */
internal fun NativeResultException.isUnauthorizedException(): Boolean =
    this is StatusException && status in arrayOf(401, 402, 403)
