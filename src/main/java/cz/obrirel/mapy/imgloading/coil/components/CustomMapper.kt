package cz.obrirel.mapy.imgloading.coil.components

import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.size.Size

/**
 * Adapter class for custom data mapping.
 *
 * Mainly used for mapping data to string, which can be used by default mappers provided by Coil
 */
abstract class CustomMapper<T, V>(
    private val type: Class<T>
) : Interceptor
{
    // Requests whose data is not a T, or a subclass of it, pass through unchanged.
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        val request = if (!type.isAssignableFrom(data.javaClass)) {
            chain.request
        } else {
            // The unchecked cast is guarded by the isAssignableFrom check above.
            @Suppress("UNCHECKED_CAST") val img = data as T
            val updatedData = map(img, chain.size)
            chain.request.newBuilder().apply {
                data(updatedData)
            }.build()
        }
        return chain.proceed(request)
    }

    abstract suspend fun map(data: T, size: Size): V

}
