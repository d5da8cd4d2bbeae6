package cz.obrirel.mapy.poidetail.presenter

import io.reactivex.functions.Function

/**
 * Helper class for rx function
 */
internal class RxFunction<T : Any, R : Any>(private val function: (T) -> R) : Function<T, R>
{
	/**
	 * Adapts a Kotlin lambda to RxJava's Function; T and R are non-null types.
	 */
	override fun apply(t: T): R = function.invoke(t)
}
