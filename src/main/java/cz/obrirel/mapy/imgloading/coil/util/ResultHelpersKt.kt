/*
 * Builds Coil fetch results from either an HTTP URL or a local file path, each as an okio source
 * with a MIME type and a data source. The URL variant suspends on an OkHttp call and rejects
 * responses outside 2xx. When the server reports no type, or only plain text, it guesses the type
 * from the URL's extension.
 */
package cz.obrirel.mapy.imgloading.coil.util

import android.webkit.MimeTypeMap
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.SourceResult
import coil.network.HttpException
import cz.obrirel.mapy.kexts.ContinuationCallback
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.buffer
import okio.source

suspend fun createUrlResult(
    factory: Call.Factory, url: String, options: Options, mimeType: String? = null, dataSource: DataSource = DataSource.NETWORK
): FetchResult {
    check(url.isNotBlank()) { "Can't open stream, url is empty" }

    val request = Request.Builder()
        .url(url)
        .headers(options.headers)
        .build()

    val call = factory.newCall(request)
    // Turns the asynchronous enqueue into a suspension, and registers the same callback to run if
    // the coroutine is cancelled.
    val response = suspendCancellableCoroutine<Response> { continuation ->
        val callback = ContinuationCallback(call, continuation)
        call.enqueue(callback)

        continuation.invokeOnCancellation(callback)
    }
    if (!response.isSuccessful) {
        // Closes the unused body before throwing so the connection is not held open.
        response.body?.close()
        throw HttpException(response)
    }
    val body = checkNotNull(response.body) { "Null response body!" }

    return SourceResult(body.source(), mimeType ?: getMimeType(url, body), dataSource)
}

fun createFileResult(
    pathname: String, mimeType: String? = null, dataSource: DataSource = DataSource.DISK
): FetchResult {
    val file = File(pathname)

    return SourceResult(
        source = file.source().buffer(),
        mimeType = mimeType ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
        dataSource = dataSource
    )
}

fun getMimeType(url: String, body: ResponseBody): String? {
    var contentType = body.contentType()?.toString()

    // A text/plain type is treated like a missing one and is replaced only when the extension
    // lookup finds a non-blank type.
    if (contentType == null || contentType.startsWith("text/plain")) {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (!type.isNullOrBlank()) {
            contentType = type
        }
    }

    // Drops parameters, so "image/png; charset=x" becomes "image/png".
    return contentType?.substringBefore(';')?.toString()
}
