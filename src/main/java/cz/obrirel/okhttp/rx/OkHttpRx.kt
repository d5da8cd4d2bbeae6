package cz.obrirel.okhttp.rx

import cz.obrirel.okhttp.frpc.FrpcDecoder
import cz.obrirel.okhttp.frpc.FrpcEncoder
import cz.obrirel.okhttp.frpc.FrpcObject
import io.reactivex.Single
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * FRPC calls over OkHttp as Singles. The call runs when subscribed, on the subscriber's thread; a
 * fault answer arrives as a struct with status and statusMessage, for the caller to check.
 */
object OkHttpRx {

    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun getDefaultClient(): OkHttpClient = client

    @JvmStatic
    fun callFrpc(url: String, method: String, vararg params: Any?): Single<FrpcObject> =
        callFrpc(client, url, method, *params)

    @JvmStatic
    fun callFrpc(client: OkHttpClient, url: String, method: String, vararg params: Any?): Single<FrpcObject> =
        Single.fromCallable {
            val request = Request.Builder()
                .url(url)
                .header("Accept", FrpcEncoder.FRPC_CONTENT)
                .post(FrpcEncoder.encodeMethodCall(method, *params))
                .build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("FRPC call $method failed: HTTP ${response.code}")
                val body = response.body ?: throw IOException("FRPC call $method: empty answer")
                FrpcDecoder.decode(body.byteStream())
            }
        }
}
