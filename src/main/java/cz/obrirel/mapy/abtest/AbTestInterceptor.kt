package cz.obrirel.mapy.abtest

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor adds flags of the active A/B test to every outgoing HTTP request.
 */
class AbTestInterceptor(private val provider: IAbTestProvider) : Interceptor {

    /**
     * Appends the 'X-AB-Feature' header with active A/B test flags to all requests when available.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val test = provider.activeAbTest
        // Blank flags leave the request untouched. Otherwise the raw flags string is sent as it
        // is, not the parsed set.
        val request = if (test.flags.isNotBlank()) chain.request().newBuilder().addHeader("X-AB-Feature", test.flags).build() else chain.request()
        return chain.proceed(request)
    }
}
